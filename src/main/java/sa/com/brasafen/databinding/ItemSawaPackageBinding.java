/*
 * Binds the item_sawa_package layout, a BaseCustomView root with an image and four text views for
 * currency, details, price and title. The inflate overloads build the tree and pass it to bind.
 * bind casts the root first, then finds the five children one after another and throws on the
 * first missing one, so a returned binding has every field set.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BaseCustomView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ItemSawaPackageBinding implements ViewBinding {
    private final BaseCustomView rootView;

    /**
     * Same object as rootView; the root is exposed under this name as well.
     */
    public final BaseCustomView cvRechargeAmount;

    public final ImageView imgPackage;

    public final StcTextView txtCurrency;

    public final StcTextView txtDetails;

    public final StcTextView txtPrice;

    public final StcTextView txtTitle;

    private ItemSawaPackageBinding(BaseCustomView rootView,
            BaseCustomView cvRechargeAmount, ImageView imgPackage,
            StcTextView txtCurrency, StcTextView txtDetails,
            StcTextView txtPrice, StcTextView txtTitle) {
        this.rootView = rootView;
        this.cvRechargeAmount = cvRechargeAmount;
        this.imgPackage = imgPackage;
        this.txtCurrency = txtCurrency;
        this.txtDetails = txtDetails;
        this.txtPrice = txtPrice;
        this.txtTitle = txtTitle;
    }

    @Override
    public BaseCustomView getRoot() {
        return rootView;
    }

    public static ItemSawaPackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSawaPackageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout parameters; it must be non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.item_sawa_package, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemSawaPackageBinding bind(View rootView) {
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException before a child is searched.
        BaseCustomView cvRechargeAmount = (BaseCustomView) rootView;
        // Lookup order is img_package, txt_currency, txt_details, txt_price, txt_title. id keeps
        // the one last tried, so if the first three exist and txt_price does not, the message
        // names txt_price and txt_title is never searched.
        int id = ViewIds.img_package;
        ImageView imgPackage = ViewBindings.findChildViewById(rootView, id);
        if (imgPackage != null) {
            id = ViewIds.txt_currency;
            StcTextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrency != null) {
                id = ViewIds.txt_details;
                StcTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
                if (txtDetails != null) {
                    id = ViewIds.txt_price;
                    StcTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
                    if (txtPrice != null) {
                        id = ViewIds.txt_title;
                        // A child with the right id but another type fails its assignment with
                        // ClassCastException rather than reaching the throw below.
                        StcTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                        if (txtTitle != null) {
                            return new ItemSawaPackageBinding((BaseCustomView) rootView,
                                    cvRechargeAmount, imgPackage, txtCurrency, txtDetails, txtPrice,
                                    txtTitle);
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName gives the package:type/entry name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(81467).concat(missingId));
    }
}
