/*
 * Binds the item_remittance_confirmation_bank_info layout, a LinearLayout root with a divider and
 * a label-value view, to typed fields. The inflate overloads build the tree and pass it to bind,
 * which finds both children in order and throws if either is missing, so a returned binding has no
 * null fields.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BackgroundColorView;
import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class ItemRemittanceConfirmationBankInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final BackgroundColorView divider;

    public final LabelValueView labelView;

    /**
     * Same object as rootView; bind casts the one argument for both fields.
     */
    public final LinearLayout root;

    private ItemRemittanceConfirmationBankInfoBinding(LinearLayout rootView,
            BackgroundColorView divider, LabelValueView labelView,
            LinearLayout root) {
        this.rootView = rootView;
        this.divider = divider;
        this.labelView = labelView;
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemRemittanceConfirmationBankInfoBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRemittanceConfirmationBankInfoBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout parameters here; it must be non-null when attachToParent is
        // true.
        View view = inflater.inflate(LayoutIds.item_remittance_confirmation_bank_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemRemittanceConfirmationBankInfoBinding bind(View rootView) {
        // id always holds the last id tried, so the throw names the first missing view: with
        // divider found and label_view absent, id is label_view at the throw.
        int id = ViewIds.divider;
        BackgroundColorView divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = ViewIds.label_view;
            LabelValueView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView != null) {
                // rootView must be a LinearLayout, or this cast throws ClassCastException.
                LinearLayout root = (LinearLayout) rootView;
                return new ItemRemittanceConfirmationBankInfoBinding((LinearLayout) rootView,
                        divider, labelView, root);
            }
        }
        // Reached only when one of the lookups returned null; getResourceName gives the
        // package:type/entry name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(37546).concat(missingId));
    }
}
