/*
 * Binds a pager item layout whose LinearLayout root holds a ConstraintLayout named content and an
 * ImageView named image. Both inflate overloads inflate the layout and pass the root to bind. bind
 * checks content first and then image, and throws a NullPointerException naming the first one
 * absent. It returns a binding only when both views are found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class AdapterRiyadhSeasonCardPagerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView image;

    /**
     * Reached only from bind, after both children were found, so both fields are non-null.
     */
    private AdapterRiyadhSeasonCardPagerItemBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout content, @NonNull ImageView image) {
        this.rootView = rootView;
        this.content = content;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterRiyadhSeasonCardPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterRiyadhSeasonCardPagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params because attachToRoot is false;
        // attaching is left to the flag that follows.
        View root = inflater.inflate(LayoutIds.adapter_riyadh_season_card_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterRiyadhSeasonCardPagerItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // With only two lookups, id ends up holding either ViewIds.content or ViewIds.image when
        // the block is left by a break.
        missingId: {
            id = ViewIds.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = ViewIds.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, as getRoot's return
            // type requires.
            return new AdapterRiyadhSeasonCardPagerItemBinding((LinearLayout) rootView, content, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is StringTable.decode's text for this key joined to the resource name that
        // getResourceName produced.
        throw new NullPointerException(StringTable.decode(24255).concat(missingId));
    }
}
