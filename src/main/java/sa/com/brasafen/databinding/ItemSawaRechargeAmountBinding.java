/*
 * Binds the item_sawa_recharge_amount layout, a BaseCustomView root with amount and currency text
 * views. The inflate overloads build the tree and call bind. bind casts the root, finds txt_amount
 * and then txt_currency, and throws naming the first one missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BaseCustomView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ItemSawaRechargeAmountBinding implements ViewBinding {
    private final BaseCustomView rootView;

    /**
     * Same object as rootView, taken from the same cast.
     */
    public final BaseCustomView cvRechargeAmount;

    public final StcTextView txtAmount;

    public final StcTextView txtCurrency;

    private ItemSawaRechargeAmountBinding(BaseCustomView rootView,
            BaseCustomView cvRechargeAmount, StcTextView txtAmount,
            StcTextView txtCurrency) {
        this.rootView = rootView;
        this.cvRechargeAmount = cvRechargeAmount;
        this.txtAmount = txtAmount;
        this.txtCurrency = txtCurrency;
    }

    @Override
    public BaseCustomView getRoot() {
        return rootView;
    }

    public static ItemSawaRechargeAmountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSawaRechargeAmountBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout parameters; it must be non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.item_sawa_recharge_amount, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemSawaRechargeAmountBinding bind(View rootView) {
        // Cast before the lookups, so a wrong root type throws ClassCastException before any child
        // is searched.
        BaseCustomView cvRechargeAmount = (BaseCustomView) rootView;
        int id = ViewIds.txt_amount;
        StcTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
        if (txtAmount != null) {
            // Reassigned before the second lookup, so if txt_amount is found but txt_currency is
            // not, the message names txt_currency.
            id = ViewIds.txt_currency;
            StcTextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrency != null) {
                return new ItemSawaRechargeAmountBinding((BaseCustomView) rootView,
                        cvRechargeAmount, txtAmount, txtCurrency);
            }
        }
        // getResourceName gives the package:type/entry name of the missing id, appended to the
        // decoded prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(63315).concat(missingId));
    }
}
