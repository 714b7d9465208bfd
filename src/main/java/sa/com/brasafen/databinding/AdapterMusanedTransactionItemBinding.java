/*
 * Holds direct references to the children of one list-item layout, a ConstraintLayout root with
 * four StcTextView texts, an ImageView and a divider View, so callers reach them through fields
 * instead of repeated lookups. Both inflate overloads end in bind, which resolves each child by id
 * in a fixed order and only then calls the private constructor. As a result every instance holds
 * all six children non-null, and a layout lacking any of them makes bind throw
 * NullPointerException instead of returning a partial binding.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterMusanedTransactionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StcTextView amountText;

    @NonNull
    public final StcTextView beneficiaryText;

    @NonNull
    public final StcTextView dateText;

    @NonNull
    public final StcTextView descText;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final View viewDivider;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null; the final fields are never reassigned afterwards.
     */
    private AdapterMusanedTransactionItemBinding(@NonNull ConstraintLayout rootView, @NonNull StcTextView amountText, @NonNull StcTextView beneficiaryText, @NonNull StcTextView dateText, @NonNull StcTextView descText, @NonNull ImageView profileImage, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.beneficiaryText = beneficiaryText;
        this.dateText = dateText;
        this.descText = descText;
        this.profileImage = profileImage;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMusanedTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the item is returned detached and the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMusanedTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the item's own root rather than the
        // parent, while a non-null parent still supplies LayoutParams; attaching is done by hand,
        // and attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.adapter_musaned_transaction_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMusanedTransactionItemBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // The labeled block gives all failures one exit: a null lookup breaks out with id still
        // holding the child being sought, and success returns from inside the block. Because
        // checks run in this order, if both amount_text and date_text were absent only amount_text
        // would be named.
        missingId: {
            id = ViewIds.amount_text;
            StcTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ViewIds.beneficiary_text;
            StcTextView beneficiaryText = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryText == null) {
                break missingId;
            }

            id = ViewIds.date_text;
            StcTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = ViewIds.desc_text;
            StcTextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = ViewIds.profile_image;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = ViewIds.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after every child lookup has passed.
            return new AdapterMusanedTransactionItemBinding((ConstraintLayout) rootView, amountText,
                    beneficiaryText, dateText, descText, profileImage, viewDivider);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form, which is appended to a message prefix taken from StringTable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(27447).concat(missingId));
    }
}
