/*
 * Binds a budget-entry row that holds an editable amount field, category title, average, image,
 * suffix text and a progress bar, all required. The inflate overloads produce the layout and
 * delegate to bind, which checks the six ids in declaration order. bind returns a holder only when
 * every id resolves, and otherwise throws with the first missing id's name. References are stored
 * once in final fields by the private constructor.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class ItemMovenSetBudgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The one editable view in this holder. The layout's view for this id must be an
     * AppCompatEditText or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final AppCompatEditText budgetAmount;

    @NonNull
    public final TextView categoryAvg;

    @NonNull
    public final ImageView categoryImageView;

    @NonNull
    public final TextView categoryTitle;

    @NonNull
    public final TextView itemSuffix;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private, reached only from bind with six views already confirmed non-null.
     */
    private ItemMovenSetBudgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText budgetAmount, @NonNull TextView categoryAvg,
            @NonNull ImageView categoryImageView, @NonNull TextView categoryTitle,
            @NonNull TextView itemSuffix, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.budgetAmount = budgetAmount;
        this.categoryAvg = categoryAvg;
        this.categoryImageView = categoryImageView;
        this.categoryTitle = categoryTitle;
        this.itemSuffix = itemSuffix;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMovenSetBudgetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is built without parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMovenSetBudgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attaching with false keeps layout params correct. Attaching
        // happens only through addView when the flag is true, which requires a non-null parent.
        View root = inflater.inflate(LayoutIds.itemMovenSetBudget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMovenSetBudgetBinding bind(@NonNull View rootView) {
        // Every child is required; the first id that is not found is reported below.
        int id;
        // The labeled block turns six lookups into one exit path. Each break leaves id at the
        // child just tried, and the code after the block reports it. For example, a layout lacking
        // itemSuffix but having the four views before it reports ViewIds.itemSuffix.
        missingId: {
            id = ViewIds.budgetAmount;
            AppCompatEditText budgetAmount = ViewBindings.findChildViewById(rootView, id);
            if (budgetAmount == null) {
                break missingId;
            }

            id = ViewIds.categoryAvg;
            TextView categoryAvg = ViewBindings.findChildViewById(rootView, id);
            if (categoryAvg == null) {
                break missingId;
            }

            id = ViewIds.categoryImageView;
            ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
            if (categoryImageView == null) {
                break missingId;
            }

            id = ViewIds.categoryTitle;
            TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            id = ViewIds.itemSuffix;
            TextView itemSuffix = ViewBindings.findChildViewById(rootView, id);
            if (itemSuffix == null) {
                break missingId;
            }

            id = ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Only reached when no break fired. The root must actually be a ConstraintLayout for
            // this cast to pass.
            return new ItemMovenSetBudgetBinding((ConstraintLayout) rootView, budgetAmount,
                    categoryAvg, categoryImageView, categoryTitle, itemSuffix, progressBar);
        }
        // Converts the missing id to its resource name and throws a NullPointerException whose
        // message is that name after a StringTable.decode prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(52517).concat(missingId));
    }
}
