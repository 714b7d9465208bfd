/*
 * Binds the participant contact row layout, with eight child views, to typed fields. inflate
 * builds the tree and hands its root to bind. bind looks each child up by id in a fixed nested
 * order and creates the binding only when all are present. The settlement row binding also calls
 * bind on an included copy of this layout, so the same id checks apply there.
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

/**
 * Instances exist only through bind; inflate delegates to it, and the settlement binding calls it
 * on its included contact view.
 */
@SuppressWarnings("unused")
public final class AdapterQattahParticipantContactBinding implements ViewBinding {
    /**
     * The root handed to bind, which must be a ConstraintLayout for the cast in bind to succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout avatarBackground;
    @NonNull
    public final StcTextView avatarInitials;
    /**
     * Declared as plain TextView, while avatarInitials is the StcTextView subclass; bind casts
     * each to its own declared type.
     */
    @NonNull
    public final TextView participantPaidAmount;
    @NonNull
    public final TextView participateNameTextView;
    @NonNull
    public final LinearLayout paymentLayout;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final TextView requestedAmount;
    @NonNull
    public final TextView statusTextView;

    /**
     * Keeps the eight resolved children plus the root; it is private, so no partially found set
     * can be stored.
     */
    private AdapterQattahParticipantContactBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
            @NonNull TextView participantPaidAmount, @NonNull TextView participateNameTextView,
            @NonNull LinearLayout paymentLayout, @NonNull ImageView profileImage, @NonNull TextView requestedAmount,
            @NonNull TextView statusTextView) {
        this.rootView = rootView;
        this.avatarBackground = avatarBackground;
        this.avatarInitials = avatarInitials;
        this.participantPaidAmount = participantPaidAmount;
        this.participateNameTextView = participateNameTextView;
        this.paymentLayout = paymentLayout;
        this.profileImage = profileImage;
        this.requestedAmount = requestedAmount;
        this.statusTextView = statusTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterQattahParticipantContactBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is neither attached nor given parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterQattahParticipantContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the return value the contact row itself; attaching, if asked
        // for, follows as a separate step.
        View root = inflater.inflate(LayoutIds.adapterQattahParticipantContact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterQattahParticipantContactBinding bind(@NonNull View rootView) {
        // viewId is set just before each lookup, so a failure message names the id that was
        // missing. For example, if the first seven ids resolve but statusTextView does not, the
        // nesting ends with viewId equal to ViewIds.statusTextView and the exception names that
        // resource.
        int viewId = ViewIds.avatarBackground;
        View avatarBackground = ViewBindings.findChildViewById(rootView, viewId);
        if (avatarBackground != null) {
            viewId = ViewIds.avatarInitials;
            View avatarInitials = ViewBindings.findChildViewById(rootView, viewId);
            if (avatarInitials != null) {
                viewId = ViewIds.participantPaidAmount;
                View participantPaidAmount = ViewBindings.findChildViewById(rootView, viewId);
                if (participantPaidAmount != null) {
                    viewId = ViewIds.participateNameTextView;
                    View participateNameTextView = ViewBindings.findChildViewById(rootView, viewId);
                    if (participateNameTextView != null) {
                        viewId = ViewIds.paymentLayout;
                        View paymentLayout = ViewBindings.findChildViewById(rootView, viewId);
                        if (paymentLayout != null) {
                            viewId = ViewIds.profileImage;
                            View profileImage = ViewBindings.findChildViewById(rootView, viewId);
                            if (profileImage != null) {
                                viewId = ViewIds.requestedAmount;
                                View requestedAmount = ViewBindings.findChildViewById(rootView, viewId);
                                if (requestedAmount != null) {
                                    viewId = ViewIds.statusTextView;
                                    View statusTextView = ViewBindings.findChildViewById(rootView, viewId);
                                    if (statusTextView != null) {
                                        // All eight lookups succeeded; a view of an unexpected
                                        // class for any id makes its cast throw
                                        // ClassCastException.
                                        return new AdapterQattahParticipantContactBinding((ConstraintLayout) rootView,
                                                (LinearLayout) avatarBackground,
                                                (StcTextView) avatarInitials,
                                                (TextView) participantPaidAmount,
                                                (TextView) participateNameTextView,
                                                (LinearLayout) paymentLayout,
                                                (ImageView) profileImage,
                                                (TextView) requestedAmount,
                                                (TextView) statusTextView
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the message is the StringTable.decode(33224) text with
        // the missing id's resource name appended.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException(StringTable.decode(33224).concat(missingId));
    }
}
