/*
 * Holds typed references to the views of the credit card top-up confirmation layout, so a screen
 * can reach them without repeated lookups. Either inflate method builds the layout from
 * LayoutIds.fragmentCreditCardTopupConfirmation and hands the root to bind. bind resolves each
 * child by its ViewIds entry and passes them all to the private constructor. The object cannot
 * change after construction. A layout that lacks any expected child fails in bind with a
 * NullPointerException that names the missing resource.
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

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentCreditCardTopupConfirmationBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; bind also stores this same object as
     * confirmationLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StcTextView amountLabel;

    @NonNull
    public final StcTextView amountValue;

    @NonNull
    public final StcTextView cardNoText;

    /**
     * Not a separate child: bind fills it by casting the root, so any change made through this
     * field changes the root itself.
     */
    @NonNull
    public final ConstraintLayout confirmationLayout;

    @NonNull
    public final StcButton continueButton;

    @NonNull
    public final StcButton feeButton;

    @NonNull
    public final StcTextView feeText;

    @NonNull
    public final StcTextView selectedAccountLabel;

    @NonNull
    public final StcTextView selectedAccountText;

    @NonNull
    public final StcTextView targetAccountText;

    @NonNull
    public final StcTextView vatText;

    private FragmentCreditCardTopupConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull StcTextView amountLabel, @NonNull StcTextView amountValue, @NonNull StcTextView cardNoText, @NonNull ConstraintLayout confirmationLayout, @NonNull StcButton continueButton, @NonNull StcButton feeButton, @NonNull StcTextView feeText, @NonNull StcTextView selectedAccountLabel, @NonNull StcTextView selectedAccountText, @NonNull StcTextView targetAccountText, @NonNull StcTextView vatText) {
        this.rootView = rootView;
        this.amountLabel = amountLabel;
        this.amountValue = amountValue;
        this.cardNoText = cardNoText;
        this.confirmationLayout = confirmationLayout;
        this.continueButton = continueButton;
        this.feeButton = feeButton;
        this.feeText = feeText;
        this.selectedAccountLabel = selectedAccountLabel;
        this.selectedAccountText = selectedAccountText;
        this.targetAccountText = targetAccountText;
        this.vatText = vatText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreditCardTopupConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditCardTopupConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given but attach is false, so LayoutInflater can still build layout params
        // from that parent; attaching, when asked, is done separately by addView.
        View root = inflater.inflate(LayoutIds.fragmentCreditCardTopupConfirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreditCardTopupConfirmationBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and reports its resource name below.
        int id;
        // Each lookup stores its id in id before searching, so when a search returns null the
        // break leaves id holding that view's id. Lookups run in field order and only the first
        // missing view is reported: if cardNoText and feeText are both absent, the message names
        // cardNoText.
        missingId: {
            id = ViewIds.amountLabel;
            StcTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break missingId;
            }

            id = ViewIds.amountValue;
            StcTextView amountValue = ViewBindings.findChildViewById(rootView, id);
            if (amountValue == null) {
                break missingId;
            }

            id = ViewIds.cardNoText;
            StcTextView cardNoText = ViewBindings.findChildViewById(rootView, id);
            if (cardNoText == null) {
                break missingId;
            }

            // The root itself serves as confirmationLayout, so there is no lookup and no null
            // check; this cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

            id = ViewIds.continueButton;
            StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.feeButton;
            StcButton feeButton = ViewBindings.findChildViewById(rootView, id);
            if (feeButton == null) {
                break missingId;
            }

            id = ViewIds.feeText;
            StcTextView feeText = ViewBindings.findChildViewById(rootView, id);
            if (feeText == null) {
                break missingId;
            }

            id = ViewIds.selectedAccountLabel;
            StcTextView selectedAccountLabel = ViewBindings.findChildViewById(rootView, id);
            if (selectedAccountLabel == null) {
                break missingId;
            }

            id = ViewIds.selectedAccountText;
            StcTextView selectedAccountText = ViewBindings.findChildViewById(rootView, id);
            if (selectedAccountText == null) {
                break missingId;
            }

            id = ViewIds.targetAccountText;
            StcTextView targetAccountText = ViewBindings.findChildViewById(rootView, id);
            if (targetAccountText == null) {
                break missingId;
            }

            id = ViewIds.vatText;
            StcTextView vatText = ViewBindings.findChildViewById(rootView, id);
            if (vatText == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views.
            return new FragmentCreditCardTopupConfirmationBinding((ConstraintLayout) rootView,
                    amountLabel, amountValue, cardNoText, confirmationLayout, continueButton, feeButton,
                    feeText, selectedAccountLabel, selectedAccountText, targetAccountText, vatText);
        }
        // Runs only after a break; getResourceName turns the failing id into its package-qualified
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringTable.decode(5151) text followed directly by the resource name,
        // with no separator added here.
        throw new NullPointerException(StringTable.decode(5151).concat(missingId));
    }
}
