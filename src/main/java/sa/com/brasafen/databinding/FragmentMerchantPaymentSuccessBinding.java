/*
 * Binds the merchant payment success layout, which holds a Lottie animation view, a text view, two
 * buttons and an SndImageView under a root ConstraintLayout. bind checks five ids in order and
 * throws with the resource name of the first one missing. Both inflate overloads inflate the
 * layout and pass its root to bind. completeLayout is the root itself, the same object getRoot
 * returns.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class FragmentMerchantPaymentSuccessBinding implements ViewBinding {


    @NonNull
    public final LottieAnimationView animationView;


    /**
     * Set by bind from the root view, not from an id lookup.
     */
    @NonNull
    public final ConstraintLayout completeLayout;


    @NonNull
    public final StcTextView descriptionTxt;


    @NonNull
    public final StcButton doneButton;

    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final StcButton shareButtonText;


    @NonNull
    public final SndImageView sndImage;

    /**
     * The root fills both the first and the third argument.
     */
    private FragmentMerchantPaymentSuccessBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull ConstraintLayout constraintLayout2, @NonNull StcTextView stcTextView, @NonNull StcButton stcButton, @NonNull StcButton stcButton2, @NonNull SndImageView sndImageView) {
        this.rootView = constraintLayout;
        this.animationView = lottieAnimationView;
        this.completeLayout = constraintLayout2;
        this.descriptionTxt = stcTextView;
        this.doneButton = stcButton;
        this.shareButtonText = stcButton2;
        this.sndImage = sndImageView;
    }


    @NonNull
    public static FragmentMerchantPaymentSuccessBinding bind(@NonNull View view) {
        // i is reassigned before each lookup so the final throw can name the id that failed.
        int i = ViewIds.animation_view;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
        if (lottieAnimationView != null) {
            // The root is cast as soon as the animation view is found, so a root that is not a
            // ConstraintLayout throws a ClassCastException before the other four lookups run.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = ViewIds.description_txt;
            StcTextView stcTextView = (StcTextView) ViewBindings.findChildViewById(view, i);
            if (stcTextView != null) {
                i = ViewIds.done_button;
                StcButton stcButton = (StcButton) ViewBindings.findChildViewById(view, i);
                if (stcButton != null) {
                    i = ViewIds.share_button_text;
                    StcButton stcButton2 = (StcButton) ViewBindings.findChildViewById(view, i);
                    if (stcButton2 != null) {
                        i = ViewIds.snd_image;
                        SndImageView sndImageView = (SndImageView) ViewBindings.findChildViewById(view, i);
                        if (sndImageView != null) {
                            return new FragmentMerchantPaymentSuccessBinding(constraintLayout, lottieAnimationView, constraintLayout, stcTextView, stcButton, stcButton2, sndImageView);
                        }
                    }
                }
            }
        }
        // e.g. if snd_image is missing, the four earlier lookups succeed, i is ViewIds.snd_image,
        // and its resource name is appended to the StringTable prefix.
        throw new NullPointerException(StringTable.decode(73442).concat(view.getResources().getResourceName(i)));
    }


    @NonNull
    public static FragmentMerchantPaymentSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }


    @NonNull
    public static FragmentMerchantPaymentSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the layout root; viewGroup, when given,
        // still provides layout params.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_merchant_payment_success, viewGroup, false);
        // viewGroup must be non-null whenever z is true.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }


    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
