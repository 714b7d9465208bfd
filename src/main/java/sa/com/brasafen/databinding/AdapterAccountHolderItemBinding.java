/*
 * Binds the adapter_account_holder_item layout: a FrameLayout root with a single required profile
 * image. With only one child to resolve, bind needs no labeled block. It throws at once, naming
 * profile_image, when the image is not found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class AdapterAccountHolderItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView profileImage;

    private AdapterAccountHolderItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView profileImage) {
        this.rootView = rootView;
        this.profileImage = profileImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAccountHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAccountHolderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.adapter_account_holder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAccountHolderItemBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's children and their subtrees. So the image may be
        // nested at any depth, but it cannot be the root itself.
        int id = ViewIds.profile_image;
        ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
        if (profileImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringTable.decode(55391).concat(missingId));
        }
        // The FrameLayout cast comes after the lookup, so a wrong root type surfaces only once the
        // image has been found.
        return new AdapterAccountHolderItemBinding((FrameLayout) rootView, profileImage);
    }
}
