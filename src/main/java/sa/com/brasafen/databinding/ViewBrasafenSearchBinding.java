/*
 * Wraps a search layout whose ConstraintLayout root holds an image view and an EditText, and
 * exposes both children as final fields so callers do not have to look them up again. Either
 * inflate overload builds the root view and passes it to bind. bind finds each child by id and
 * then either builds the binding or throws a NullPointerException naming the first id it could not
 * find. Only bind creates instances, because the constructor is private.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class ViewBrasafenSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView clearSearch;

    @NonNull
    public final EditText search;

    private ViewBrasafenSearchBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView clearSearch, @NonNull EditText search) {
        this.rootView = rootView;
        this.clearSearch = clearSearch;
        this.search = search;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBrasafenSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBrasafenSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent but leaves
        // attaching to the next step; when attachToParent is true, parent must be non-null or
        // addView fails.
        View root = inflater.inflate(LayoutIds.viewBrasafenSearch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBrasafenSearchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // id is set before each lookup, so after a break it holds the missing child's id;
        // clearSearch is checked before search.
        missingId: {
            id = ViewIds.clearSearch;
            AppCompatImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
            if (clearSearch == null) {
                break missingId;
            }

            id = ViewIds.search;
            EditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; any other root type throws
            // ClassCastException here.
            return new ViewBrasafenSearchBinding((ConstraintLayout) rootView, clearSearch, search);
        }
        // Reached only through a break: the message is a StringTable prefix with the missing id's
        // resource name appended, e.g. the search id's full name when only the EditText is absent.
        String missingId = StringTable.decode(9699);
        missingId = missingId.concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
