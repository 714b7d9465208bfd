/*
 * Binds a layout whose root is a MaterialCardView to two fields: the card itself and one
 * StcTextView found beneath it. inflate builds the tree from LayoutIds.profileAvatarEmojiItem and
 * passes it to bind. bind needs only a single lookup and throws a NullPointerException naming the
 * text view's id when it is missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class ProfileAvatarEmojiItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView itemContainerCard;

    @NonNull
    public final StcTextView textAvatar;

    private ProfileAvatarEmojiItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView itemContainerCard, @NonNull StcTextView textAvatar) {
        this.rootView = rootView;
        this.itemContainerCard = itemContainerCard;
        this.textAvatar = textAvatar;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileAvatarEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileAvatarEmojiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.profileAvatarEmojiItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileAvatarEmojiItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container card is the root itself rather than a looked-up child, so
            // itemContainerCard and rootView end up as the same object. findChildViewById searches
            // only below the root and could not return it.
            MaterialCardView itemContainerCard = (MaterialCardView) rootView;
            id = ViewIds.textAvatar;
            StcTextView textAvatar = ViewBindings.findChildViewById(rootView, id);
            if (textAvatar != null) {
                return new ProfileAvatarEmojiItemBinding((MaterialCardView) rootView, itemContainerCard, textAvatar);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only one lookup can fail here, so id is always ViewIds.textAvatar when this line runs.
        throw new NullPointerException(StringTable.decode(13267).concat(missingId));
    }
}
