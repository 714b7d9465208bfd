/*
 * Binds the item_spinning_selected_contact layout, a ConstraintLayout root with an avatar
 * background and initials, a name, a profile image and a remove button. The inflate overloads
 * build the tree and pass it to bind. bind finds the five children in order and throws naming the
 * first one missing, so a returned binding has all fields set.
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

public final class ItemSpinningSelectedContactBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout avatarBackground;

    public final StcTextView avatarInitials;

    public final StcTextView nameText;

    public final ImageView profileImage;

    /**
     * Typed as ImageButton, so a view with remove_button of another type fails its assignment in
     * bind with ClassCastException.
     */
    public final ImageButton removeButton;

    private ItemSpinningSelectedContactBinding(ConstraintLayout rootView,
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

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSpinningSelectedContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSpinningSelectedContactBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout parameters; it must be non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.item_spinning_selected_contact, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemSpinningSelectedContactBinding bind(View rootView) {
        // id is reassigned before each lookup so the shared throw reports the right view; for
        // example with avatar_background and avatar_initials found and name_text missing, the
        // message names name_text.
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
                            // The root cast comes last, so a root that is not a ConstraintLayout
                            // fails only after every child was found.
                            return new ItemSpinningSelectedContactBinding((ConstraintLayout) rootView,
                                    avatarBackground, avatarInitials, nameText, profileImage,
                                    removeButton);
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName gives the package:type/entry name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(2158).concat(missingId));
    }
}
