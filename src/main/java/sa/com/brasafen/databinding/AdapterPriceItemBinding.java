/*
 * Binds the price card layout to typed fields: inflate builds the view tree and passes its root to
 * bind, which requires one child, the price text, and wraps both in a new instance. The card
 * itself is the layout root, so cardView needs no lookup.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

@SuppressWarnings("unused")
public final class AdapterPriceItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final StcTextView priceTextView;

    private AdapterPriceItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
            @NonNull StcTextView priceTextView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.priceTextView = priceTextView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // while a non-null parent still supplies layout parameters; attaching is done by hand just
        // after.
        View root = inflater.inflate(LayoutIds.adapterPriceItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPriceItemBinding bind(@NonNull View rootView) {
        // The root must be a MaterialCardView or this cast throws ClassCastException; the same
        // object later fills both rootView and cardView.
        MaterialCardView cardView = (MaterialCardView) rootView;
        int viewId = ViewIds.priceTextView;
        View priceTextView = ViewBindings.findChildViewById(rootView, viewId);
        if (priceTextView == null) {
            // Turns the missing numeric id into its resource name, so the exception text, which is
            // the StringTable.decode(46151) text plus that name, identifies the absent view.
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException(StringTable.decode(46151).concat(missingId));
        }
        return new AdapterPriceItemBinding(cardView, cardView, (StcTextView) priceTextView);
    }
}
