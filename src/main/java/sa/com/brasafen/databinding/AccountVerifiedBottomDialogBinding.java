/*
 * View binding for the account-verified bottom dialog layout: it holds typed references to the
 * animation, two text views, done button and sheet indicator under a FrameLayout root. Both
 * inflate overloads inflate the layout and hand it to bind, which looks up each child by id and
 * builds the binding only when all five exist. The private constructor means every instance comes
 * from bind.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class AccountVerifiedBottomDialogBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final StcTextView description;
    public final StcTextView descriptionTitle;
    public final StcButton doneButton;
    @NonNull
    private final FrameLayout rootView;
    public final ImageView sheetIndicator;

    private AccountVerifiedBottomDialogBinding(@NonNull FrameLayout frameLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull StcTextView stcTextView, @NonNull StcTextView stcTextView2, @NonNull StcButton stcButton, @NonNull ImageView imageView) {
        this.rootView = frameLayout;
        this.animationView = lottieAnimationView;
        this.description = stcTextView;
        this.descriptionTitle = stcTextView2;
        this.doneButton = stcButton;
        this.sheetIndicator = imageView;
    }

    @NonNull
    public static AccountVerifiedBottomDialogBinding bind(@NonNull View view) {
        // viewId is updated before each lookup, so when a lookup fails it still holds the id of
        // that first missing view, which the exception reports.
        int viewId = ViewIds.animationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, viewId);
        if (lottieAnimationView != null) {
            viewId = ViewIds.description;
            StcTextView stcTextView = (StcTextView) ViewBindings.findChildViewById(view, viewId);
            if (stcTextView != null) {
                viewId = ViewIds.descriptionTitle;
                StcTextView stcTextView2 = (StcTextView) ViewBindings.findChildViewById(view, viewId);
                if (stcTextView2 != null) {
                    viewId = ViewIds.doneButton;
                    StcButton stcButton = (StcButton) ViewBindings.findChildViewById(view, viewId);
                    if (stcButton != null) {
                        viewId = ViewIds.sheetIndicator;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                        if (imageView != null) {
                            // Casting the root to FrameLayout throws ClassCastException if the
                            // bound view has another type.
                            return new AccountVerifiedBottomDialogBinding((FrameLayout) view, lottieAnimationView, stcTextView, stcTextView2, stcButton, imageView);
                        }
                    }
                }
            }
        }
        // Reached on the first missing child; the message is a string-table prefix followed by
        // that view's full resource name.
        throw new NullPointerException(StringTable.decode(3057).concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static AccountVerifiedBottomDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no parent-derived layout parameters.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AccountVerifiedBottomDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets the parent shape the root's layout
        // parameters without attaching it yet.
        View viewInflate = layoutInflater.inflate(LayoutIds.accountVerifiedBottomDialog, viewGroup, false);
        // When z is true the parent must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
