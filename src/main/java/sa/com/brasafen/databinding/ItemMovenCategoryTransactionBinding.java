/*
 * Binds a transaction row with four required children: amount, date, description and an image.
 * Either inflate overload builds the layout and passes the root to bind. bind resolves the
 * children one id at a time and either returns a fully filled holder or throws naming the first id
 * it could not find. Nothing is shared between instances; each holds references into its own tree
 * only.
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

public final class ItemMovenCategoryTransactionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView transactionAmount;

    @NonNull
    public final TextView transactionDate;

    @NonNull
    public final TextView transactionDescription;

    @NonNull
    public final ImageView transactionImageView;

    /**
     * Private and used only by bind, after all four lookups returned non-null views.
     */
    private ItemMovenCategoryTransactionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView transactionAmount, @NonNull TextView transactionDate,
            @NonNull TextView transactionDescription, @NonNull ImageView transactionImageView) {
        this.rootView = rootView;
        this.transactionAmount = transactionAmount;
        this.transactionDate = transactionDate;
        this.transactionDescription = transactionDescription;
        this.transactionImageView = transactionImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMovenCategoryTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to add the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMovenCategoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself. addView runs only for a true flag,
        // and in that case the parent must not be null.
        View root = inflater.inflate(LayoutIds.itemMovenCategoryTransaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMovenCategoryTransactionBinding bind(@NonNull View rootView) {
        // Every child is required; the first id that is not found is reported below.
        int id;
        // A missing child breaks out of this block; the return inside is reached only when none of
        // the four breaks fired. If transactionDate is absent, for instance, id is left at
        // ViewIds.transactionDate and the lookups for the description and image are skipped.
        missingId: {
            id = ViewIds.transactionAmount;
            TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
            if (transactionAmount == null) {
                break missingId;
            }

            id = ViewIds.transactionDate;
            TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
            if (transactionDate == null) {
                break missingId;
            }

            id = ViewIds.transactionDescription;
            TextView transactionDescription = ViewBindings.findChildViewById(rootView, id);
            if (transactionDescription == null) {
                break missingId;
            }

            id = ViewIds.transactionImageView;
            ImageView transactionImageView = ViewBindings.findChildViewById(rootView, id);
            if (transactionImageView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose root is any other view type
            // fails here with ClassCastException.
            return new ItemMovenCategoryTransactionBinding((ConstraintLayout) rootView,
                    transactionAmount, transactionDate, transactionDescription,
                    transactionImageView);
        }
        // The resource name of the failing id is appended to a StringTable.decode prefix and
        // thrown as a NullPointerException, so the message identifies exactly which child is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(75286).concat(missingId));
    }
}
