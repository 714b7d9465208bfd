/*
 * Binds the views of the fragment_loyalty_payment_success layout. Callers inflate the layout or
 * pass an existing root to bind, which checks seven child ids in order and then builds the
 * binding. completeLayout is the root itself rather than a child. A missing child stops binding
 * with a NullPointerException whose message carries that child's resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.brasafen.ui.view.SndImageView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * Fields mirror the layout's ids; shareButtonText is typed as StcButton here but as LinearLayout
 * in the local transfer binding, so shared code must not assume one view type.
 */
public final class FragmentLoyaltyPaymentSuccessBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    /**
     * Same object as getRoot, because bind assigns the root to it.
     */
    public final ConstraintLayout completeLayout;
    public final StcButton doneButton;
    public final StcTextView paidWithGift;
    public final StcTextView paidWithGiftAmount;
    public final StcButton shareButtonText;
    public final SndImageView sndImage;
    public final StcTextView totalAmountText;

    private FragmentLoyaltyPaymentSuccessBinding(ConstraintLayout rootView,
            LottieAnimationView animationView, ConstraintLayout completeLayout,
            StcButton doneButton, StcTextView paidWithGift,
            StcTextView paidWithGiftAmount, StcButton shareButtonText,
            SndImageView sndImage, StcTextView totalAmountText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.completeLayout = completeLayout;
        this.doneButton = doneButton;
        this.paidWithGift = paidWithGift;
        this.paidWithGiftAmount = paidWithGiftAmount;
        this.shareButtonText = shareButtonText;
        this.sndImage = sndImage;
        this.totalAmountText = totalAmountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent, so the view is neither attached nor given layout parameters from a
     * container.
     */
    public static FragmentLoyaltyPaymentSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLoyaltyPaymentSuccessBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below instead of by the inflater; a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(LayoutIds.fragment_loyalty_payment_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoyaltyPaymentSuccessBinding bind(View rootView) {
        // Carries the current id so that the failure message can name it.
        int id;
        missingId: {
            id = ViewIds.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // Taken between lookups and never null, since it is the root passed in; the cast
            // throws if that root is not a ConstraintLayout.
            ConstraintLayout completeLayout = (ConstraintLayout) rootView;

            id = ViewIds.done_button;
            StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = ViewIds.paid_with_gift;
            StcTextView paidWithGift = ViewBindings.findChildViewById(rootView, id);
            if (paidWithGift == null) {
                break missingId;
            }

            id = ViewIds.paid_with_gift_amount;
            StcTextView paidWithGiftAmount = ViewBindings.findChildViewById(rootView, id);
            if (paidWithGiftAmount == null) {
                break missingId;
            }

            id = ViewIds.share_button_text;
            StcButton shareButtonText = ViewBindings.findChildViewById(rootView, id);
            if (shareButtonText == null) {
                break missingId;
            }

            id = ViewIds.snd_image;
            SndImageView sndImage = ViewBindings.findChildViewById(rootView, id);
            if (sndImage == null) {
                break missingId;
            }

            id = ViewIds.total_amount_text;
            StcTextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountText == null) {
                break missingId;
            }

            // Runs only when all seven lookups found their views.
            return new FragmentLoyaltyPaymentSuccessBinding((ConstraintLayout) rootView, animationView,
                    completeLayout, doneButton, paidWithGift, paidWithGiftAmount, shareButtonText, sndImage,
                    totalAmountText);
        }
        // Looks up the id's resource name through the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringTable text followed by the resource name.
        throw new NullPointerException(StringTable.get(74330).concat(missingId));
    }
}
