/*
 * Binds the item_remittance_detail_bank_info layout, whose root is itself an InfoLabelView, so the
 * binding holds just that root and searches no children.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.support.LayoutIds;
import app.support.StringTable;

import sa.com.brasafen.ui.view.InfoLabelView;

public final class ItemRemittanceDetailBankInfoBinding implements ViewBinding {
    private final InfoLabelView rootView;

    private ItemRemittanceDetailBankInfoBinding(InfoLabelView rootView) {
        this.rootView = rootView;
    }

    @Override
    public InfoLabelView getRoot() {
        return rootView;
    }

    public static ItemRemittanceDetailBankInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRemittanceDetailBankInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.item_remittance_detail_bank_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemRemittanceDetailBankInfoBinding bind(View rootView) {
        // With no child ids to look up, a null root is the only case reported this way; the
        // message is the decoded text alone, with no resource name.
        if (rootView == null) {
            throw new NullPointerException(StringTable.decode(13182));
        }

        // Any root that is not an InfoLabelView fails this cast with ClassCastException.
        return new ItemRemittanceDetailBankInfoBinding((InfoLabelView) rootView);
    }
}
