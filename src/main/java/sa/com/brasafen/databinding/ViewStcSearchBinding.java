/*
 * Binds a search bar layout whose ConstraintLayout root holds a HandleBackButtonEditText, a hint
 * image and a remove-text image. inflate creates the root and passes it to bind. bind finds the
 * three children by id, reuses the root as searchLayout and returns the binding, or it throws a
 * NullPointerException naming the first child it could not find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.HandleBackButtonEditText;

public final class ViewStcSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Kept with its concrete HandleBackButtonEditText type so callers can use that class's own
     * methods without casting.
     */
    @NonNull
    public final HandleBackButtonEditText searchEdit;

    @NonNull
    public final ImageView searchHintView;

    /**
     * Same instance as rootView; it is taken from the root in bind and not looked up.
     */
    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final ImageView searchRemoveText;

    private ViewStcSearchBinding(@NonNull ConstraintLayout rootView,
        @NonNull HandleBackButtonEditText searchEdit, @NonNull ImageView searchHintView,
        @NonNull ConstraintLayout searchLayout, @NonNull ImageView searchRemoveText) {
        this.rootView = rootView;
        this.searchEdit = searchEdit;
        this.searchHintView = searchHintView;
        this.searchLayout = searchLayout;
        this.searchRemoveText = searchRemoveText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStcSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the search bar is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStcSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps attaching under this method's control; addView
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.viewStcSearch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStcSearchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Lookups run searchEdit, then searchHintView, then searchRemoveText, and id is set before
        // each one so the error names the first absent child.
        missingId: {
            id = ViewIds.searchEdit;
            HandleBackButtonEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = ViewIds.searchHintView;
            ImageView searchHintView = ViewBindings.findChildViewById(rootView, id);
            if (searchHintView == null) {
                break missingId;
            }

            // No lookup happens, so id stays at the hint view's id until it is next set; the cast
            // throws ClassCastException for a root that is not a ConstraintLayout.
            ConstraintLayout searchLayout = (ConstraintLayout) rootView;

            id = ViewIds.searchRemoveText;
            ImageView searchRemoveText = ViewBindings.findChildViewById(rootView, id);
            if (searchRemoveText == null) {
                break missingId;
            }

            // searchLayout and the root are the same object, passed in two parameter positions.
            return new ViewStcSearchBinding((ConstraintLayout) rootView, searchEdit, searchHintView,
                searchLayout, searchRemoveText);
        }
        // Example: if searchEdit and searchHintView exist but searchRemoveText does not, id holds
        // the remove-text id and the message ends with its resource name after the StringTable
        // prefix.
        String missingId = StringTable.decode(17789);
        missingId = missingId.concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
