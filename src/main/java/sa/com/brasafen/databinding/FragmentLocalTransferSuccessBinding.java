/*
 * Binds the views of the fragment_local_transfer_success layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload reads the layout and hands its root
 * to bind. bind looks up each required child by id in a fixed order and builds the object only
 * when every one is found. A missing child ends the lookups at once and raises a
 * NullPointerException naming that child's resource. Instances keep no mutable state, since the
 * private constructor sets every field once.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.SndImageView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * Every field except rootView is public and final, so callers read views directly; the only way to
 * get an instance is through inflate or bind.
 */
public final class FragmentLocalTransferSuccessBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind stores the same object in completeLayout.
     */
    private final ConstraintLayout rootView;
    public final LabelValueView amountSent;
    public final LottieAnimationView animationView;
    public final MaterialCardView cardView;
    /**
     * Not a child view: bind fills it with the root itself, so this field and getRoot return the
     * same layout.
     */
    public final ConstraintLayout completeLayout;
    public final StcButton doneButton;
    public final LabelValueView fee;
    public final LabelValueView feeAccountType;
    public final LabelValueView feeAmount;
    public final LinearLayout feeLayout;
    public final LabelValueView recipient;
    public final ScrollView scrollView;
    public final LinearLayout shareButtonText;
    public final SndImageView sndImage;
    public final StcTextView thankYouTextView;
    public final StcTextView transferSuccessTextView;
    public final LabelValueView vat;

    /**
     * Only stores references; bind has already checked that none of them is null.
     */
    private FragmentLocalTransferSuccessBinding(ConstraintLayout rootView,
            LabelValueView amountSent, LottieAnimationView animationView,
            MaterialCardView cardView, ConstraintLayout completeLayout,
            StcButton doneButton, LabelValueView fee,
            LabelValueView feeAccountType, LabelValueView feeAmount,
            LinearLayout feeLayout, LabelValueView recipient,
            ScrollView scrollView, LinearLayout shareButtonText,
            SndImageView sndImage, StcTextView thankYouTextView,
            StcTextView transferSuccessTextView, LabelValueView vat) {
        this.rootView = rootView;
        this.amountSent = amountSent;
        this.animationView = animationView;
        this.cardView = cardView;
        this.completeLayout = completeLayout;
        this.doneButton = doneButton;
        this.fee = fee;
        this.feeAccountType = feeAccountType;
        this.feeAmount = feeAmount;
        this.feeLayout = feeLayout;
        this.recipient = recipient;
        this.scrollView = scrollView;
        this.shareButtonText = shareButtonText;
        this.sndImage = sndImage;
        this.thankYouTextView = thankYouTextView;
        this.transferSuccessTextView = transferSuccessTextView;
        this.vat = vat;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is
     * never attached; the caller must add getRoot to a hierarchy itself.
     */
    public static FragmentLocalTransferSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLocalTransferSuccessBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout parameters and does not attach; attaching
        // is done explicitly below. When attachToParent is true, parent must not be null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.fragment_local_transfer_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing child still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    public static FragmentLocalTransferSuccessBinding bind(View rootView) {
        // Holds the id of the lookup in progress; because each step assigns it before searching,
        // after a break it names the first missing child.
        int id;
        // Labeled block used as an early exit: any failed lookup breaks out to the error path
        // below, while success returns from inside the block.
        missingId: {
            id = ViewIds.amount_sent;
            // ViewBindings.findChildViewById searches only the root's descendants and returns null
            // when no view has the id, which signals that the layout lacks this child.
            LabelValueView amountSent = ViewBindings.findChildViewById(rootView, id);
            if (amountSent == null) {
                break missingId;
            }

            id = ViewIds.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = ViewIds.card_view;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // No lookup here, because findChildViewById never matches the root itself; the cast
            // throws ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout completeLayout = (ConstraintLayout) rootView;

            id = ViewIds.done_button;
            StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = ViewIds.fee;
            LabelValueView fee = ViewBindings.findChildViewById(rootView, id);
            if (fee == null) {
                break missingId;
            }

            id = ViewIds.fee_account_type;
            LabelValueView feeAccountType = ViewBindings.findChildViewById(rootView, id);
            if (feeAccountType == null) {
                break missingId;
            }

            id = ViewIds.fee_amount;
            LabelValueView feeAmount = ViewBindings.findChildViewById(rootView, id);
            if (feeAmount == null) {
                break missingId;
            }

            id = ViewIds.fee_layout;
            LinearLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
            if (feeLayout == null) {
                break missingId;
            }

            id = ViewIds.recipient;
            LabelValueView recipient = ViewBindings.findChildViewById(rootView, id);
            if (recipient == null) {
                break missingId;
            }

            id = ViewIds.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.share_button_text;
            LinearLayout shareButtonText = ViewBindings.findChildViewById(rootView, id);
            if (shareButtonText == null) {
                break missingId;
            }

            id = ViewIds.snd_image;
            SndImageView sndImage = ViewBindings.findChildViewById(rootView, id);
            if (sndImage == null) {
                break missingId;
            }

            id = ViewIds.thank_you_text_view;
            StcTextView thankYouTextView = ViewBindings.findChildViewById(rootView, id);
            if (thankYouTextView == null) {
                break missingId;
            }

            id = ViewIds.transfer_success_text_view;
            StcTextView transferSuccessTextView = ViewBindings.findChildViewById(rootView, id);
            if (transferSuccessTextView == null) {
                break missingId;
            }

            id = ViewIds.vat;
            LabelValueView vat = ViewBindings.findChildViewById(rootView, id);
            if (vat == null) {
                break missingId;
            }

            // Reached only when all fifteen child lookups succeeded; rootView is passed twice,
            // once as the private root and once as completeLayout.
            return new FragmentLocalTransferSuccessBinding((ConstraintLayout) rootView, amountSent,
                    animationView, cardView, completeLayout, doneButton, fee, feeAccountType, feeAmount,
                    feeLayout, recipient, scrollView, shareButtonText, sndImage, thankYouTextView,
                    transferSuccessTextView, vat);
        }
        // Turns the failed id into its resource name in the package:type/entry form that Resources
        // uses, ending in id/fee when the fee view was absent, so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The StringTable text is placed in front of the resource name, and the exception makes a
        // layout mismatch fail at bind time rather than later through a null field.
        throw new NullPointerException(StringTable.get(64975).concat(missingId));
    }
}
