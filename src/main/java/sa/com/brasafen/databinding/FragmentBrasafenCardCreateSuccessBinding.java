/*
 * Binds the card-creation success layout to typed references: a Lottie animation, a container, two
 * texts, a button and an image. inflate loads the layout without letting the inflater attach it,
 * optionally adds it to the parent, and then calls bind. bind resolves six ids in a fixed order
 * and builds the holder only when every one is found; otherwise it throws an exception naming the
 * missing id. The fields are final, so one binding stays tied to the one inflated view tree.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentBrasafenCardCreateSuccessBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final LinearLayout assetView;
    public final StcTextView descriptionTxt;
    public final StcButton doneButton;
    /**
     * The layout root, returned by getRoot for the caller to place on screen. It is not one of the
     * children bind looks up.
     */
    private final ConstraintLayout rootView;
    public final TextView secondaryText;
    public final ImageView successCrossImage;

    private FragmentBrasafenCardCreateSuccessBinding(ConstraintLayout rootView, LottieAnimationView animationView, LinearLayout assetView, StcTextView descriptionTxt, StcButton doneButton, TextView secondaryText, ImageView successCrossImage) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.assetView = assetView;
        this.descriptionTxt = descriptionTxt;
        this.doneButton = doneButton;
        this.secondaryText = secondaryText;
        this.successCrossImage = successCrossImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBrasafenCardCreateSuccessBinding inflate(LayoutInflater inflater) {
        // Same as passing a null parent with no attaching, so the root has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentBrasafenCardCreateSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent only shapes layout params. If
        // attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        View root = inflater.inflate(LayoutIds.fragment_brasafen_card_create_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBrasafenCardCreateSuccessBinding bind(View rootView) {
        // Six lookups are nested in order. For example, if secondaryText is missing, the first
        // four succeed, i ends as ViewIds.secondaryText, and control falls through to the throw.
        int i = ViewIds.animationView;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, i);
        if (animationView != null) {
            i = ViewIds.assetView;
            LinearLayout assetView = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (assetView != null) {
                i = ViewIds.descriptionTxt;
                StcTextView descriptionTxt = (StcTextView) ViewBindings.findChildViewById(rootView, i);
                if (descriptionTxt != null) {
                    i = ViewIds.doneButton;
                    StcButton doneButton = (StcButton) ViewBindings.findChildViewById(rootView, i);
                    if (doneButton != null) {
                        i = ViewIds.secondaryText;
                        TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (secondaryText != null) {
                            i = ViewIds.successCrossImage;
                            ImageView successCrossImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (successCrossImage != null) {
                                // Every child is non-null at this point. The cast fails with
                                // ClassCastException if the inflated root is not a
                                // ConstraintLayout.
                                return new FragmentBrasafenCardCreateSuccessBinding((ConstraintLayout) rootView, animationView, assetView, descriptionTxt, doneButton, secondaryText, successCrossImage);
                            }
                        }
                    }
                }
            }
        }
        // The message joins a StringTable text with the resource name of i, which is the first id
        // that returned null.
        throw new NullPointerException(StringTable.decode(4260).concat(rootView.getResources().getResourceName(i)));
    }
}
