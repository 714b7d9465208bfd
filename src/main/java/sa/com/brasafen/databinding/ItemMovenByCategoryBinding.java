/*
 * Holds the views of one category row: title, image, budget, spend texts, a note area, a pending
 * status, a progress bar and a layout guideline. The inflate overloads create the tree and
 * delegate to bind. bind checks all ten children in declaration order and stops at the first one
 * it cannot find. The constructor only stores the references, and all fields are final, so the
 * holder reflects a single tree for its lifetime.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class ItemMovenByCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView categoryBudget;

    @NonNull
    public final TextView categoryCurrentSpend;

    @NonNull
    public final ImageView categoryImageView;

    @NonNull
    public final TextView categoryNoteAmount;

    /**
     * A nested LinearLayout that is required like the rest. The texts inside it, such as
     * categoryNoteAmount and categoryNoteSpend, are still looked up from the row root rather than
     * from this layout.
     */
    @NonNull
    public final LinearLayout categoryNoteLayout;

    @NonNull
    public final TextView categoryNoteSpend;

    @NonNull
    public final TextView categoryTitle;

    /**
     * The Guideline is also required, so a layout without this guide fails in bind even though it
     * is an invisible constraint helper.
     */
    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final TextView pendingStatus;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private; the only call is at the end of bind, so every argument reaching it is non-null.
     */
    private ItemMovenByCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView categoryBudget, @NonNull TextView categoryCurrentSpend,
            @NonNull ImageView categoryImageView, @NonNull TextView categoryNoteAmount,
            @NonNull LinearLayout categoryNoteLayout, @NonNull TextView categoryNoteSpend,
            @NonNull TextView categoryTitle, @NonNull Guideline guideline6,
            @NonNull TextView pendingStatus, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.categoryBudget = categoryBudget;
        this.categoryCurrentSpend = categoryCurrentSpend;
        this.categoryImageView = categoryImageView;
        this.categoryNoteAmount = categoryNoteAmount;
        this.categoryNoteLayout = categoryNoteLayout;
        this.categoryNoteSpend = categoryNoteSpend;
        this.categoryTitle = categoryTitle;
        this.guideline6 = guideline6;
        this.pendingStatus = pendingStatus;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMovenByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMovenByCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToParent false lets the root take layout params from
        // the parent. The explicit addView then attaches it only when asked. A true flag with a
        // null parent fails at addView.
        View root = inflater.inflate(LayoutIds.itemMovenByCategory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMovenByCategoryBinding bind(@NonNull View rootView) {
        // Every child is required; the first id that is not found is reported below.
        int id;
        // The checks run in field order, so when several children are missing only the first one
        // in this order appears in the message. Moving a block changes which id is reported, not
        // whether binding fails.
        missingId: {
            id = ViewIds.categoryBudget;
            TextView categoryBudget = ViewBindings.findChildViewById(rootView, id);
            if (categoryBudget == null) {
                break missingId;
            }

            id = ViewIds.categoryCurrentSpend;
            TextView categoryCurrentSpend = ViewBindings.findChildViewById(rootView, id);
            if (categoryCurrentSpend == null) {
                break missingId;
            }

            id = ViewIds.categoryImageView;
            ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
            if (categoryImageView == null) {
                break missingId;
            }

            id = ViewIds.categoryNoteAmount;
            TextView categoryNoteAmount = ViewBindings.findChildViewById(rootView, id);
            if (categoryNoteAmount == null) {
                break missingId;
            }

            id = ViewIds.categoryNoteLayout;
            LinearLayout categoryNoteLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryNoteLayout == null) {
                break missingId;
            }

            id = ViewIds.categoryNoteSpend;
            TextView categoryNoteSpend = ViewBindings.findChildViewById(rootView, id);
            if (categoryNoteSpend == null) {
                break missingId;
            }

            id = ViewIds.categoryTitle;
            TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            id = ViewIds.guideline6;
            // findChildViewById takes the target type from the assigned variable. If the view with
            // this id is not a Guideline, the assignment fails with ClassCastException rather than
            // breaking out.
            Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
            if (guideline6 == null) {
                break missingId;
            }

            id = ViewIds.pendingStatus;
            TextView pendingStatus = ViewBindings.findChildViewById(rootView, id);
            if (pendingStatus == null) {
                break missingId;
            }

            id = ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The root must be a ConstraintLayout for
            // the cast to pass.
            return new ItemMovenByCategoryBinding((ConstraintLayout) rootView, categoryBudget,
                    categoryCurrentSpend, categoryImageView, categoryNoteAmount, categoryNoteLayout,
                    categoryNoteSpend, categoryTitle, guideline6, pendingStatus, progressBar);
        }
        // At this point id is the last value assigned before the break, which is the child that
        // was not found. Its resource name is appended to the decoded prefix in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(15786).concat(missingId));
    }
}
