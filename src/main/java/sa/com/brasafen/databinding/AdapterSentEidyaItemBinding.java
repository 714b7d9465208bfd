/*
 * Binds the sent eidya list row, whose ConstraintLayout root holds fourteen child views: avatar
 * and profile image, date and name, a qattahCard block, a nested RecyclerView of selected
 * contacts, status views, total amount texts and a separator. inflate builds the tree and hands it
 * to bind, which also accepts a root a caller already has. bind resolves the fourteen ids in a
 * fixed order and throws a NullPointerException naming the first missing one. A binding therefore
 * exists only when every view is present, and it sets no content itself.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
 * Only references are held; text, images, progress state and the nested list's adapter are all set
 * by callers.
 */
public final class AdapterSentEidyaItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The avatar is bound both as a LinearLayout background and an StcTextView for initials,
     * alongside a separate profileImage ImageView.
     */
    @NonNull
    public final LinearLayout avatarBackground;

    @NonNull
    public final StcTextView avatarInitials;

    @NonNull
    public final AppCompatTextView dateTextView;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final ImageView profileImage;

    /**
     * The ProgressBar is bound like any other view, so showing or hiding it is up to the caller.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * qattahCard is a ConstraintLayout nested inside the ConstraintLayout root, exposed so callers
     * can act on that block as a whole.
     */
    @NonNull
    public final ConstraintLayout qattahCard;

    @NonNull
    public final AppCompatTextView qattahNameTextView;

    /**
     * A RecyclerView nested inside this row; the binding attaches no adapter or layout manager, so
     * the caller must supply both before it shows items.
     */
    @NonNull
    public final RecyclerView selectedContactsRecyclerView;

    /**
     * statusEidya holds the status text, and statusView is the FrameLayout exposed separately from
     * it.
     */
    @NonNull
    public final AppCompatTextView statusEidya;

    @NonNull
    public final FrameLayout statusView;

    @NonNull
    public final AppCompatTextView totalAmountTextView;

    @NonNull
    public final AppCompatTextView totalAmountTitleTextView;

    /**
     * Bound from the id view_separator; the ids here mix snake_case and camelCase, so each field
     * follows its ViewIds constant as it stands.
     */
    @NonNull
    public final View viewSeparator;

    /**
     * Private and unchecked: it only copies the fourteen references, relying on bind to have
     * verified each one.
     */
    private AdapterSentEidyaItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
            @NonNull AppCompatTextView dateTextView, @NonNull LinearLayout nameLayout,
            @NonNull ImageView profileImage, @NonNull ProgressBar progressBar,
            @NonNull ConstraintLayout qattahCard, @NonNull AppCompatTextView qattahNameTextView,
            @NonNull RecyclerView selectedContactsRecyclerView,
            @NonNull AppCompatTextView statusEidya, @NonNull FrameLayout statusView,
            @NonNull AppCompatTextView totalAmountTextView,
            @NonNull AppCompatTextView totalAmountTitleTextView, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.avatarBackground = avatarBackground;
        this.avatarInitials = avatarInitials;
        this.dateTextView = dateTextView;
        this.nameLayout = nameLayout;
        this.profileImage = profileImage;
        this.progressBar = progressBar;
        this.qattahCard = qattahCard;
        this.qattahNameTextView = qattahNameTextView;
        this.selectedContactsRecyclerView = selectedContactsRecyclerView;
        this.statusEidya = statusEidya;
        this.statusView = statusView;
        this.totalAmountTextView = totalAmountTextView;
        this.totalAmountTitleTextView = totalAmountTitleTextView;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the row root as a ConstraintLayout, the same object bind cast.
        return rootView;
    }

    @NonNull
    public static AdapterSentEidyaItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller decides where the row
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSentEidyaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root take the parent's layout params, while attachToRoot
        // false keeps the returned view as the row root that bind searches.
        View root = inflater.inflate(LayoutIds.adapter_sent_eidya_item, parent, false);
        // addView runs only on the flag, so a true flag with a null parent throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSentEidyaItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The lookups follow field order; if only selectedContactsRecyclerView is missing, the
        // first eight lookups pass and id holds ViewIds.selectedContactsRecyclerView at the break.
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

            // From here the ids are camelCase constants, taken as they stand from ViewIds.
            id = ViewIds.dateTextView;
            AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = ViewIds.nameLayout;
            LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = ViewIds.profileImage;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.qattahCard;
            ConstraintLayout qattahCard = ViewBindings.findChildViewById(rootView, id);
            if (qattahCard == null) {
                break missingId;
            }

            id = ViewIds.qattahNameTextView;
            AppCompatTextView qattahNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (qattahNameTextView == null) {
                break missingId;
            }

            id = ViewIds.selectedContactsRecyclerView;
            RecyclerView selectedContactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (selectedContactsRecyclerView == null) {
                break missingId;
            }

            id = ViewIds.statusEidya;
            AppCompatTextView statusEidya = ViewBindings.findChildViewById(rootView, id);
            if (statusEidya == null) {
                break missingId;
            }

            id = ViewIds.statusView;
            FrameLayout statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = ViewIds.totalAmountTextView;
            AppCompatTextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountTextView == null) {
                break missingId;
            }

            id = ViewIds.totalAmountTitleTextView;
            AppCompatTextView totalAmountTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountTitleTextView == null) {
                break missingId;
            }

            // The last lookup uses the snake_case id for the separator.
            id = ViewIds.view_separator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // Reached only when all fourteen views were found; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new AdapterSentEidyaItemBinding((ConstraintLayout) rootView, avatarBackground,
                    avatarInitials, dateTextView, nameLayout, profileImage, progressBar, qattahCard,
                    qattahNameTextView, selectedContactsRecyclerView, statusEidya, statusView,
                    totalAmountTextView, totalAmountTitleTextView, viewSeparator);
        }
        // Turns the failing numeric id into its resource name so the exception identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception text is StringTable.decode's string for this key followed by the missing
        // view's name.
        throw new NullPointerException(StringTable.decode(23877).concat(missingId));
    }
}
