/*
 * Binds the qattah list row layout to typed fields for its fourteen child views. inflate builds
 * the tree from the layout resource and passes the root to bind. bind looks up every child by id
 * in a fixed order, casts each to its declared type and passes them all to the private
 * constructor. When a lookup returns null, the search stops and an exception names the id that
 * failed, so a binding is either complete or not created at all. Instances hold only view
 * references and do no work of their own.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

/**
 * All fields are final and assigned once in the private constructor, so bind, directly or through
 * inflate, is the only way to get an instance.
 */
@SuppressWarnings("unused")
public final class AdapterQattahItemBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout avatarBackground;
    @NonNull
    public final StcTextView avatarInitials;
    @NonNull
    public final AppCompatTextView creatorNameTextView;
    @NonNull
    public final AppCompatTextView dateTextView;
    /**
     * Typed as plain View because bind passes this view and viewSeparator on without a cast, so
     * any view class is accepted for these two ids.
     */
    @NonNull
    public final View nameSeparator;
    @NonNull
    public final ImageView profileImage;
    /**
     * A second ConstraintLayout inside the row, distinct from the root that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout qattahCard;
    @NonNull
    public final AppCompatTextView qattahNameTextView;
    /**
     * bind only stores this reference; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView selectedContactsRecyclerView;
    @NonNull
    public final AppCompatTextView statusQattah;
    @NonNull
    public final FrameLayout statusView;
    @NonNull
    public final AppCompatTextView totalAmountTextView;
    @NonNull
    public final AppCompatTextView totalAmountTitleTextView;
    @NonNull
    public final View viewSeparator;

    /**
     * Stores the views exactly as bind resolved and cast them; being private, it is only reached
     * after all fourteen lookups succeed.
     */
    private AdapterQattahItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout avatarBackground,
            @NonNull StcTextView avatarInitials, @NonNull AppCompatTextView creatorNameTextView,
            @NonNull AppCompatTextView dateTextView, @NonNull View nameSeparator, @NonNull ImageView profileImage,
            @NonNull ConstraintLayout qattahCard, @NonNull AppCompatTextView qattahNameTextView,
            @NonNull RecyclerView selectedContactsRecyclerView, @NonNull AppCompatTextView statusQattah,
            @NonNull FrameLayout statusView, @NonNull AppCompatTextView totalAmountTextView,
            @NonNull AppCompatTextView totalAmountTitleTextView, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.avatarBackground = avatarBackground;
        this.avatarInitials = avatarInitials;
        this.creatorNameTextView = creatorNameTextView;
        this.dateTextView = dateTextView;
        this.nameSeparator = nameSeparator;
        this.profileImage = profileImage;
        this.qattahCard = qattahCard;
        this.qattahNameTextView = qattahNameTextView;
        this.selectedContactsRecyclerView = selectedContactsRecyclerView;
        this.statusQattah = statusQattah;
        this.statusView = statusView;
        this.totalAmountTextView = totalAmountTextView;
        this.totalAmountTitleTextView = totalAmountTitleTextView;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Returns the row root that bind received; it is the view to attach when inflate was called
     * with attachToParent false.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterQattahItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the XML root's layout attributes have no parent to
        // build layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterQattahItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, is used only to build layout parameters; false keeps the
        // returned view the inflated row rather than the parent.
        View root = inflater.inflate(LayoutIds.adapterQattahItem, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterQattahItemBinding bind(@NonNull View rootView) {
        // viewId is updated before each lookup, so when a check fails it still holds the id that
        // was not found, and each lookup runs only if every earlier one succeeded. For example, if
        // avatarBackground and avatarInitials are found but creatorNameTextView is not, control
        // falls out of the nesting with viewId equal to ViewIds.creatorNameTextView, and the
        // eleven later ids are never searched.
        int viewId = ViewIds.avatarBackground;
        View avatarBackground = ViewBindings.findChildViewById(rootView, viewId);
        if (avatarBackground != null) {
            viewId = ViewIds.avatarInitials;
            View avatarInitials = ViewBindings.findChildViewById(rootView, viewId);
            if (avatarInitials != null) {
                viewId = ViewIds.creatorNameTextView;
                View creatorNameTextView = ViewBindings.findChildViewById(rootView, viewId);
                if (creatorNameTextView != null) {
                    viewId = ViewIds.dateTextView;
                    View dateTextView = ViewBindings.findChildViewById(rootView, viewId);
                    if (dateTextView != null) {
                        viewId = ViewIds.nameSeparator;
                        View nameSeparator = ViewBindings.findChildViewById(rootView, viewId);
                        if (nameSeparator != null) {
                            viewId = ViewIds.profileImage;
                            View profileImage = ViewBindings.findChildViewById(rootView, viewId);
                            if (profileImage != null) {
                                viewId = ViewIds.qattahCard;
                                View qattahCard = ViewBindings.findChildViewById(rootView, viewId);
                                if (qattahCard != null) {
                                    viewId = ViewIds.qattahNameTextView;
                                    View qattahNameTextView = ViewBindings.findChildViewById(rootView, viewId);
                                    if (qattahNameTextView != null) {
                                        viewId = ViewIds.selectedContactsRecyclerView;
                                        View selectedContactsRecyclerView = ViewBindings.findChildViewById(rootView, viewId);
                                        if (selectedContactsRecyclerView != null) {
                                            viewId = ViewIds.statusQattah;
                                            View statusQattah = ViewBindings.findChildViewById(rootView, viewId);
                                            if (statusQattah != null) {
                                                viewId = ViewIds.statusView;
                                                View statusView = ViewBindings.findChildViewById(rootView, viewId);
                                                if (statusView != null) {
                                                    viewId = ViewIds.totalAmountTextView;
                                                    View totalAmountTextView = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (totalAmountTextView != null) {
                                                        viewId = ViewIds.totalAmountTitleTextView;
                                                        View totalAmountTitleTextView = ViewBindings.findChildViewById(rootView, viewId);
                                                        if (totalAmountTitleTextView != null) {
                                                            viewId = ViewIds.viewSeparator;
                                                            View viewSeparator = ViewBindings.findChildViewById(rootView, viewId);
                                                            if (viewSeparator != null) {
                                                                // Every cast here throws ClassCastException if the
                                                                // layout uses a different view class for that id;
                                                                // the root itself must be a ConstraintLayout.
                                                                return new AdapterQattahItemBinding((ConstraintLayout) rootView,
                                                                        (LinearLayout) avatarBackground,
                                                                        (StcTextView) avatarInitials,
                                                                        (AppCompatTextView) creatorNameTextView,
                                                                        (AppCompatTextView) dateTextView,
                                                                        nameSeparator,
                                                                        (ImageView) profileImage,
                                                                        (ConstraintLayout) qattahCard,
                                                                        (AppCompatTextView) qattahNameTextView,
                                                                        (RecyclerView) selectedContactsRecyclerView,
                                                                        (AppCompatTextView) statusQattah,
                                                                        (FrameLayout) statusView,
                                                                        (AppCompatTextView) totalAmountTextView,
                                                                        (AppCompatTextView) totalAmountTitleTextView,
                                                                        viewSeparator
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName converts the failing id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Failing with an exception instead of returning null keeps the @NonNull return contract;
        // the message is the StringTable.decode(22526) text followed by the resource name.
        throw new NullPointerException(StringTable.decode(22526).concat(missingId));
    }
}
