/*
 * Wraps the view tree of a small layout whose root is a MaterialCardView, giving typed access to
 * four children. inflate creates the tree from LayoutIds.popUpOptionItem and forwards it to bind.
 * bind resolves the children in a fixed order and returns a binding only when all are present. The
 * first absent child ends the search with a NullPointerException carrying its resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class PopUpOptionItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final StcTextView des;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final StcTextView newTextView;

    @NonNull
    public final StcTextView title;

    private PopUpOptionItemBinding(@NonNull MaterialCardView rootView, @NonNull StcTextView des, @NonNull AppCompatImageView image, @NonNull StcTextView newTextView, @NonNull StcTextView title) {
        this.rootView = rootView;
        this.des = des;
        this.image = image;
        this.newTextView = newTextView;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUpOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root receives no layout params from a
        // parent until some caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUpOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.popUpOptionItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUpOptionItemBinding bind(@NonNull View rootView) {
        int id;
        // The order des, image, newTextView, title decides which id is reported when several
        // children are missing; only the first gap is named.
        missingId: {
            id = ViewIds.des;
            StcTextView des = ViewBindings.findChildViewById(rootView, id);
            if (des != null) {
                id = ViewIds.image;
                AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = ViewIds.newTextView;
                    StcTextView newTextView = ViewBindings.findChildViewById(rootView, id);
                    if (newTextView != null) {
                        id = ViewIds.title;
                        StcTextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // Casting the root to MaterialCardView fails with a ClassCastException
                            // if bind is handed a view of another type.
                            return new PopUpOptionItemBinding((MaterialCardView) rootView, des, image, newTextView, title);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is resolved through the root's Resources, so if the id is unknown
        // there, getResourceName throws its own exception instead of this one.
        throw new NullPointerException(StringTable.decode(60136).concat(missingId));
    }
}
