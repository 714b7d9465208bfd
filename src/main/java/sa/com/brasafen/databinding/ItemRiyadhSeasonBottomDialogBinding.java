/*
 * Binds the item_riyadh_season_bottom_dialog layout, a CardView root holding an icon, a title, an
 * inner LinearLayout and a divider. Both inflate overloads build the tree and hand it to bind.
 * bind runs four lookups in a fixed order, each only after the one before succeeded, and returns a
 * binding only when all four are found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ItemRiyadhSeasonBottomDialogBinding implements ViewBinding {
    private final CardView rootView;

    public final ImageView actionIcon;

    public final StcTextView actionTitle;

    public final LinearLayout layout;

    /**
     * Declared as plain View, so a view of any type with this id is accepted.
     */
    public final View viewDivider;

    private ItemRiyadhSeasonBottomDialogBinding(CardView rootView,
            ImageView actionIcon, StcTextView actionTitle,
            LinearLayout layout, View viewDivider) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.actionTitle = actionTitle;
        this.layout = layout;
        this.viewDivider = viewDivider;
    }

    /**
     * The narrower CardView return lets callers use the root without a cast.
     */
    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemRiyadhSeasonBottomDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRiyadhSeasonBottomDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout parameters; it must be non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.item_riyadh_season_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemRiyadhSeasonBottomDialogBinding bind(View rootView) {
        // id is overwritten before each lookup, so at the throw it names the first view not found;
        // with action_icon and action_title present but layout missing, the message names layout.
        int id = ViewIds.action_icon;
        ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
        if (actionIcon != null) {
            id = ViewIds.action_title;
            StcTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionTitle != null) {
                id = ViewIds.layout;
                LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
                if (layout != null) {
                    id = ViewIds.viewDivider;
                    View viewDivider = ViewBindings.findChildViewById(rootView, id);
                    if (viewDivider != null) {
                        // rootView must be a CardView, or this cast throws ClassCastException
                        // after all four lookups have passed.
                        return new ItemRiyadhSeasonBottomDialogBinding((CardView) rootView, actionIcon, actionTitle, layout, viewDivider);
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(67290).concat(missingId));
    }
}
