/*
 * Holds typed references to the views of the credit card top-up success layout. The inflate
 * methods build the layout from LayoutIds.fragmentCreditCardTopupSuccess and pass the root to
 * bind. bind looks up each child by its ViewIds entry, stopping at the first one that is missing,
 * and gives the found views to the private constructor. The root doubles as completeLayout, and a
 * missing child ends in a NullPointerException that names its resource.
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

import sa.com.brasafen.ui.view.SndImageView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentCreditCardTopupSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StcTextView amountText;

    /**
     * Declared as LottieAnimationView: the generic lookup in bind casts whatever view carries
     * ViewIds.animationView to this type, so a view of another class there fails with
     * ClassCastException at that assignment.
     */
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Same object as rootView: bind sets it by casting the root rather than searching for a child.
     */
    @NonNull
    public final ConstraintLayout completeLayout;

    @NonNull
    public final StcTextView descriptionText;

    @NonNull
    public final StcButton doneButton;

    @NonNull
    public final StcTextView feeAccountType;

    @NonNull
    public final StcTextView feeAmount;

    @NonNull
    public final LinearLayout feeLayout;

    @NonNull
    public final SndImageView sndImage;

    /**
     * Only bind calls this, and only after every argument has passed its null check.
     */
    private FragmentCreditCardTopupSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull StcTextView amountText, @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout completeLayout, @NonNull StcTextView descriptionText, @NonNull StcButton doneButton, @NonNull StcTextView feeAccountType, @NonNull StcTextView feeAmount, @NonNull LinearLayout feeLayout, @NonNull SndImageView sndImage) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.animationView = animationView;
        this.completeLayout = completeLayout;
        this.descriptionText = descriptionText;
        this.doneButton = doneButton;
        this.feeAccountType = feeAccountType;
        this.feeAmount = feeAmount;
        this.feeLayout = feeLayout;
        this.sndImage = sndImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreditCardTopupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditCardTopupSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root get layout params from it while attach stays false;
        // addView below does the actual attaching when attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragmentCreditCardTopupSuccess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreditCardTopupSuccessBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and reports its resource name below.
        int id;
        // id is assigned just before each search, so a null result leaves the failing id in place
        // for the report after the block; the first missing view in field order is the only one
        // named.
        missingId: {
            id = ViewIds.amountText;
            StcTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ViewIds.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // Taken from the root by cast, with no lookup, so it can never trigger the
            // missing-view path; a non-ConstraintLayout root throws ClassCastException here.
            ConstraintLayout completeLayout = (ConstraintLayout) rootView;

            id = ViewIds.descriptionText;
            StcTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.doneButton;
            StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = ViewIds.feeAccountType;
            StcTextView feeAccountType = ViewBindings.findChildViewById(rootView, id);
            if (feeAccountType == null) {
                break missingId;
            }

            id = ViewIds.feeAmount;
            StcTextView feeAmount = ViewBindings.findChildViewById(rootView, id);
            if (feeAmount == null) {
                break missingId;
            }

            id = ViewIds.feeLayout;
            LinearLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
            if (feeLayout == null) {
                break missingId;
            }

            id = ViewIds.sndImage;
            SndImageView sndImage = ViewBindings.findChildViewById(rootView, id);
            if (sndImage == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned non-null views.
            return new FragmentCreditCardTopupSuccessBinding((ConstraintLayout) rootView,
                    amountText, animationView, completeLayout, descriptionText, doneButton,
                    feeAccountType, feeAmount, feeLayout, sndImage);
        }
        // Reached only through a break; the failing id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringTable.decode(54858) text with the resource name appended
        // directly.
        throw new NullPointerException(StringTable.decode(54858).concat(missingId));
    }
}
