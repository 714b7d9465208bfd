/*
 * Binds the views of the LayoutIds.eidyaGamePlaySuccess layout. inflate builds the tree; bind
 * looks up 13 children by their ViewIds constants, casts them, and passes them with the root to
 * the private constructor. The fourteenth public field, viewConstraintLayout, is not looked up but
 * is the root itself, so it and getRoot return the same object. A missing child makes bind throw a
 * NullPointerException naming the first absent resource, so an instance exists only when the full
 * set of views is present.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * Stores references only: nothing here sets listeners, text or images. Filling in and wiring the
 * buttons, texts and images is left to calling code through the public fields.
 */
public final class FragmentEidyaGamePlaySuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout avatarBackground;

    @NonNull
    public final StcTextView avatarInitials;

    @NonNull
    public final StcTextView contactName;

    @NonNull
    public final StcTextView formattedAmountView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView giftEnvelopeImage;

    @NonNull
    public final StcTextView giftMessage;

    @NonNull
    public final AppCompatImageView logoImageView;

    /**
     * okButton and shareButton are cast to StcButton, and the text fields to StcTextView. The
     * layout must declare views of these classes, or their subclasses, at those ids, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final StcButton okButton;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final StcButton shareButton;

    @NonNull
    public final StcTextView transferFrom;

    /**
     * Refers to the same object as rootView. bind fills it from its own cast of the root, not from
     * a lookup.
     */
    @NonNull
    public final ConstraintLayout viewConstraintLayout;

    /**
     * Private and called only from bind. It copies its arguments without checks, so rootView and
     * viewConstraintLayout arrive as the same reference.
     */
    private FragmentEidyaGamePlaySuccessBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final LinearLayout avatarBackground, @NonNull final StcTextView avatarInitials,
            @NonNull final StcTextView contactName, @NonNull final StcTextView formattedAmountView,
            @NonNull final FrameLayout frame, @NonNull final ImageView giftEnvelopeImage,
            @NonNull final StcTextView giftMessage, @NonNull final AppCompatImageView logoImageView,
            @NonNull final StcButton okButton, @NonNull final ImageView profileImage,
            @NonNull final ScrollView scrollView, @NonNull final StcButton shareButton,
            @NonNull final StcTextView transferFrom, @NonNull final ConstraintLayout viewConstraintLayout) {
        this.rootView = rootView;
        this.avatarBackground = avatarBackground;
        this.avatarInitials = avatarInitials;
        this.contactName = contactName;
        this.formattedAmountView = formattedAmountView;
        this.frame = frame;
        this.giftEnvelopeImage = giftEnvelopeImage;
        this.giftMessage = giftMessage;
        this.logoImageView = logoImageView;
        this.okButton = okButton;
        this.profileImage = profileImage;
        this.scrollView = scrollView;
        this.shareButton = shareButton;
        this.transferFrom = transferFrom;
        this.viewConstraintLayout = viewConstraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses the same nested lookup pattern as FragmentEidyaGamePlayBinding.bind: 13 lookups in
     * field order, each success opening the next check. Example: with giftMessage absent,
     * avatarBackground through giftEnvelopeImage (six lookups) succeed and the seventh fails.
     * Control then skips to the exception with id still set to ViewIds.giftMessage.
     */
    @NonNull
    public static FragmentEidyaGamePlaySuccessBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // id is set before every lookup so that the exception after the block can name the
            // view that was missing.
            id = ViewIds.avatarBackground;
            @Nullable final LinearLayout avatarBackground  = ((LinearLayout)ViewBindings.findChildViewById(rootView, id));
            if (avatarBackground  != null) {
                id = ViewIds.avatarInitials;
                @Nullable final StcTextView avatarInitials  = ((StcTextView)ViewBindings.findChildViewById(rootView, id));
                if (avatarInitials  != null) {
                    id = ViewIds.contactName;
                    @Nullable final StcTextView contactName  = ((StcTextView)ViewBindings.findChildViewById(rootView, id));
                    if (contactName  != null) {
                        id = ViewIds.formattedAmountView;
                        @Nullable final StcTextView formattedAmountView  = ((StcTextView)ViewBindings.findChildViewById(rootView, id));
                        if (formattedAmountView  != null) {
                            id = ViewIds.frame;
                            @Nullable final FrameLayout frame  = ((FrameLayout)ViewBindings.findChildViewById(rootView, id));
                            if (frame  != null) {
                                id = ViewIds.giftEnvelopeImage;
                                @Nullable final ImageView giftEnvelopeImage  = ((ImageView)ViewBindings.findChildViewById(rootView, id));
                                if (giftEnvelopeImage  != null) {
                                    id = ViewIds.giftMessage;
                                    @Nullable final StcTextView giftMessage  = ((StcTextView)ViewBindings.findChildViewById(rootView, id));
                                    if (giftMessage  != null) {
                                        id = ViewIds.logoImageView;
                                        @Nullable final AppCompatImageView logoImageView  = ((AppCompatImageView)ViewBindings.findChildViewById(rootView, id));
                                        if (logoImageView  != null) {
                                            id = ViewIds.okButton;
                                            @Nullable final StcButton okButton  = ((StcButton)ViewBindings.findChildViewById(rootView, id));
                                            if (okButton  != null) {
                                                id = ViewIds.profileImage;
                                                @Nullable final ImageView profileImage  = ((ImageView)ViewBindings.findChildViewById(rootView, id));
                                                if (profileImage  != null) {
                                                    id = ViewIds.scrollView;
                                                    @Nullable final ScrollView scrollView  = ((ScrollView)ViewBindings.findChildViewById(rootView, id));
                                                    if (scrollView  != null) {
                                                        id = ViewIds.shareButton;
                                                        @Nullable final StcButton shareButton  = ((StcButton)ViewBindings.findChildViewById(rootView, id));
                                                        if (shareButton  != null) {
                                                            id = ViewIds.transferFrom;
                                                            @Nullable final StcTextView transferFrom  = ((StcTextView)ViewBindings.findChildViewById(rootView, id));
                                                            if (transferFrom  != null) {
                                                                // This field gets no lookup and no id assignment: it
                                                                // is the root cast to ConstraintLayout. A root of
                                                                // another class throws ClassCastException here,
                                                                // after all 13 children were already found.
                                                                @Nullable final ConstraintLayout viewConstraintLayout  = (ConstraintLayout) rootView;
                                                                return new FragmentEidyaGamePlaySuccessBinding((ConstraintLayout) rootView,
                                                                        avatarBackground,
                                                                        avatarInitials,
                                                                        contactName,
                                                                        formattedAmountView,
                                                                        frame,
                                                                        giftEnvelopeImage,
                                                                        giftMessage,
                                                                        logoImageView,
                                                                        okButton,
                                                                        profileImage,
                                                                        scrollView,
                                                                        shareButton,
                                                                        transferFrom,
                                                                        viewConstraintLayout);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the failing id into its full
        // resource name for the message.
        @NonNull final String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded StringTable prefix followed by that name, and the exception
        // type is the same NullPointerException the other bindings throw.
        throw new NullPointerException(StringTable.decode(47886).concat(missingId));
    }

    /**
     * Inflates with no parent, so layout_ attributes on the layout's root get no parent to resolve
     * against, and the caller must attach the root itself.
     */
    @NonNull
    public static FragmentEidyaGamePlaySuccessBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEidyaGamePlaySuccessBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root even when parent is given,
        // which is the view bind casts and searches.
        @NonNull final View root = inflater.inflate(LayoutIds.eidyaGamePlaySuccess, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true. The view is added before bind,
            // so a bind failure still leaves it inside parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
