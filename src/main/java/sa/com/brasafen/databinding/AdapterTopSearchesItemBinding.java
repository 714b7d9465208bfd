/*
 * Binds one row of a top-searches list to its image and text views. inflate builds the layout,
 * attaching it to a parent only when asked, and passes the root to bind. bind finds searchImg,
 * then topSearchTxt. It returns a binding when both exist, or throws NullPointerException naming
 * the missing one.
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

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterTopSearchesItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView searchImg;

    @NonNull
    public final StcTextView topSearchTxt;

    private AdapterTopSearchesItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView searchImg,
            @NonNull StcTextView topSearchTxt) {
        this.rootView = rootView;
        this.searchImg = searchImg;
        this.topSearchTxt = topSearchTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterTopSearchesItemBinding bind(@NonNull View rootView) {
        int id;
        // If searchImg is missing, id still holds its value when the block is exited, and
        // topSearchTxt is never looked up.
        missingId:
        {
            id = ViewIds.searchImg;
            ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
            if (searchImg == null) {
                break missingId;
            }

            id = ViewIds.topSearchTxt;
            StcTextView topSearchTxt = ViewBindings.findChildViewById(rootView, id);
            if (topSearchTxt == null) {
                break missingId;
            }

            // The root is cast, not searched, so it must itself be a ConstraintLayout.
            return new AdapterTopSearchesItemBinding((ConstraintLayout) rootView, searchImg, topSearchTxt);
        }
        // The resource name, not the raw integer, goes into the message, after a prefix taken from
        // StringTable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(72285).concat(missingId));
    }

    @NonNull
    public static AdapterTopSearchesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTopSearchesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the layout params; adding the row to it happens below
        // and only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.adapterTopSearchesItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
