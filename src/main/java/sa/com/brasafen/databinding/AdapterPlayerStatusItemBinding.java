/*
 * Binds a player-status item with a ConstraintLayout root containing an amount text, an avatar
 * background with initials, a CardView, a name text, an inner LinearLayout and a profile image.
 * bind looks up these seven children by id in the order shown and constructs the binding only when
 * all are present, so the public fields are never null. If one is absent it throws
 * NullPointerException naming that child.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterPlayerStatusItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StcTextView amountText;

    @NonNull
    public final LinearLayout avatarBackground;

    @NonNull
    public final StcTextView avatarInitials;

    @NonNull
    public final CardView itemCardLayout;

    @NonNull
    public final StcTextView nameText;

    @NonNull
    public final LinearLayout playerItemLayout;

    @NonNull
    public final ImageView profileImage;

    private AdapterPlayerStatusItemBinding(@NonNull ConstraintLayout rootView, @NonNull StcTextView amountText, @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials, @NonNull CardView itemCardLayout, @NonNull StcTextView nameText, @NonNull LinearLayout playerItemLayout, @NonNull ImageView profileImage) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.avatarBackground = avatarBackground;
        this.avatarInitials = avatarInitials;
        this.itemCardLayout = itemCardLayout;
        this.nameText = nameText;
        this.playerItemLayout = playerItemLayout;
        this.profileImage = profileImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPlayerStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPlayerStatusItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the item root; a parent passed here only
        // supplies LayoutParams unless attachToParent asks for addView, which then needs it
        // non-null.
        View root = inflater.inflate(LayoutIds.adapter_player_status_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPlayerStatusItemBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // Because lookups stop at the first null, a layout missing several children reports only
        // the earliest in this order, beginning with amount_text.
        missingId: {
            id = ViewIds.amount_text;
            StcTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ViewIds.avatar_background;
            LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
            if (avatarBackground == null) {
                break missingId;
            }

            id = ViewIds.avatar_initials;
            StcTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
            if (avatarInitials == null) {
                break missingId;
            }

            // Looked up by id like the other children, so this CardView is a child of the root,
            // not the root itself.
            id = ViewIds.item_card_layout;
            CardView itemCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemCardLayout == null) {
                break missingId;
            }

            id = ViewIds.name_text;
            StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.player_item_layout;
            LinearLayout playerItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerItemLayout == null) {
                break missingId;
            }

            id = ViewIds.profile_image;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            // Runs only after seven successful lookups; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new AdapterPlayerStatusItemBinding((ConstraintLayout) rootView, amountText,
                    avatarBackground, avatarInitials, itemCardLayout, nameText, playerItemLayout,
                    profileImage);
        }
        // id names the child whose lookup failed; its resource name is appended to a StringTable
        // prefix for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(7212).concat(missingId));
    }
}
