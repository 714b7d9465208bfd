/*
 * Gives typed access to the views of an inflated layout whose root is a ConstraintLayout holding a
 * Lottie animation, two StcTextViews, a StcButton and a LinearLayout. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find. The root itself is stored twice, as
 * rootView and as completeLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentLocalTransferAllBalanceSuccessBinding implements ViewBinding {
    @NonNull public final StcTextView desTransferSuccessForClosedAccount;
    @NonNull public final StcButton doneButton;
    @NonNull public final StcTextView titleForClosedAccount;
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final LinearLayout successLayout;
    /**
     * Same object as rootView: bind casts the root instead of searching for it.
     */
    @NonNull public final ConstraintLayout completeLayout;
    @NonNull private final ConstraintLayout rootView;

    private FragmentLocalTransferAllBalanceSuccessBinding(
            final ConstraintLayout rootView,
            final LottieAnimationView animationView,
            final ConstraintLayout completeLayout,
            final StcTextView desTransferSuccessForClosedAccount,
            final StcButton doneButton,
            final LinearLayout successLayout,
            final StcTextView titleForClosedAccount) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.completeLayout = completeLayout;
        this.desTransferSuccessForClosedAccount = desTransferSuccessForClosedAccount;
        this.doneButton = doneButton;
        this.successLayout = successLayout;
        this.titleForClosedAccount = titleForClosedAccount;
    }

    @Override
    public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public static FragmentLocalTransferAllBalanceSuccessBinding bind(@NonNull final View rootView) {
        // id is updated before every lookup, so after a break it still holds the id of the view
        // that was not found.
        int id = ViewIds.animationView;
        missing: {
            // findChildViewById searches only beneath rootView and returns null when nothing has
            // this id; its generic result is cast at this assignment, so a view of another class
            // under this id throws ClassCastException instead of breaking out.
            final LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) break missing;
            // Cast directly because a child search never returns the root; a root of another type
            // throws ClassCastException here.
            final ConstraintLayout completeLayout = (ConstraintLayout) rootView;
            id = ViewIds.desTransferSuccessForClosedAccount;
            final StcTextView desTransferSuccessForClosedAccount = ViewBindings.findChildViewById(rootView, id);
            if (desTransferSuccessForClosedAccount == null) break missing;
            id = ViewIds.doneButton;
            final StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) break missing;
            id = ViewIds.successLayout;
            final LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
            if (successLayout == null) break missing;
            id = ViewIds.titleForClosedAccount;
            final StcTextView titleForClosedAccount = ViewBindings.findChildViewById(rootView, id);
            if (titleForClosedAccount == null) break missing;
            return new FragmentLocalTransferAllBalanceSuccessBinding(
                    completeLayout, animationView, completeLayout,
                    desTransferSuccessForClosedAccount, doneButton, successLayout,
                    titleForClosedAccount);
        }
        // Example: without doneButton, the first two lookups succeed, id is ViewIds.doneButton,
        // and the message ends with that view's full resource name.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(53401).concat(resourceName));
    }

    @NonNull
    public static FragmentLocalTransferAllBalanceSuccessBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocalTransferAllBalanceSuccessBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater give the root layout params
        // from parent without attaching it; attaching happens below.
        final View root = inflater.inflate(LayoutIds.fragmentLocalTransferAllBalanceSuccess, parent, false);
        // parent must be non-null when attachToParent is true, or this throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
