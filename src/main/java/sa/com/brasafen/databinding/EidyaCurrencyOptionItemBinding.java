/*
 * Gives typed access to six child views of the layout LayoutIds.eidyaCurrencyOptionItem, plus its
 * root. Views come from inflate, which inflates that layout and calls bind, or from bind called
 * directly. bind requires all six ids in a fixed order and throws a NullPointerException naming
 * the first one that is absent. The root is cast to LinearLayout and kept both as the private root
 * for getRoot and as the public rootLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class EidyaCurrencyOptionItemBinding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final LinearLayout changeQtyLayout;

    @NonNull
    public final ImageView currencyImage;

    @NonNull
    public final TextView currencyQuantityText;

    @NonNull
    public final ImageView decQtyImage;

    @NonNull
    public final ImageView incQtyImage;

    /**
     * Refers to the same object as rootView rather than to a child found by id.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Reached only from bind once every lookup has returned a view, so no field is null.
     */
    private EidyaCurrencyOptionItemBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView amountText, @NonNull LinearLayout changeQtyLayout,
                                           @NonNull ImageView currencyImage, @NonNull TextView currencyQuantityText,
                                           @NonNull ImageView decQtyImage, @NonNull ImageView incQtyImage,
                                           @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.changeQtyLayout = changeQtyLayout;
        this.currencyImage = currencyImage;
        this.currencyQuantityText = currencyQuantityText;
        this.decQtyImage = decQtyImage;
        this.incQtyImage = incQtyImage;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the view detached.
     */
    @NonNull
    public static EidyaCurrencyOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only. Attachment is done by addView after inflating, so
     * root stays the inflated layout. A null parent with attachToParent true fails at addView.
     */
    @NonNull
    public static EidyaCurrencyOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.eidyaCurrencyOptionItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of checks is amountText, changeQtyLayout, currencyImage, currencyQuantityText,
     * decQtyImage, then incQtyImage, and the first miss wins. findChildViewById skips rootView and
     * returns null for a root that is not a ViewGroup.
     */
    @NonNull
    public static EidyaCurrencyOptionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.amountText;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ViewIds.changeQtyLayout;
            LinearLayout changeQtyLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeQtyLayout == null) {
                break missingId;
            }

            id = ViewIds.currencyImage;
            ImageView currencyImage = ViewBindings.findChildViewById(rootView, id);
            if (currencyImage == null) {
                break missingId;
            }

            id = ViewIds.currencyQuantityText;
            TextView currencyQuantityText = ViewBindings.findChildViewById(rootView, id);
            if (currencyQuantityText == null) {
                break missingId;
            }

            id = ViewIds.decQtyImage;
            ImageView decQtyImage = ViewBindings.findChildViewById(rootView, id);
            if (decQtyImage == null) {
                break missingId;
            }

            id = ViewIds.incQtyImage;
            ImageView incQtyImage = ViewBindings.findChildViewById(rootView, id);
            if (incQtyImage == null) {
                break missingId;
            }

            // The root is reused instead of looked up, since the lookup helper never returns
            // rootView. A root that is not a LinearLayout throws ClassCastException here, after
            // all six checks have passed.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new EidyaCurrencyOptionItemBinding((LinearLayout) rootView, amountText,
                    changeQtyLayout, currencyImage, currencyQuantityText, decQtyImage, incQtyImage,
                    rootLayout);
        }
        // Reached when a required child view is missing; id holds the one that failed
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if decQtyImage and incQtyImage are both absent, only decQtyImage is reported,
        // because its check breaks out first.
        throw new NullPointerException(StringTable.decode(12427).concat(missingId));
    }
}
