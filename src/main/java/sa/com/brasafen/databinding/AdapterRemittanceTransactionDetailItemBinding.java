/*
 * Wraps one inflated transaction detail row and exposes its thirteen named child views as final
 * fields, so a caller can fill the row without repeated lookups. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind resolves every child id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that id. A returned object
 * therefore always holds non-null references, and its root must be a ConstraintLayout because bind
 * casts it.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BackgroundColorView;
import app.support.LayoutIds;
import app.support.StcCardView;
import app.support.StringTable;
import app.support.ViewIds;

/**
 * Instances come only from bind, through the private constructor, so each field is set once and
 * never reassigned.
 */
public final class AdapterRemittanceTransactionDetailItemBinding implements ViewBinding {
    /**
     * The inflated layout root, kept private and handed out through getRoot as the view a
     * container attaches.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BackgroundColorView actionDivider;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final TextView amountValue;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final TextView beneficiaryNameText;

    @NonNull
    public final TextView date;

    /**
     * Bound as a plain View, so callers get only the View API here, unlike the typed text, image
     * and card fields.
     */
    @NonNull
    public final View indicator;

    @NonNull
    public final CardView initialsCircle;

    @NonNull
    public final TextView initialsText;

    @NonNull
    public final TextView mtcnLabel;

    @NonNull
    public final TextView mtcnValue;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final StcCardView transactionCard;

    /**
     * Only stores references and checks nothing, which is why it is private and reached only after
     * bind has confirmed every view is present.
     */
    private AdapterRemittanceTransactionDetailItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull BackgroundColorView actionDivider, @NonNull TextView amountLabel,
            @NonNull TextView amountValue, @NonNull AppCompatImageView arrow,
            @NonNull TextView beneficiaryNameText, @NonNull TextView date, @NonNull View indicator,
            @NonNull CardView initialsCircle, @NonNull TextView initialsText,
            @NonNull TextView mtcnLabel, @NonNull TextView mtcnValue, @NonNull TextView statusText,
            @NonNull StcCardView transactionCard) {
        this.rootView = rootView;
        this.actionDivider = actionDivider;
        this.amountLabel = amountLabel;
        this.amountValue = amountValue;
        this.arrow = arrow;
        this.beneficiaryNameText = beneficiaryNameText;
        this.date = date;
        this.indicator = indicator;
        this.initialsCircle = initialsCircle;
        this.initialsText = initialsText;
        this.mtcnLabel = mtcnLabel;
        this.mtcnValue = mtcnValue;
        this.statusText = statusText;
        this.transactionCard = transactionCard;
    }

    /**
     * Returns the ConstraintLayout type rather than View, so callers need no cast to use
     * layout-specific API.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterRemittanceTransactionDetailItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The no-parent form: the root gets no layout params from a parent and stays detached, and
        // the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterRemittanceTransactionDetailItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params while
        // attachment is decided below; passing true would make the inflater return the parent
        // rather than the row root, and bind would then search the wrong view.
        View root = inflater.inflate(LayoutIds.adapter_remittance_transaction_detail_item, parent, false);
        // attachToParent true needs a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so freshly inflated roots and roots supplied by callers get
        // the same checks.
        return bind(root);
    }

    @NonNull
    public static AdapterRemittanceTransactionDetailItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step writes id before its lookup, so after a break id names exactly the failed
        // view; if amount_label is absent, action_divider has already passed and id holds
        // ViewIds.amount_label.
        missingId: {
            id = ViewIds.action_divider;
            BackgroundColorView actionDivider = ViewBindings.findChildViewById(rootView, id);
            if (actionDivider == null) {
                break missingId;
            }

            id = ViewIds.amount_label;
            TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break missingId;
            }

            id = ViewIds.amount_value;
            TextView amountValue = ViewBindings.findChildViewById(rootView, id);
            if (amountValue == null) {
                break missingId;
            }

            id = ViewIds.arrow;
            AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = ViewIds.beneficiary_name_text;
            TextView beneficiaryNameText = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryNameText == null) {
                break missingId;
            }

            id = ViewIds.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = ViewIds.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = ViewIds.initials_circle;
            CardView initialsCircle = ViewBindings.findChildViewById(rootView, id);
            if (initialsCircle == null) {
                break missingId;
            }

            id = ViewIds.initials_text;
            TextView initialsText = ViewBindings.findChildViewById(rootView, id);
            if (initialsText == null) {
                break missingId;
            }

            id = ViewIds.mtcn_label;
            TextView mtcnLabel = ViewBindings.findChildViewById(rootView, id);
            if (mtcnLabel == null) {
                break missingId;
            }

            id = ViewIds.mtcn_value;
            TextView mtcnValue = ViewBindings.findChildViewById(rootView, id);
            if (mtcnValue == null) {
                break missingId;
            }

            id = ViewIds.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = ViewIds.transaction_card;
            StcCardView transactionCard = ViewBindings.findChildViewById(rootView, id);
            if (transactionCard == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new AdapterRemittanceTransactionDetailItemBinding((ConstraintLayout) rootView, actionDivider,
                    amountLabel, amountValue, arrow, beneficiaryNameText, date, indicator, initialsCircle,
                    initialsText, mtcnLabel, mtcnValue, statusText, transactionCard);
        }
        // The code after the labeled block runs only after a break, since the block otherwise ends
        // in a return; getResourceName turns the numeric id into its package, type and entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the text StringTable.decode returns for this fixed key, followed by the
        // resource name of the missing view.
        throw new NullPointerException(StringTable.decode(20114).concat(missingId));
    }
}
