/*
 * Binds a card item whose root StcCardView is exposed twice, as the root and as ccQuicknet, along
 * with a type image, a price row, and currency, description and price texts. The inflate overloads
 * create the card and call bind. bind takes the root directly and looks up the five children in
 * order. It returns the holder only if every lookup succeeds, and otherwise throws naming the
 * first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StcCardView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.SndImageView;
import sa.com.brasafen.ui.view.StcTextView;

public final class ItemQuicknetBinding implements ViewBinding {
    @NonNull
    private final StcCardView rootView;

    /**
     * The same object as rootView. Callers may use either name, and anything done through one is
     * seen through the other.
     */
    @NonNull
    public final StcCardView ccQuicknet;

    @NonNull
    public final SndImageView imgQuicknetType;

    @NonNull
    public final LinearLayoutCompat lnrPrice;

    @NonNull
    public final StcTextView txtCurrency;

    @NonNull
    public final StcTextView txtDescription;

    @NonNull
    public final StcTextView txtPrice;

    /**
     * Private; bind passes the root twice, once as rootView and once as ccQuicknet.
     */
    private ItemQuicknetBinding(@NonNull StcCardView rootView, @NonNull StcCardView ccQuicknet,
            @NonNull SndImageView imgQuicknetType, @NonNull LinearLayoutCompat lnrPrice,
            @NonNull StcTextView txtCurrency, @NonNull StcTextView txtDescription,
            @NonNull StcTextView txtPrice) {
        this.rootView = rootView;
        this.ccQuicknet = ccQuicknet;
        this.imgQuicknetType = imgQuicknetType;
        this.lnrPrice = lnrPrice;
        this.txtCurrency = txtCurrency;
        this.txtDescription = txtDescription;
        this.txtPrice = txtPrice;
    }

    @Override
    @NonNull
    public StcCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuicknetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuicknetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params are resolved against the parent if given. The root is attached only by the
        // explicit addView, which requires a non-null parent when the flag is true.
        View root = inflater.inflate(LayoutIds.itemQuicknet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuicknetBinding bind(@NonNull View rootView) {
        // The root card itself is also bound as ccQuicknet; every child is required.
        int id;
        // Only the five child lookups can break out of this block. The root card is not looked up,
        // so it cannot be reported as missing.
        missingId: {
            // findChildViewById searches only below the given view, so the card that is the root
            // itself is taken by a cast instead of by id. A root of any other type fails here with
            // ClassCastException.
            StcCardView ccQuicknet = (StcCardView) rootView;
            id = ViewIds.imgQuicknetType;
            SndImageView imgQuicknetType = ViewBindings.findChildViewById(rootView, id);
            if (imgQuicknetType == null) {
                break missingId;
            }

            id = ViewIds.lnrPrice;
            LinearLayoutCompat lnrPrice = ViewBindings.findChildViewById(rootView, id);
            if (lnrPrice == null) {
                break missingId;
            }

            id = ViewIds.txtCurrency;
            StcTextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrency == null) {
                break missingId;
            }

            id = ViewIds.txtDescription;
            StcTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = ViewIds.txtPrice;
            StcTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            // Reached only when all five children were found; rootView and ccQuicknet refer to the
            // same card.
            return new ItemQuicknetBinding((StcCardView) rootView, ccQuicknet, imgQuicknetType,
                    lnrPrice, txtCurrency, txtDescription, txtPrice);
        }
        // id holds the child that was not found; its resource name is appended to a
        // StringTable.decode prefix and thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(80734).concat(missingId));
    }
}
