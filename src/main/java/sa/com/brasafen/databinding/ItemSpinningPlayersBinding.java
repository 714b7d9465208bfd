/*
 * Binds the item_spinning_players layout, a ConstraintLayout root with a profile image, an avatar
 * container with its text, name and phone text views, and a divider. Both inflate overloads build
 * the tree and pass it to bind. bind runs six lookups in a fixed order, each nested in the success
 * of the one before, and returns a binding only when all six are found, so no field is ever null.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ItemSpinningPlayersBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageProfile;

    public final LinearLayout linearAvatar;

    public final StcTextView textAvatar;

    public final StcTextView textName;

    public final StcTextView textPhone;

    /**
     * Plain View, so a view of any type with view_divider is accepted.
     */
    public final View viewDivider;

    private ItemSpinningPlayersBinding(ConstraintLayout rootView,
            ImageView imageProfile, LinearLayout linearAvatar,
            StcTextView textAvatar, StcTextView textName,
            StcTextView textPhone, View viewDivider) {
        this.rootView = rootView;
        this.imageProfile = imageProfile;
        this.linearAvatar = linearAvatar;
        this.textAvatar = textAvatar;
        this.textName = textName;
        this.textPhone = textPhone;
        this.viewDivider = viewDivider;
    }

    /**
     * Covariant return gives callers the ConstraintLayout directly.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSpinningPlayersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSpinningPlayersBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout parameters; it must be non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.item_spinning_players, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemSpinningPlayersBinding bind(View rootView) {
        // id holds the last id tried, so the throw names the first missing view: with
        // image_profile, linear_avatar and text_avatar found and text_name absent, the message
        // names text_name and text_phone is never searched.
        int id = ViewIds.image_profile;
        ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
        if (imageProfile != null) {
            id = ViewIds.linear_avatar;
            LinearLayout linearAvatar = ViewBindings.findChildViewById(rootView, id);
            if (linearAvatar != null) {
                id = ViewIds.text_avatar;
                StcTextView textAvatar = ViewBindings.findChildViewById(rootView, id);
                if (textAvatar != null) {
                    id = ViewIds.text_name;
                    StcTextView textName = ViewBindings.findChildViewById(rootView, id);
                    if (textName != null) {
                        id = ViewIds.text_phone;
                        StcTextView textPhone = ViewBindings.findChildViewById(rootView, id);
                        if (textPhone != null) {
                            id = ViewIds.view_divider;
                            View viewDivider = ViewBindings.findChildViewById(rootView, id);
                            if (viewDivider != null) {
                                // rootView must be a ConstraintLayout, or this cast throws
                                // ClassCastException after all lookups have passed.
                                return new ItemSpinningPlayersBinding((ConstraintLayout) rootView,
                                        imageProfile, linearAvatar, textAvatar, textName, textPhone,
                                        viewDivider);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(84469).concat(missingId));
    }
}
