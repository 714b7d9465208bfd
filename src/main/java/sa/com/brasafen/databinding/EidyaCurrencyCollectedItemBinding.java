/*
 * Gives typed access to five child views of the layout LayoutIds.eidyaCurrencyCollectedItem, plus
 * its root. inflate inflates that layout and calls bind, and bind can also take an existing view.
 * bind looks up the five ids in a fixed order and throws a NullPointerException naming the first
 * one that is absent. The root is not looked up. It is cast to ConstraintLayout and stored twice,
 * once as the private root and once as the public rootLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class EidyaCurrencyCollectedItemBinding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final ImageView currencyCircle;

    @NonNull
    public final ConstraintLayout currencyCircleHolder;

    @NonNull
    public final ImageView currencyImage;

    @NonNull
    public final TextView quantityText;

    /**
     * The same object as rootView, not a separate child. It gives public field access to the root
     * that getRoot also returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Called only from bind, after all five lookups have succeeded, so every field is non-null.
     */
    private EidyaCurrencyCollectedItemBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull TextView amountText, @NonNull ImageView currencyCircle,
                                              @NonNull ConstraintLayout currencyCircleHolder, @NonNull ImageView currencyImage,
                                              @NonNull TextView quantityText, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.currencyCircle = currencyCircle;
        this.currencyCircleHolder = currencyCircleHolder;
        this.currencyImage = currencyImage;
        this.quantityText = quantityText;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout params from a parent apply and nothing is attached.
     */
    @NonNull
    public static EidyaCurrencyCollectedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false even when attaching is requested, then calls addView itself, so
     * bind gets the inflated view and not the parent. parent must be non-null when attachToParent
     * is true.
     */
    @NonNull
    public static EidyaCurrencyCollectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.eidyaCurrencyCollectedItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The five lookups run in declared order, and any miss jumps to the failure path with id set.
     * They search below rootView only, and a root that is not a ViewGroup fails at amountText.
     */
    @NonNull
    public static EidyaCurrencyCollectedItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.amountText;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ViewIds.currencyCircle;
            ImageView currencyCircle = ViewBindings.findChildViewById(rootView, id);
            if (currencyCircle == null) {
                break missingId;
            }

            id = ViewIds.currencyCircleHolder;
            ConstraintLayout currencyCircleHolder = ViewBindings.findChildViewById(rootView, id);
            if (currencyCircleHolder == null) {
                break missingId;
            }

            id = ViewIds.currencyImage;
            ImageView currencyImage = ViewBindings.findChildViewById(rootView, id);
            if (currencyImage == null) {
                break missingId;
            }

            id = ViewIds.quantityText;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            // No lookup is used here, because findChildViewById never matches rootView itself. The
            // cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new EidyaCurrencyCollectedItemBinding((ConstraintLayout) rootView, amountText,
                    currencyCircle, currencyCircleHolder, currencyImage, quantityText, rootLayout);
        }
        // Reached when a required child view is missing; id holds the one that failed
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringTable.decode string followed by the failing id's name. For
        // example, a missing currencyImage is reported after amountText, currencyCircle and
        // currencyCircleHolder were found.
        throw new NullPointerException(StringTable.decode(73415).concat(missingId));
    }
}
