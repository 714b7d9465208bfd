/*
 * Binds a contact row whose ConstraintLayout root holds an avatar background, an initials text, a
 * profile image, and name and status TextViews. bind resolves these five children by id in a fixed
 * order and only then constructs the binding; if one is missing it throws NullPointerException
 * naming it. Both inflate overloads end in bind, so every binding carries all five views.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterParticipantContactBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout avatarBackground;

    /**
     * Both the initials text and profileImage are required, so the layout must contain both even
     * if only one is shown; lookups ignore visibility, so a child set to GONE still passes.
     */
    @NonNull
    public final StcTextView avatarInitials;

    /**
     * Declared as plain TextView, so any TextView subclass with this id is accepted; a view of an
     * unrelated type makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final TextView participateNameTextView;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TextView statusTextView;

    private AdapterParticipantContactBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials, @NonNull TextView participateNameTextView, @NonNull ImageView profileImage, @NonNull TextView statusTextView) {
        this.rootView = rootView;
        this.avatarBackground = avatarBackground;
        this.avatarInitials = avatarInitials;
        this.participateNameTextView = participateNameTextView;
        this.profileImage = profileImage;
        this.statusTextView = statusTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterParticipantContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterParticipantContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so the returned view is the row root; when
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.adapter_participant_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterParticipantContactBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // The first null lookup breaks out with id still holding that child's id;
        // avatar_background is checked first, so it is reported ahead of any child after it.
        missingId: {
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

            id = ViewIds.participate_name_text_view;
            TextView participateNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (participateNameTextView == null) {
                break missingId;
            }

            id = ViewIds.profile_image;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = ViewIds.status_text_view;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            // The root cast is the last step; a root of another type throws ClassCastException
            // even though every child was found.
            return new AdapterParticipantContactBinding((ConstraintLayout) rootView,
                    avatarBackground, avatarInitials, participateNameTextView, profileImage,
                    statusTextView);
        }
        // Builds the message from a StringTable prefix followed by the failed id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(55834).concat(missingId));
    }
}
