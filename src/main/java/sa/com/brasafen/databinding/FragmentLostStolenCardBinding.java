/*
 * Binds the views of the fragment_lost_stolen_card layout into final typed fields. The inflate
 * overloads read the layout and pass its root to bind. bind looks up the ten required children in
 * declaration order and constructs the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first absent id. The class only exposes the cards, check boxes,
 * buttons and texts; it attaches no listeners and keeps no other state.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.OptionCardView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

/**
 * Built only by bind; its root is the bound view itself cast to ConstraintLayout, not a looked-up
 * child.
 */
public final class FragmentLostStolenCardBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike the other fields it is not public.
     */
    private final ConstraintLayout rootView;
    public final Button cancelButton;
    public final OptionCardView lostCard;
    public final CheckBox lostCheckBox;
    public final ImageView lostStolenIcon;
    public final ImageView lostStolenIndicator;
    public final TextView lostStolenNote;
    public final StcTextView lostStolenTitle;
    public final Button reportButton;
    public final OptionCardView stolenCard;
    public final CheckBox stolenCheckBox;

    private FragmentLostStolenCardBinding(ConstraintLayout rootView,
            Button cancelButton, OptionCardView lostCard,
            CheckBox lostCheckBox, ImageView lostStolenIcon,
            ImageView lostStolenIndicator, TextView lostStolenNote,
            StcTextView lostStolenTitle, Button reportButton,
            OptionCardView stolenCard, CheckBox stolenCheckBox) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.lostCard = lostCard;
        this.lostCheckBox = lostCheckBox;
        this.lostStolenIcon = lostStolenIcon;
        this.lostStolenIndicator = lostStolenIndicator;
        this.lostStolenNote = lostStolenNote;
        this.lostStolenTitle = lostStolenTitle;
        this.reportButton = reportButton;
        this.stolenCard = stolenCard;
        this.stolenCheckBox = stolenCheckBox;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attachment; the caller adds getRoot to its
     * container.
     */
    public static FragmentLostStolenCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLostStolenCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off lets the inflater derive layout parameters from parent
        // while leaving attachment to the explicit addView; parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(LayoutIds.fragment_lost_stolen_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLostStolenCardBinding bind(View rootView) {
        // Updated before every lookup so that the error path knows which id failed.
        int id;
        // Every failed lookup breaks out of this block; code after the block runs only on such a
        // failure.
        missingId: {
            id = ViewIds.cancel_button;
            // Returns null when rootView has no descendant with this id, which makes the layout
            // unusable for this binding.
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewIds.lost_card;
            OptionCardView lostCard = ViewBindings.findChildViewById(rootView, id);
            if (lostCard == null) {
                break missingId;
            }

            id = ViewIds.lost_check_box;
            CheckBox lostCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (lostCheckBox == null) {
                break missingId;
            }

            id = ViewIds.lost_stolen_icon;
            ImageView lostStolenIcon = ViewBindings.findChildViewById(rootView, id);
            if (lostStolenIcon == null) {
                break missingId;
            }

            id = ViewIds.lost_stolen_indicator;
            ImageView lostStolenIndicator = ViewBindings.findChildViewById(rootView, id);
            if (lostStolenIndicator == null) {
                break missingId;
            }

            id = ViewIds.lost_stolen_note;
            TextView lostStolenNote = ViewBindings.findChildViewById(rootView, id);
            if (lostStolenNote == null) {
                break missingId;
            }

            id = ViewIds.lost_stolen_title;
            StcTextView lostStolenTitle = ViewBindings.findChildViewById(rootView, id);
            if (lostStolenTitle == null) {
                break missingId;
            }

            id = ViewIds.report_button;
            Button reportButton = ViewBindings.findChildViewById(rootView, id);
            if (reportButton == null) {
                break missingId;
            }

            id = ViewIds.stolen_card;
            OptionCardView stolenCard = ViewBindings.findChildViewById(rootView, id);
            if (stolenCard == null) {
                break missingId;
            }

            id = ViewIds.stolen_check_box;
            CheckBox stolenCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (stolenCheckBox == null) {
                break missingId;
            }

            // All ten lookups passed; the cast fails with ClassCastException if the inflated root
            // is not a ConstraintLayout.
            return new FragmentLostStolenCardBinding((ConstraintLayout) rootView, cancelButton, lostCard,
                    lostCheckBox, lostStolenIcon, lostStolenIndicator, lostStolenNote, lostStolenTitle,
                    reportButton, stolenCard, stolenCheckBox);
        }
        // Resolves the failing id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The StringTable text precedes the name, so the exception message identifies the absent
        // view, for example the stolen check box when only that id was missing.
        throw new NullPointerException(StringTable.get(1003).concat(missingId));
    }
}
