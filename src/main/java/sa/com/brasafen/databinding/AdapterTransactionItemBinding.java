/*
 * Collects the eight child views of a transaction row: amount, beneficiary, date and description
 * texts, a profile image, a divider, an animation view and a barrier. The inflate overloads build
 * the layout and pass its root to bind. bind verifies each child in declaration order before
 * constructing the binding, so callers never receive a partly filled instance. On the first
 * missing child it raises NullPointerException with that child's resource name. getRoot returns
 * the row's ConstraintLayout for adapters to use as the item view.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterTransactionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier is a constraint helper with no visible content. It is still a required child, so
     * bind fails if the layout drops it.
     */
    @NonNull
    public final Barrier amountBarrier;

    @NonNull
    public final StcTextView amountText;

    @NonNull
    public final StcTextView beneficiaryText;

    @NonNull
    public final StcTextView dateText;

    @NonNull
    public final StcTextView descText;

    /**
     * Typed as the Lottie animation view, so callers can use that library's animation methods on
     * it directly.
     */
    @NonNull
    public final LottieAnimationView privacyAnimationView;

    @NonNull
    public final ImageView profileImage;

    /**
     * Held as a plain View, so only generic View operations apply here.
     */
    @NonNull
    public final View viewDivider;

    private AdapterTransactionItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier amountBarrier,
            @NonNull StcTextView amountText,
            @NonNull StcTextView beneficiaryText,
            @NonNull StcTextView dateText,
            @NonNull StcTextView descText,
            @NonNull LottieAnimationView privacyAnimationView,
            @NonNull ImageView profileImage,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.amountBarrier = amountBarrier;
        this.amountText = amountText;
        this.beneficiaryText = beneficiaryText;
        this.dateText = dateText;
        this.descText = descText;
        this.privacyAnimationView = privacyAnimationView;
        this.profileImage = profileImage;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterTransactionItemBinding bind(@NonNull View rootView) {
        int id;
        // Eight sequential checks; each sets id before searching, so a break always leaves id
        // pointing at the view just looked for.
        missingId:
        {
            id = ViewIds.amountBarrier;
            Barrier amountBarrier = ViewBindings.findChildViewById(rootView, id);
            if (amountBarrier == null) {
                break missingId;
            }

            id = ViewIds.amountText;
            StcTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ViewIds.beneficiaryText;
            StcTextView beneficiaryText = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryText == null) {
                break missingId;
            }

            id = ViewIds.dateText;
            StcTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = ViewIds.descText;
            StcTextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            // The animation view is the sixth check. If it is missing, the first five views were
            // found but nothing is returned, and profileImage and viewDivider go unchecked.
            id = ViewIds.privacyAnimationView;
            LottieAnimationView privacyAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (privacyAnimationView == null) {
                break missingId;
            }

            id = ViewIds.profileImage;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = ViewIds.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Only reached after all eight lookups succeed. The root cast requires a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new AdapterTransactionItemBinding((ConstraintLayout) rootView, amountBarrier, amountText,
                    beneficiaryText, dateText, descText, privacyAnimationView, profileImage, viewDivider);
        }
        // The message is a StringTable prefix followed by the missing resource's name, for example
        // the name behind ViewIds.dateText if the date view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(73356).concat(missingId));
    }

    @NonNull
    public static AdapterTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the inflated view as the returned root; attachment,
        // when requested, is done by the caller-visible addView below.
        View root = inflater.inflate(LayoutIds.adapterTransactionItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
