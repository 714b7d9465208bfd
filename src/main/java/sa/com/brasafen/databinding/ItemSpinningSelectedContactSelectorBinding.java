/*
 * Binds the item_spinning_selected_contact_selector layout to the same five child fields and ids
 * as ItemSpinningSelectedContactBinding, under a ConstraintLayout root. The inflate overloads
 * build the tree and call bind. bind finds avatar_background, avatar_initials, name_text,
 * profile_image and remove_button in that order and throws naming the first one missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ItemSpinningSelectedContactSelectorBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout avatarBackground;

    public final StcTextView avatarInitials;

    public final StcTextView nameText;

    public final ImageView profileImage;

    /**
     * An ImageButton is required; a view of another type with this id fails its assignment with
     * ClassCastException.
     */
    public final ImageButton removeButton;

    private ItemSpinningSelectedContactSelectorBinding(ConstraintLayout rootView,
            LinearLayout avatarBackground, StcTextView avatarInitials,
            StcTextView nameText, ImageView profileImage,
            ImageButton removeButton) {
        this.rootView = rootView;
        this.avatarBackground = avatarBackground;
        this.avatarInitials = avatarInitials;
        this.nameText = nameText;
        this.profileImage = profileImage;
        this.removeButton = removeButton;
    }

    /**
     * Covariant return gives callers the ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSpinningSelectedContactSelectorBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Both overloads end in bind, so a tree inflated here is checked the same way as one passed to
     * bind directly.
     */
    public static ItemSpinningSelectedContactSelectorBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout parameters; it must be non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.item_spinning_selected_contact_selector, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemSpinningSelectedContactSelectorBinding bind(View rootView) {
        // id tracks the lookup in progress; if the first four are found and remove_button is not,
        // id is remove_button at the throw.
        int id = ViewIds.avatar_background;
        LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
        if (avatarBackground != null) {
            id = ViewIds.avatar_initials;
            StcTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
            if (avatarInitials != null) {
                id = ViewIds.name_text;
                StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    id = ViewIds.profile_image;
                    ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
                    if (profileImage != null) {
                        id = ViewIds.remove_button;
                        ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
                        if (removeButton != null) {
                            // rootView must be a ConstraintLayout; the cast runs only after all
                            // five lookups succeed.
                            return new ItemSpinningSelectedContactSelectorBinding((ConstraintLayout) rootView,
                                    avatarBackground, avatarInitials, nameText, profileImage,
                                    removeButton);
                        }
                    }
                }
            }
        }
        // getResourceName turns id into its package:type/entry name, appended to the decoded
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(48497).concat(missingId));
    }
}
