/*
 * Binds the views of the home_riyadh_season_cashback_section layout to typed fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind searches for ten children by id in
 * a fixed order, breaks out at the first one missing, and only otherwise calls the private
 * constructor. The root must be a MaterialCardView and is exposed twice, through getRoot() and as
 * riyadhSeasonCashbackContainer. A missing child produces a NullPointerException carrying its
 * resource name instead of a binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.support.BackgroundColorView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class HomeRiyadhSeasonCashbackSectionBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final TextView riyadhAmount;

    @NonNull
    public final TextView riyadhCreateCard;

    @NonNull
    public final TextView riyadhDescription;

    @NonNull
    public final ImageView riyadhIcon;

    @NonNull
    public final ImageView riyadhImage;

    /**
     * BackgroundColorView is an app.support type, and bind's assignment casts the found view to
     * it, so a child of another class under riyadh_line_bottom throws ClassCastException.
     */
    @NonNull
    public final BackgroundColorView riyadhLineBottom;

    @NonNull
    public final BackgroundColorView riyadhLineHead;

    /**
     * Same object as rootView, because bind takes it by casting the root rather than by a child
     * lookup.
     */
    @NonNull
    public final MaterialCardView riyadhSeasonCashbackContainer;

    @NonNull
    public final TextView riyadhTitle;

    @NonNull
    public final TextView riyadhTotalText;

    /**
     * Only bind calls this, after all ten lookups pass, so each field is non-null; it assigns the
     * arguments without any checks.
     */
    private HomeRiyadhSeasonCashbackSectionBinding(@NonNull MaterialCardView rootView,
            @NonNull LinearLayout progressLayout, @NonNull TextView riyadhAmount,
            @NonNull TextView riyadhCreateCard, @NonNull TextView riyadhDescription,
            @NonNull ImageView riyadhIcon, @NonNull ImageView riyadhImage,
            @NonNull BackgroundColorView riyadhLineBottom,
            @NonNull BackgroundColorView riyadhLineHead,
            @NonNull MaterialCardView riyadhSeasonCashbackContainer, @NonNull TextView riyadhTitle,
            @NonNull TextView riyadhTotalText) {
        this.rootView = rootView;
        this.progressLayout = progressLayout;
        this.riyadhAmount = riyadhAmount;
        this.riyadhCreateCard = riyadhCreateCard;
        this.riyadhDescription = riyadhDescription;
        this.riyadhIcon = riyadhIcon;
        this.riyadhImage = riyadhImage;
        this.riyadhLineBottom = riyadhLineBottom;
        this.riyadhLineHead = riyadhLineHead;
        this.riyadhSeasonCashbackContainer = riyadhSeasonCashbackContainer;
        this.riyadhTitle = riyadhTitle;
        this.riyadhTotalText = riyadhTotalText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRiyadhSeasonCashbackSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached, and the caller has to add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRiyadhSeasonCashbackSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.home_riyadh_season_cashback_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRiyadhSeasonCashbackSectionBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it names the id that failed.
        int id;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
            // Order decides which id is reported: with riyadh_icon and riyadh_total_text both
            // missing, the break comes at riyadh_icon, the fifth check, and riyadh_total_text is
            // never looked up.
            id = ViewIds.progress_layout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = ViewIds.riyadh_amount;
            TextView riyadhAmount = ViewBindings.findChildViewById(rootView, id);
            if (riyadhAmount == null) {
                break missingId;
            }

            id = ViewIds.riyadh_create_card;
            TextView riyadhCreateCard = ViewBindings.findChildViewById(rootView, id);
            if (riyadhCreateCard == null) {
                break missingId;
            }

            id = ViewIds.riyadh_description;
            TextView riyadhDescription = ViewBindings.findChildViewById(rootView, id);
            if (riyadhDescription == null) {
                break missingId;
            }

            id = ViewIds.riyadh_icon;
            ImageView riyadhIcon = ViewBindings.findChildViewById(rootView, id);
            if (riyadhIcon == null) {
                break missingId;
            }

            id = ViewIds.riyadh_image;
            ImageView riyadhImage = ViewBindings.findChildViewById(rootView, id);
            if (riyadhImage == null) {
                break missingId;
            }

            id = ViewIds.riyadh_line_bottom;
            BackgroundColorView riyadhLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (riyadhLineBottom == null) {
                break missingId;
            }

            id = ViewIds.riyadh_line_head;
            BackgroundColorView riyadhLineHead = ViewBindings.findChildViewById(rootView, id);
            if (riyadhLineHead == null) {
                break missingId;
            }

            // findChildViewById searches beneath the root, so the card that is the root is taken
            // by casting; a root of another class throws ClassCastException here, but only after
            // the eight lookups above have succeeded.
            MaterialCardView riyadhSeasonCashbackContainer = (MaterialCardView) rootView;

            id = ViewIds.riyadh_title;
            TextView riyadhTitle = ViewBindings.findChildViewById(rootView, id);
            if (riyadhTitle == null) {
                break missingId;
            }

            id = ViewIds.riyadh_total_text;
            TextView riyadhTotalText = ViewBindings.findChildViewById(rootView, id);
            if (riyadhTotalText == null) {
                break missingId;
            }

            return new HomeRiyadhSeasonCashbackSectionBinding((MaterialCardView) rootView,
                    progressLayout, riyadhAmount, riyadhCreateCard, riyadhDescription, riyadhIcon,
                    riyadhImage, riyadhLineBottom, riyadhLineHead, riyadhSeasonCashbackContainer,
                    riyadhTitle, riyadhTotalText);
        }
        // Reached only through a break; getResourceName maps the numeric id to its full name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning a partly bound object; the message is
        // StringTable.decode(55884) followed by that name.
        throw new NullPointerException(StringTable.decode(55884).concat(missingId));
    }
}
