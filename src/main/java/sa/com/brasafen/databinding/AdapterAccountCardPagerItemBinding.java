/*
 * Gives typed access to one account card pager item under a LinearLayout root. It holds balance,
 * card number and status text views, a default-account image, a main image and a content
 * ConstraintLayout. inflate builds the tree. bind resolves the six ids in a fixed order and either
 * returns a binding with every field set, or throws naming the first id it could not find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterAccountCardPagerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StcTextView balanceText;

    @NonNull
    public final StcTextView cardNumberText;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView defaultAccountImage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final StcTextView statusText;

    private AdapterAccountCardPagerItemBinding(@NonNull LinearLayout rootView,
            @NonNull StcTextView balanceText, @NonNull StcTextView cardNumberText,
            @NonNull ConstraintLayout content, @NonNull ImageView defaultAccountImage,
            @NonNull ImageView image, @NonNull StcTextView statusText) {
        this.rootView = rootView;
        this.balanceText = balanceText;
        this.cardNumberText = cardNumberText;
        this.content = content;
        this.defaultAccountImage = defaultAccountImage;
        this.image = image;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAccountCardPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAccountCardPagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the item root that bind expects. With
        // true, inflate would return the parent instead.
        View root = inflater.inflate(LayoutIds.adapter_account_card_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAccountCardPagerItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = ViewIds.balance_text;
            // findChildViewById looks only below the root. A root that is not a ViewGroup yields
            // null, so binding fails here on the first id.
            StcTextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = ViewIds.card_number_text;
            StcTextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberText == null) {
                break missingId;
            }

            // The content and image ids are also used by the other item bindings in this package.
            // Each lookup is scoped to this item's root, so separate items never pick up each
            // other's views.
            id = ViewIds.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = ViewIds.default_account_image;
            ImageView defaultAccountImage = ViewBindings.findChildViewById(rootView, id);
            if (defaultAccountImage == null) {
                break missingId;
            }

            id = ViewIds.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.status_text;
            StcTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Reached only when all six views were found. The cast to LinearLayout can still throw
            // ClassCastException for a root of another type.
            return new AdapterAccountCardPagerItemBinding((LinearLayout) rootView, balanceText,
                    cardNumberText, content, defaultAccountImage, image, statusText);
        }
        // getResourceName gives the full resource name for id, which is appended to the decoded
        // prefix. An id with no resource entry makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(159).concat(missingId));
    }
}
