/*
 * Binds the card-limit success layout to its animation, description text, done button and title
 * text. inflate inflates the layout resource, attaches it when asked, and delegates to bind. bind
 * finds the four children by id in order and creates the immutable holder. If any child is absent,
 * it throws an exception naming the missing id.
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

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentBrasafenCardLimitSuccessBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final StcTextView descriptionTxt;
    public final StcButton doneButton;
    /**
     * Root view of the inflated layout, reachable only through getRoot and typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final StcTextView successTitle;

    private FragmentBrasafenCardLimitSuccessBinding(ConstraintLayout rootView, LottieAnimationView animationView, StcTextView descriptionTxt, StcButton doneButton, StcTextView successTitle) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.descriptionTxt = descriptionTxt;
        this.doneButton = doneButton;
        this.successTitle = successTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBrasafenCardLimitSuccessBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root carries no parent layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentBrasafenCardLimitSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, because of the false flag, even when parent is given.
        // Attaching happens only below, on a parent that must be non-null in that case.
        View root = inflater.inflate(LayoutIds.fragment_brasafen_card_limit_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBrasafenCardLimitSuccessBinding bind(View rootView) {
        // Each lookup updates i before it runs. When one returns null, the nesting skips the rest
        // and i still names that id for the exception below.
        int i = ViewIds.animationView;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, i);
        if (animationView != null) {
            i = ViewIds.descriptionTxt;
            StcTextView descriptionTxt = (StcTextView) ViewBindings.findChildViewById(rootView, i);
            if (descriptionTxt != null) {
                i = ViewIds.doneButton;
                StcButton doneButton = (StcButton) ViewBindings.findChildViewById(rootView, i);
                if (doneButton != null) {
                    i = ViewIds.successTitle;
                    StcTextView successTitle = (StcTextView) ViewBindings.findChildViewById(rootView, i);
                    if (successTitle != null) {
                        // Requires the root to be a ConstraintLayout; otherwise the cast throws
                        // ClassCastException.
                        return new FragmentBrasafenCardLimitSuccessBinding((ConstraintLayout) rootView, animationView, descriptionTxt, doneButton, successTitle);
                    }
                }
            }
        }
        // The message is a StringTable text concatenated with the full resource name of the first
        // missing child's id.
        throw new NullPointerException(StringTable.decode(76582).concat(rootView.getResources().getResourceName(i)));
    }
}
