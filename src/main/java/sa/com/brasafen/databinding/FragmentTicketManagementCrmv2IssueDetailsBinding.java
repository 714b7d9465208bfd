/*
 * Wraps an inflated ticket-details layout: a ConstraintLayout root with 32 required child views,
 * each exposed through a public final field with its exact view type. Instances come only from the
 * static methods. inflate builds the view tree from
 * LayoutIds.fragment_ticket_management_crmv2_issue_details and passes it to bind; bind can also be
 * called directly on a tree inflated elsewhere. bind looks up every child by its ActionIds id and
 * throws as soon as one is absent, so any binding it returns has every field set. getRoot gives
 * the host the top view to display.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionIds;
import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * All references are final and set once by the private constructor, which only bind calls after
 * every lookup has succeeded. A new binding is needed each time the layout is inflated again.
 */
public final class FragmentTicketManagementCrmv2IssueDetailsBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; it is the same object passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout attachmentsLayout;

    @NonNull
    public final RecyclerView attachmentsRecyclerView;

    @NonNull
    public final StcTextView btnCancelTicket;

    @NonNull
    public final StcButton btnRateService;

    @NonNull
    public final MaterialCardView cardRateService;

    @NonNull
    public final MaterialCardView cardReopen;

    @NonNull
    public final MaterialCardView chatWithUsCardView;

    /**
     * Declared as plain View, so bind accepts a view of any class under this id without a cast
     * failure.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout documentListView;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final StcTextView issueStatus;

    @NonNull
    public final StcTextView issueTitle;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivReopenIcon;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final RecyclerView recyclerViewAgentComments;

    @NonNull
    public final StcButton submitDocument;

    @NonNull
    public final AppCompatTextView textViewAttachmentTitle;

    /**
     * The five LabelValueView fields each need a view of that class under their id. A view of
     * another class makes bind fail with ClassCastException instead of the missing-id error.
     */
    @NonNull
    public final LabelValueView ticketCategory;

    @NonNull
    public final LabelValueView ticketDate;

    @NonNull
    public final NestedScrollView ticketDetailView;

    @NonNull
    public final LabelValueView ticketNumber;

    @NonNull
    public final LabelValueView ticketResolution;

    @NonNull
    public final LabelValueView ticketType;

    @NonNull
    public final TextView tvReopenDescription;

    @NonNull
    public final TextView tvReopenTitle;

    @NonNull
    public final TextView tvSurveyDescription;

    @NonNull
    public final TextView tvSurveyTitle;

    @NonNull
    public final StcTextView tvTitle;

    /**
     * Takes the root first, then the children in the same alphabetical order as the fields.
     * Several parameters share a type (five TextView, five LabelValueView, four StcTextView), so a
     * swapped argument in bind's call would still compile and silently mix up two fields.
     */
    private FragmentTicketManagementCrmv2IssueDetailsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout attachmentsLayout,
            @NonNull RecyclerView attachmentsRecyclerView,
            @NonNull StcTextView btnCancelTicket,
            @NonNull StcButton btnRateService,
            @NonNull MaterialCardView cardRateService,
            @NonNull MaterialCardView cardReopen,
            @NonNull MaterialCardView chatWithUsCardView,
            @NonNull View divider,
            @NonNull LinearLayout documentListView,
            @NonNull TextView errorText,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ImageView image,
            @NonNull StcTextView issueStatus,
            @NonNull StcTextView issueTitle,
            @NonNull ImageView ivIcon,
            @NonNull ImageView ivReopenIcon,
            @NonNull ConstraintLayout mainLayout,
            @NonNull LinearLayout messageLayout,
            @NonNull RecyclerView recyclerViewAgentComments,
            @NonNull StcButton submitDocument,
            @NonNull AppCompatTextView textViewAttachmentTitle,
            @NonNull LabelValueView ticketCategory,
            @NonNull LabelValueView ticketDate,
            @NonNull NestedScrollView ticketDetailView,
            @NonNull LabelValueView ticketNumber,
            @NonNull LabelValueView ticketResolution,
            @NonNull LabelValueView ticketType,
            @NonNull TextView tvReopenDescription,
            @NonNull TextView tvReopenTitle,
            @NonNull TextView tvSurveyDescription,
            @NonNull TextView tvSurveyTitle,
            @NonNull StcTextView tvTitle) {
        // No null checks here, because bind has already broken out on any null lookup before
        // reaching this constructor.
        this.rootView = rootView;
        this.attachmentsLayout = attachmentsLayout;
        this.attachmentsRecyclerView = attachmentsRecyclerView;
        this.btnCancelTicket = btnCancelTicket;
        this.btnRateService = btnRateService;
        this.cardRateService = cardRateService;
        this.cardReopen = cardReopen;
        this.chatWithUsCardView = chatWithUsCardView;
        this.divider = divider;
        this.documentListView = documentListView;
        this.errorText = errorText;
        this.footerLayout = footerLayout;
        this.image = image;
        this.issueStatus = issueStatus;
        this.issueTitle = issueTitle;
        this.ivIcon = ivIcon;
        this.ivReopenIcon = ivReopenIcon;
        this.mainLayout = mainLayout;
        this.messageLayout = messageLayout;
        this.recyclerViewAgentComments = recyclerViewAgentComments;
        this.submitDocument = submitDocument;
        this.textViewAttachmentTitle = textViewAttachmentTitle;
        this.ticketCategory = ticketCategory;
        this.ticketDate = ticketDate;
        this.ticketDetailView = ticketDetailView;
        this.ticketNumber = ticketNumber;
        this.ticketResolution = ticketResolution;
        this.ticketType = ticketType;
        this.tvReopenDescription = tvReopenDescription;
        this.tvReopenTitle = tvReopenTitle;
        this.tvSurveyDescription = tvSurveyDescription;
        this.tvSurveyTitle = tvSurveyTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * The covariant ConstraintLayout return type satisfies ViewBinding and lets callers use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTicketManagementCrmv2IssueDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means the root's layout parameters are not resolved against any container.
        // Use the three-argument form when the eventual parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTicketManagementCrmv2IssueDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true. The parent only lets the
        // inflater build matching LayoutParams, and inflate then returns the layout's own root
        // rather than the parent, which is what bind casts to ConstraintLayout.
        View rootView = inflater.inflate(LayoutIds.fragment_ticket_management_crmv2_issue_details, parent, false);
        // Asking for attachment with a null parent throws NullPointerException at addView, so a
        // parent is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind runs after addView. If a lookup then fails, the exception propagates while the new
        // view stays added to parent.
        return bind(rootView);
    }

    @NonNull
    public static FragmentTicketManagementCrmv2IssueDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed. It is overwritten just before each lookup.
        int id;
        // Each lookup either succeeds and falls through or breaks out of missingId, so the return
        // at the block's end runs only when all 32 views were found. Lookups run in field order
        // and the first missing one is reported. For example, if attachmentsLayout and
        // attachmentsRecyclerView resolve but btnCancelTicket does not, id equals
        // ActionIds.btnCancelTicket at the break.
        missingId: {
            id = ActionIds.attachmentsLayout;
            // findChildViewById returns null when rootView is not a ViewGroup; otherwise it
            // searches each child's subtree, never rootView itself. Its generic result is cast to
            // the variable's declared type, so a view of another class under this id throws
            // ClassCastException rather than breaking out.
            LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsLayout == null) {
                break missingId;
            }

            id = ActionIds.attachmentsRecyclerView;
            RecyclerView attachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsRecyclerView == null) {
                break missingId;
            }

            id = ActionIds.btnCancelTicket;
            StcTextView btnCancelTicket = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelTicket == null) {
                break missingId;
            }

            id = ActionIds.btnRateService;
            StcButton btnRateService = ViewBindings.findChildViewById(rootView, id);
            if (btnRateService == null) {
                break missingId;
            }

            id = ActionIds.cardRateService;
            MaterialCardView cardRateService = ViewBindings.findChildViewById(rootView, id);
            if (cardRateService == null) {
                break missingId;
            }

            id = ActionIds.cardReopen;
            MaterialCardView cardReopen = ViewBindings.findChildViewById(rootView, id);
            if (cardReopen == null) {
                break missingId;
            }

            id = ActionIds.chatWithUsCardView;
            MaterialCardView chatWithUsCardView = ViewBindings.findChildViewById(rootView, id);
            if (chatWithUsCardView == null) {
                break missingId;
            }

            id = ActionIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ActionIds.documentListView;
            LinearLayout documentListView = ViewBindings.findChildViewById(rootView, id);
            if (documentListView == null) {
                break missingId;
            }

            id = ActionIds.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = ActionIds.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = ActionIds.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ActionIds.issueStatus;
            StcTextView issueStatus = ViewBindings.findChildViewById(rootView, id);
            if (issueStatus == null) {
                break missingId;
            }

            id = ActionIds.issueTitle;
            StcTextView issueTitle = ViewBindings.findChildViewById(rootView, id);
            if (issueTitle == null) {
                break missingId;
            }

            id = ActionIds.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = ActionIds.ivReopenIcon;
            ImageView ivReopenIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivReopenIcon == null) {
                break missingId;
            }

            id = ActionIds.mainLayout;
            // Because only descendants are searched, this ConstraintLayout is always a nested view
            // and never the root passed in.
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = ActionIds.messageLayout;
            LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            id = ActionIds.recyclerViewAgentComments;
            RecyclerView recyclerViewAgentComments = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAgentComments == null) {
                break missingId;
            }

            id = ActionIds.submitDocument;
            StcButton submitDocument = ViewBindings.findChildViewById(rootView, id);
            if (submitDocument == null) {
                break missingId;
            }

            id = ActionIds.textViewAttachmentTitle;
            AppCompatTextView textViewAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewAttachmentTitle == null) {
                break missingId;
            }

            id = ActionIds.ticketCategory;
            LabelValueView ticketCategory = ViewBindings.findChildViewById(rootView, id);
            if (ticketCategory == null) {
                break missingId;
            }

            id = ActionIds.ticketDate;
            LabelValueView ticketDate = ViewBindings.findChildViewById(rootView, id);
            if (ticketDate == null) {
                break missingId;
            }

            id = ActionIds.ticketDetailView;
            NestedScrollView ticketDetailView = ViewBindings.findChildViewById(rootView, id);
            if (ticketDetailView == null) {
                break missingId;
            }

            id = ActionIds.ticketNumber;
            LabelValueView ticketNumber = ViewBindings.findChildViewById(rootView, id);
            if (ticketNumber == null) {
                break missingId;
            }

            id = ActionIds.ticketResolution;
            LabelValueView ticketResolution = ViewBindings.findChildViewById(rootView, id);
            if (ticketResolution == null) {
                break missingId;
            }

            id = ActionIds.ticketType;
            LabelValueView ticketType = ViewBindings.findChildViewById(rootView, id);
            if (ticketType == null) {
                break missingId;
            }

            id = ActionIds.tvReopenDescription;
            TextView tvReopenDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvReopenDescription == null) {
                break missingId;
            }

            id = ActionIds.tvReopenTitle;
            TextView tvReopenTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReopenTitle == null) {
                break missingId;
            }

            id = ActionIds.tvSurveyDescription;
            TextView tvSurveyDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyDescription == null) {
                break missingId;
            }

            id = ActionIds.tvSurveyTitle;
            TextView tvSurveyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyTitle == null) {
                break missingId;
            }

            id = ActionIds.tvTitle;
            StcTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This unchecked cast needs the layout's root to be a ConstraintLayout. Any other root
            // class throws ClassCastException here, after every child lookup has already passed.
            return new FragmentTicketManagementCrmv2IssueDetailsBinding((ConstraintLayout) rootView, attachmentsLayout,
                    attachmentsRecyclerView, btnCancelTicket, btnRateService, cardRateService, cardReopen,
                    chatWithUsCardView, divider, documentListView, errorText, footerLayout, image, issueStatus,
                    issueTitle, ivIcon, ivReopenIcon, mainLayout, messageLayout, recyclerViewAgentComments,
                    submitDocument, textViewAttachmentTitle, ticketCategory, ticketDate, ticketDetailView,
                    ticketNumber, ticketResolution, ticketType, tvReopenDescription, tvReopenTitle,
                    tvSurveyDescription, tvSurveyTitle, tvTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message, and it throws Resources.NotFoundException itself if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The StringTable prefix is joined with that resource name, so the exception identifies
        // the absent view. The method throws instead of returning a binding with a null field.
        throw new NullPointerException(StringTable.decode(65379).concat(missingId));
    }
}
