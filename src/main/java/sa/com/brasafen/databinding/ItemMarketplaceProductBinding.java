/*
 * Wraps one inflated product list-item layout and exposes its six required child views as final
 * fields, so callers reach them without looking each one up again. Both inflate overloads build
 * the view tree and pass it to bind. bind can also be called directly on a tree inflated
 * elsewhere. It looks up each child by id in a fixed order and creates the holder only when all of
 * them are found. The fields are set once in the private constructor, so one instance stays tied
 * to one view tree.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ItemMarketplaceProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StcTextView amountText;

    @NonNull
    public final StcTextView productDesc;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final StcTextView productName;

    /**
     * Filled from ViewIds.productProgressBar, not from an id named progressBar, so the field name
     * and the layout id differ here.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View viewDivider;

    /**
     * Private, so instances come only from bind, after every child has been checked to be
     * non-null.
     */
    private ItemMarketplaceProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull StcTextView amountText, @NonNull StcTextView productDesc,
            @NonNull ImageView productImage, @NonNull StcTextView productName,
            @NonNull ProgressBar progressBar, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.productDesc = productDesc;
        this.productImage = productImage;
        this.productName = productName;
        this.progressBar = progressBar;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketplaceProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without layout params from any parent and
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketplaceProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from it.
        // Attaching is done separately by addView, so attachToParent alone decides it. When
        // attachToParent is true the parent must be non-null, because addView is called on it.
        View root = inflater.inflate(LayoutIds.itemMarketplaceProduct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketplaceProductBinding bind(@NonNull View rootView) {
        // Every child is required; the first id that is not found is reported below.
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that was
        // tried, so control skips the return and reaches the throw. For example, if amountText is
        // found but productDesc is not, id equals ViewIds.productDesc at the break, and that
        // resource is the one reported.
        missingId: {
            id = ViewIds.amountText;
            StcTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ViewIds.productDesc;
            StcTextView productDesc = ViewBindings.findChildViewById(rootView, id);
            if (productDesc == null) {
                break missingId;
            }

            id = ViewIds.productImage;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = ViewIds.productName;
            StcTextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = ViewIds.productProgressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast assumes the tree's root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new ItemMarketplaceProductBinding((ConstraintLayout) rootView, amountText,
                    productDesc, productImage, productName, progressBar, viewDivider);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, which is
        // appended to a prefix from StringTable.decode to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(11253).concat(missingId));
    }
}
