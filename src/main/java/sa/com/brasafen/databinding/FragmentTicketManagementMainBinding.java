/*
 * Binds the main ticket-management layout, 31 child views plus its ConstraintLayout root, to
 * public final fields. inflate builds the tree from LayoutIds.fragment_ticket_management_main and
 * hands the root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. The layout holds paired views, such as
 * issuesRecyclerView and issuesRecyclerViewCrmV2, and bind requires both members of every pair. A
 * layout file that drops either member therefore fails at bind time with a NullPointerException
 * naming the missing resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;
import sa.com.brasafen.ui.view.TicketFaqView;

/**
 * Holds no state beyond view references set once in the constructor. It never shows, hides or
 * fills any view, so choosing between the paired views is left to the code that uses these fields.
 */
public final class FragmentTicketManagementMainBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, after its cast to ConstraintLayout, and
     * getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final LinearLayout actionsLayoutCrmV2;

    @NonNull
    public final MaterialCardView chatWithUsCardView;

    @NonNull
    public final MaterialCardView contactUsCardView;

    @NonNull
    public final StcTextView contactUsEmail;

    @NonNull
    public final StcTextView contactUsPhoneNumber;

    @NonNull
    public final StcTextView contactUsWebsite;

    @NonNull
    public final LinearLayout createNewTicket;

    @NonNull
    public final ImageView defaultTicketMngtPlaceHolderImage;

    @NonNull
    public final LinearLayout emailLayout;

    /**
     * Typed as plain View, so bind accepts any view class under email_layout_divider; only the id
     * must exist.
     */
    @NonNull
    public final View emailLayoutDivider;

    @NonNull
    public final LinearLayout facebookLayout;

    @NonNull
    public final MaterialCardView followUsCardView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout instagramLayout;

    @NonNull
    public final RecyclerView issuesRecyclerView;

    @NonNull
    public final RecyclerView issuesRecyclerViewCrmV2;

    @NonNull
    public final MaterialCardView myTicketsCardView;

    @NonNull
    public final LinearLayout noTicketsView;

    @NonNull
    public final LinearLayout noTicketsViewCrmV2;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final StcTextView responseStatusMessage;

    @NonNull
    public final StcTextView responseStatusMessageCrmV2;

    @NonNull
    public final StcTextView seeAllFaqs;

    @NonNull
    public final StcTextView seeAllMyTickets;

    @NonNull
    public final StcTextView seeAllMyTicketsCrmV2;

    @NonNull
    public final LinearLayout startChatLayout;

    @NonNull
    public final TicketFaqView topFaq;

    @NonNull
    public final MaterialCardView topFaqCardView;

    @NonNull
    public final LinearLayout twitterLayout;

    @NonNull
    public final LinearLayout youtubeLayout;

    /**
     * The parameter order mirrors the argument list in bind. Many parameters share a type (eleven
     * LinearLayout, eight StcTextView, five MaterialCardView), so a misordered argument still
     * compiles and silently wires the wrong view to a field.
     */
    private FragmentTicketManagementMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout actionsLayout, @NonNull LinearLayout actionsLayoutCrmV2,
            @NonNull MaterialCardView chatWithUsCardView, @NonNull MaterialCardView contactUsCardView,
            @NonNull StcTextView contactUsEmail, @NonNull StcTextView contactUsPhoneNumber,
            @NonNull StcTextView contactUsWebsite, @NonNull LinearLayout createNewTicket,
            @NonNull ImageView defaultTicketMngtPlaceHolderImage, @NonNull LinearLayout emailLayout,
            @NonNull View emailLayoutDivider, @NonNull LinearLayout facebookLayout,
            @NonNull MaterialCardView followUsCardView, @NonNull ImageView icon,
            @NonNull LinearLayout instagramLayout, @NonNull RecyclerView issuesRecyclerView,
            @NonNull RecyclerView issuesRecyclerViewCrmV2,
            @NonNull MaterialCardView myTicketsCardView, @NonNull LinearLayout noTicketsView,
            @NonNull LinearLayout noTicketsViewCrmV2, @NonNull ProgressBar progressBar,
            @NonNull StcTextView responseStatusMessage, @NonNull StcTextView responseStatusMessageCrmV2,
            @NonNull StcTextView seeAllFaqs, @NonNull StcTextView seeAllMyTickets,
            @NonNull StcTextView seeAllMyTicketsCrmV2, @NonNull LinearLayout startChatLayout,
            @NonNull TicketFaqView topFaq, @NonNull MaterialCardView topFaqCardView,
            @NonNull LinearLayout twitterLayout, @NonNull LinearLayout youtubeLayout) {
        this.rootView = rootView;
        this.actionsLayout = actionsLayout;
        this.actionsLayoutCrmV2 = actionsLayoutCrmV2;
        this.chatWithUsCardView = chatWithUsCardView;
        this.contactUsCardView = contactUsCardView;
        this.contactUsEmail = contactUsEmail;
        this.contactUsPhoneNumber = contactUsPhoneNumber;
        this.contactUsWebsite = contactUsWebsite;
        this.createNewTicket = createNewTicket;
        this.defaultTicketMngtPlaceHolderImage = defaultTicketMngtPlaceHolderImage;
        this.emailLayout = emailLayout;
        this.emailLayoutDivider = emailLayoutDivider;
        this.facebookLayout = facebookLayout;
        this.followUsCardView = followUsCardView;
        this.icon = icon;
        this.instagramLayout = instagramLayout;
        this.issuesRecyclerView = issuesRecyclerView;
        this.issuesRecyclerViewCrmV2 = issuesRecyclerViewCrmV2;
        this.myTicketsCardView = myTicketsCardView;
        this.noTicketsView = noTicketsView;
        this.noTicketsViewCrmV2 = noTicketsViewCrmV2;
        this.progressBar = progressBar;
        this.responseStatusMessage = responseStatusMessage;
        this.responseStatusMessageCrmV2 = responseStatusMessageCrmV2;
        this.seeAllFaqs = seeAllFaqs;
        this.seeAllMyTickets = seeAllMyTickets;
        this.seeAllMyTicketsCrmV2 = seeAllMyTicketsCrmV2;
        this.startChatLayout = startChatLayout;
        this.topFaq = topFaq;
        this.topFaqCardView = topFaqCardView;
        this.twitterLayout = twitterLayout;
        this.youtubeLayout = youtubeLayout;
    }

    /**
     * Fulfils ViewBinding by returning the stored root, typed as ConstraintLayout so no cast is
     * needed at the call site.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. The returned root has no container-derived
     * layout params and is not in any view hierarchy until the caller adds it.
     */
    @NonNull
    public static FragmentTicketManagementMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTicketManagementMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed so the inflater can create layout params suited to it. The attach
        // argument stays false, so the inflater returns this layout's own root, which bind needs,
        // rather than the parent.
        View root = inflater.inflate(LayoutIds.fragment_ticket_management_main, parent, false);
        // Attaching is done manually after inflation. Passing true with a null parent reaches
        // addView on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTicketManagementMainBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first one missing breaks out to the error below.
        int id;
        // id sits outside the labelled block, so after any break it still names the lookup that
        // failed. The statements after the block use it to build the exception message.
        missingId: {
            // actions_layout is tried first and youtube_layout last. When several views are
            // absent, the exception names only the one earliest in this sequence, so fixing one
            // missing id can reveal the next.
            id = ViewIds.actions_layout;
            LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionsLayout == null) {
                break missingId;
            }

            // The CrmV2 lookup is as mandatory as its unsuffixed counterpart. There is no fallback
            // when only one of the two exists in the layout.
            id = ViewIds.actions_layout_crm_v2;
            LinearLayout actionsLayoutCrmV2 = ViewBindings.findChildViewById(rootView, id);
            if (actionsLayoutCrmV2 == null) {
                break missingId;
            }

            id = ViewIds.chat_with_us_card_view;
            MaterialCardView chatWithUsCardView = ViewBindings.findChildViewById(rootView, id);
            if (chatWithUsCardView == null) {
                break missingId;
            }

            id = ViewIds.contact_us_card_view;
            MaterialCardView contactUsCardView = ViewBindings.findChildViewById(rootView, id);
            if (contactUsCardView == null) {
                break missingId;
            }

            id = ViewIds.contact_us_email;
            StcTextView contactUsEmail = ViewBindings.findChildViewById(rootView, id);
            if (contactUsEmail == null) {
                break missingId;
            }

            id = ViewIds.contact_us_phone_number;
            StcTextView contactUsPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (contactUsPhoneNumber == null) {
                break missingId;
            }

            id = ViewIds.contact_us_website;
            StcTextView contactUsWebsite = ViewBindings.findChildViewById(rootView, id);
            if (contactUsWebsite == null) {
                break missingId;
            }

            id = ViewIds.create_new_ticket;
            LinearLayout createNewTicket = ViewBindings.findChildViewById(rootView, id);
            if (createNewTicket == null) {
                break missingId;
            }

            id = ViewIds.default_ticket_mngt_place_holder_image;
            ImageView defaultTicketMngtPlaceHolderImage = ViewBindings.findChildViewById(rootView, id);
            if (defaultTicketMngtPlaceHolderImage == null) {
                break missingId;
            }

            id = ViewIds.email_layout;
            LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = ViewIds.email_layout_divider;
            View emailLayoutDivider = ViewBindings.findChildViewById(rootView, id);
            if (emailLayoutDivider == null) {
                break missingId;
            }

            id = ViewIds.facebook_layout;
            LinearLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
            if (facebookLayout == null) {
                break missingId;
            }

            id = ViewIds.follow_us_card_view;
            MaterialCardView followUsCardView = ViewBindings.findChildViewById(rootView, id);
            if (followUsCardView == null) {
                break missingId;
            }

            id = ViewIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.instagram_layout;
            LinearLayout instagramLayout = ViewBindings.findChildViewById(rootView, id);
            if (instagramLayout == null) {
                break missingId;
            }

            // issues_recycler_view is also looked up by the other two bindings in this package.
            // Each binding searches only within its own root, so the shared name does not make
            // them find each other's views.
            id = ViewIds.issues_recycler_view;
            RecyclerView issuesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (issuesRecyclerView == null) {
                break missingId;
            }

            id = ViewIds.issues_recycler_view_crm_v2;
            RecyclerView issuesRecyclerViewCrmV2 = ViewBindings.findChildViewById(rootView, id);
            if (issuesRecyclerViewCrmV2 == null) {
                break missingId;
            }

            id = ViewIds.my_tickets_card_view;
            MaterialCardView myTicketsCardView = ViewBindings.findChildViewById(rootView, id);
            if (myTicketsCardView == null) {
                break missingId;
            }

            id = ViewIds.no_tickets_view;
            LinearLayout noTicketsView = ViewBindings.findChildViewById(rootView, id);
            if (noTicketsView == null) {
                break missingId;
            }

            id = ViewIds.no_tickets_view_crm_v2;
            LinearLayout noTicketsViewCrmV2 = ViewBindings.findChildViewById(rootView, id);
            if (noTicketsViewCrmV2 == null) {
                break missingId;
            }

            id = ViewIds.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.response_status_message;
            StcTextView responseStatusMessage = ViewBindings.findChildViewById(rootView, id);
            if (responseStatusMessage == null) {
                break missingId;
            }

            id = ViewIds.response_status_message_crm_v2;
            StcTextView responseStatusMessageCrmV2 = ViewBindings.findChildViewById(rootView, id);
            if (responseStatusMessageCrmV2 == null) {
                break missingId;
            }

            id = ViewIds.see_all_faqs;
            StcTextView seeAllFaqs = ViewBindings.findChildViewById(rootView, id);
            if (seeAllFaqs == null) {
                break missingId;
            }

            id = ViewIds.see_all_my_tickets;
            StcTextView seeAllMyTickets = ViewBindings.findChildViewById(rootView, id);
            if (seeAllMyTickets == null) {
                break missingId;
            }

            id = ViewIds.see_all_my_tickets_crm_v2;
            StcTextView seeAllMyTicketsCrmV2 = ViewBindings.findChildViewById(rootView, id);
            if (seeAllMyTicketsCrmV2 == null) {
                break missingId;
            }

            id = ViewIds.start_chat_layout;
            LinearLayout startChatLayout = ViewBindings.findChildViewById(rootView, id);
            if (startChatLayout == null) {
                break missingId;
            }

            // The generic lookup returns whatever view carries top_faq. If that view is not a
            // TicketFaqView or a subclass of it, the assignment throws ClassCastException rather
            // than taking the missing-view path.
            id = ViewIds.top_faq;
            TicketFaqView topFaq = ViewBindings.findChildViewById(rootView, id);
            if (topFaq == null) {
                break missingId;
            }

            id = ViewIds.top_faq_card_view;
            MaterialCardView topFaqCardView = ViewBindings.findChildViewById(rootView, id);
            if (topFaqCardView == null) {
                break missingId;
            }

            id = ViewIds.twitter_layout;
            LinearLayout twitterLayout = ViewBindings.findChildViewById(rootView, id);
            if (twitterLayout == null) {
                break missingId;
            }

            id = ViewIds.youtube_layout;
            LinearLayout youtubeLayout = ViewBindings.findChildViewById(rootView, id);
            if (youtubeLayout == null) {
                break missingId;
            }

            // Runs only after all 31 lookups returned non-null views, so every field of the new
            // binding is non-null. The cast of rootView to ConstraintLayout is the last step that
            // can still fail.
            return new FragmentTicketManagementMainBinding((ConstraintLayout) rootView, actionsLayout,
                    actionsLayoutCrmV2, chatWithUsCardView, contactUsCardView, contactUsEmail,
                    contactUsPhoneNumber, contactUsWebsite, createNewTicket,
                    defaultTicketMngtPlaceHolderImage, emailLayout, emailLayoutDivider, facebookLayout,
                    followUsCardView, icon, instagramLayout, issuesRecyclerView, issuesRecyclerViewCrmV2,
                    myTicketsCardView, noTicketsView, noTicketsViewCrmV2, progressBar, responseStatusMessage,
                    responseStatusMessageCrmV2, seeAllFaqs, seeAllMyTickets, seeAllMyTicketsCrmV2,
                    startChatLayout, topFaq, topFaqCardView, twitterLayout, youtubeLayout);
        }
        // Suppose icon were missing. id would hold ViewIds.icon at this point, getResourceName
        // would return a package:type/entry name ending in id/icon, and that name would be
        // appended to the text from StringTable.decode(82471) to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(82471).concat(missingId));
    }
}
