/*
 * Wraps the item_quicknet_filter layout so callers reach its root and its filter text as typed
 * fields. Both inflate overloads end in bind, which finds the child view and builds the instance.
 * bind also works alone on a view inflated elsewhere, provided its root is a BaseCustomView.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BaseCustomView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ItemQuicknetFilterBinding implements ViewBinding {
    private final BaseCustomView rootView;

    /**
     * Same object as rootView, since bind casts the one root for both fields.
     */
    public final BaseCustomView ccQuicknetFilter;

    public final StcTextView txtFilter;

    private ItemQuicknetFilterBinding(BaseCustomView rootView,
            BaseCustomView ccQuicknetFilter, StcTextView txtFilter) {
        this.rootView = rootView;
        this.ccQuicknetFilter = ccQuicknetFilter;
        this.txtFilter = txtFilter;
    }

    @Override
    public BaseCustomView getRoot() {
        return rootView;
    }

    public static ItemQuicknetFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemQuicknetFilterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With false the inflater only takes layout parameters from parent; attaching happens
        // below, so parent must be non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.item_quicknet_filter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemQuicknetFilterBinding bind(View rootView) {
        BaseCustomView ccQuicknetFilter = (BaseCustomView) rootView;
        int id = ViewIds.txt_filter;
        // Only the views under rootView are searched; a match of another type fails here with
        // ClassCastException.
        StcTextView txtFilter = ViewBindings.findChildViewById(rootView, id);
        if (txtFilter == null) {
            // Reached only when txt_filter is absent; getResourceName gives its package:type/entry
            // name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringTable.decode(41293).concat(missingId));
        }
        return new ItemQuicknetFilterBinding((BaseCustomView) rootView, ccQuicknetFilter,
                txtFilter);
    }
}
