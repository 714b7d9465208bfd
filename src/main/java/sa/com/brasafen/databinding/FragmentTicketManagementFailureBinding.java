/*
 * Binds the failure layout: a ConstraintLayout root with five required children (an ImageView, a
 * StcButton, a SndImageView and two StcTextView), looked up by id in bind. inflate first builds
 * the tree from LayoutIds.fragment_ticket_management_failure. A binding is returned only when all
 * five are present; otherwise bind throws, naming the first absent id.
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

import app.support.ActionIds;
import app.support.LayoutIds;
import app.support.StringTable;

import sa.com.brasafen.ui.view.SndImageView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentTicketManagementFailureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as ImageView, so any ImageView subclass under ActionIds.animation_view passes the
     * lookup.
     */
    @NonNull
    public final ImageView animationView;

    @NonNull
    public final StcButton doneButton;

    @NonNull
    public final SndImageView sndImage;

    @NonNull
    public final StcTextView sorrySubtitle;

    @NonNull
    public final StcTextView sorryTitle;

    /**
     * The two StcTextView parameters are adjacent, so bind's call must pass subtitle before title;
     * swapping them would still compile.
     */
    private FragmentTicketManagementFailureBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView animationView, @NonNull StcButton doneButton, @NonNull SndImageView sndImage,
            @NonNull StcTextView sorrySubtitle, @NonNull StcTextView sorryTitle) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.doneButton = doneButton;
        this.sndImage = sndImage;
        this.sorrySubtitle = sorrySubtitle;
        this.sorryTitle = sorryTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTicketManagementFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTicketManagementFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout's own root; the parent only supplies
        // LayoutParams and must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_ticket_management_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTicketManagementFailureBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in constructor order, and the first null breaks out with id set to that
        // view's id. For example, a missing snd_image leaves id equal to ActionIds.snd_image even
        // though animation_view and done_button were found.
        missingId: {
            id = ActionIds.animation_view;
            ImageView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = ActionIds.done_button;
            StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = ActionIds.snd_image;
            SndImageView sndImage = ViewBindings.findChildViewById(rootView, id);
            if (sndImage == null) {
                break missingId;
            }

            id = ActionIds.sorry_subtitle;
            StcTextView sorrySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (sorrySubtitle == null) {
                break missingId;
            }

            id = ActionIds.sorry_title;
            StcTextView sorryTitle = ViewBindings.findChildViewById(rootView, id);
            if (sorryTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's top view is a
            // ConstraintLayout.
            return new FragmentTicketManagementFailureBinding((ConstraintLayout) rootView, animationView, doneButton,
                    sndImage, sorrySubtitle, sorryTitle);
        }
        // Reached only via break. getResourceName turns the id into the name used in the message
        // and can itself throw Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(60321).concat(missingId));
    }
}
