/*
 * Binds the item_spinning_summary layout, a ConstraintLayout root with title and value text views
 * and a divider. The inflate overloads build the tree and pass it to bind. bind finds the three
 * children in order and throws naming the first one missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ItemSpinningSummaryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final StcTextView textTitle;

    public final StcTextView textValue;

    /**
     * Plain View, so any view type with view_divider is accepted.
     */
    public final View viewDivider;

    private ItemSpinningSummaryBinding(ConstraintLayout rootView,
            StcTextView textTitle, StcTextView textValue,
            View viewDivider) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.textValue = textValue;
        this.viewDivider = viewDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSpinningSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSpinningSummaryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout parameters; it must be non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.item_spinning_summary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemSpinningSummaryBinding bind(View rootView) {
        // id holds the last id tried; with text_title found and text_value missing, the message
        // names text_value and view_divider is not searched.
        int id = ViewIds.text_title;
        StcTextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle != null) {
            id = ViewIds.text_value;
            StcTextView textValue = ViewBindings.findChildViewById(rootView, id);
            if (textValue != null) {
                id = ViewIds.view_divider;
                View viewDivider = ViewBindings.findChildViewById(rootView, id);
                if (viewDivider != null) {
                    // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new ItemSpinningSummaryBinding((ConstraintLayout) rootView, textTitle,
                            textValue, viewDivider);
                }
            }
        }
        // getResourceName gives the package:type/entry name of id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(42407).concat(missingId));
    }
}
