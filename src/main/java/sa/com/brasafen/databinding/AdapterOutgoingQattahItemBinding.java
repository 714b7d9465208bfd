/*
 * Binds a list-item layout with a ConstraintLayout root and thirteen children, among them text
 * views for name, date, status and amounts, a progress bar, a status frame, an inner card layout
 * and a RecyclerView of selected contacts. bind looks these up by id one after another, and any
 * null stops the sequence and throws NullPointerException naming that id. The constructor runs
 * only once every lookup has succeeded, so each field of a returned binding refers to a view
 * inside this item.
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

public final class AdapterOutgoingQattahItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout avatarBackground;

    @NonNull
    public final ImageView categoryImageView;

    @NonNull
    public final AppCompatTextView dateTextView;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Found among the root's children by id rather than taken from the root, so it is a different
     * ConstraintLayout from getRoot().
     */
    @NonNull
    public final ConstraintLayout qattahCard;

    @NonNull
    public final AppCompatTextView qattahNameTextView;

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
     * Reachable only from bind; the argument order matches the lookup order there, so adding a
     * child means updating the field, the parameter list and the call together.
     */
    private AdapterOutgoingQattahItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout avatarBackground, @NonNull ImageView categoryImageView, @NonNull AppCompatTextView dateTextView, @NonNull LinearLayout nameLayout, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout qattahCard, @NonNull AppCompatTextView qattahNameTextView, @NonNull RecyclerView selectedContactsRecyclerView, @NonNull AppCompatTextView statusQattah, @NonNull FrameLayout statusView, @NonNull AppCompatTextView totalAmountTextView, @NonNull AppCompatTextView totalAmountTitleTextView, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.avatarBackground = avatarBackground;
        this.categoryImageView = categoryImageView;
        this.dateTextView = dateTextView;
        this.nameLayout = nameLayout;
        this.progressBar = progressBar;
        this.qattahCard = qattahCard;
        this.qattahNameTextView = qattahNameTextView;
        this.selectedContactsRecyclerView = selectedContactsRecyclerView;
        this.statusQattah = statusQattah;
        this.statusView = statusView;
        this.totalAmountTextView = totalAmountTextView;
        this.totalAmountTitleTextView = totalAmountTitleTextView;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterOutgoingQattahItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOutgoingQattahItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the item root for bind; addView below runs
        // only when asked, and then parent must not be null.
        View root = inflater.inflate(LayoutIds.adapter_outgoing_qattah_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterOutgoingQattahItemBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // Thirteen lookups run in the order written; on a break id still names the child being
        // sought, so with status_view and view_separator both missing, status_view is reported.
        missingId: {
            id = ViewIds.avatar_background;
            LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
            if (avatarBackground == null) {
                break missingId;
            }

            id = ViewIds.category_image_view;
            ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
            if (categoryImageView == null) {
                break missingId;
            }

            id = ViewIds.date_text_view;
            AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = ViewIds.name_layout;
            LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = ViewIds.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.qattah_card;
            ConstraintLayout qattahCard = ViewBindings.findChildViewById(rootView, id);
            if (qattahCard == null) {
                break missingId;
            }

            id = ViewIds.qattah_name_text_view;
            AppCompatTextView qattahNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (qattahNameTextView == null) {
                break missingId;
            }

            // The RecyclerView is only located here; bind sets no adapter or layout manager on it.
            id = ViewIds.selected_contacts_recycler_view;
            RecyclerView selectedContactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (selectedContactsRecyclerView == null) {
                break missingId;
            }

            id = ViewIds.status_qattah;
            AppCompatTextView statusQattah = ViewBindings.findChildViewById(rootView, id);
            if (statusQattah == null) {
                break missingId;
            }

            id = ViewIds.status_view;
            FrameLayout statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = ViewIds.total_amount_text_view;
            AppCompatTextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountTextView == null) {
                break missingId;
            }

            id = ViewIds.total_amount_title_text_view;
            AppCompatTextView totalAmountTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountTitleTextView == null) {
                break missingId;
            }

            id = ViewIds.view_separator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // Casting the root happens after all thirteen children are found; a root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view exception.
            return new AdapterOutgoingQattahItemBinding((ConstraintLayout) rootView, avatarBackground,
                    categoryImageView, dateTextView, nameLayout, progressBar, qattahCard,
                    qattahNameTextView, selectedContactsRecyclerView, statusQattah, statusView,
                    totalAmountTextView, totalAmountTitleTextView, viewSeparator);
        }
        // Resolves the failed id to its package:type/name string and appends it to a StringTable
        // prefix for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(22993).concat(missingId));
    }
}
