/*
 * Binds the children of a pager-item layout whose root is a RelativeLayout: a brand image, a
 * CardView, five StcTextView texts and a divider. Callers use either inflate overload or bind on
 * an existing view; both paths go through bind, which looks up all eight children in the order
 * listed and constructs the binding only when none is missing. Otherwise it throws
 * NullPointerException naming the first missing child, so a returned binding always has every
 * field set.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterNearMeMapPagerItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView brandImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final StcTextView descText;

    @NonNull
    public final StcTextView directionsText;

    @NonNull
    public final StcTextView distanceText;

    @NonNull
    public final View divider;

    @NonNull
    public final StcTextView nameText;

    @NonNull
    public final StcTextView openText;

    private AdapterNearMeMapPagerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView brandImage, @NonNull CardView cardView, @NonNull StcTextView descText, @NonNull StcTextView directionsText, @NonNull StcTextView distanceText, @NonNull View divider, @NonNull StcTextView nameText, @NonNull StcTextView openText) {
        this.rootView = rootView;
        this.brandImage = brandImage;
        this.cardView = cardView;
        this.descText = descText;
        this.directionsText = directionsText;
        this.distanceText = distanceText;
        this.divider = divider;
        this.nameText = nameText;
        this.openText = openText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterNearMeMapPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller places getRoot()
        // into a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterNearMeMapPagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the item root that bind expects; when
        // attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.adapter_near_me_map_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterNearMeMapPagerItemBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // Each lookup updates id before searching so that, on a break, id names exactly the child
        // that failed; earlier children are checked first, so brand_image is reported ahead of any
        // later missing id.
        missingId: {
            id = ViewIds.brand_image;
            ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
            if (brandImage == null) {
                break missingId;
            }

            id = ViewIds.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ViewIds.desc_text;
            StcTextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = ViewIds.directions_text;
            StcTextView directionsText = ViewBindings.findChildViewById(rootView, id);
            if (directionsText == null) {
                break missingId;
            }

            id = ViewIds.distance_text;
            StcTextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            // Typed as plain View, so any view with the divider id satisfies this check regardless
            // of its class.
            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.name_text;
            StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.open_text;
            StcTextView openText = ViewBindings.findChildViewById(rootView, id);
            if (openText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all eight children are found; a
            // different root type raises ClassCastException instead of the NullPointerException
            // used for missing children.
            return new AdapterNearMeMapPagerItemBinding((RelativeLayout) rootView, brandImage,
                    cardView, descText, directionsText, distanceText, divider, nameText, openText);
        }
        // Resolves the failed id to its full resource name and appends it to a prefix from
        // StringTable, so the exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(69880).concat(missingId));
    }
}
