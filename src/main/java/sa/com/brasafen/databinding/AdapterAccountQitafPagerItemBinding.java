/*
 * Gives typed access to one account pager item under a LinearLayout root. It holds balance, card
 * number and currency text views, a default-account image, a main image and a content
 * ConstraintLayout. bind checks the six ids in field order and builds the binding only when all
 * are found. Otherwise it throws with the resource name of the first absent id.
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

public final class AdapterAccountQitafPagerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StcTextView balanceText;

    @NonNull
    public final StcTextView cardNumberText;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final StcTextView currencyText;

    @NonNull
    public final ImageView defaultAccountImage;

    @NonNull
    public final ImageView image;

    /**
     * Reachable only through bind, which calls it after every lookup has succeeded, so none of the
     * arguments is null.
     */
    private AdapterAccountQitafPagerItemBinding(@NonNull LinearLayout rootView,
            @NonNull StcTextView balanceText, @NonNull StcTextView cardNumberText,
            @NonNull ConstraintLayout content, @NonNull StcTextView currencyText,
            @NonNull ImageView defaultAccountImage, @NonNull ImageView image) {
        this.rootView = rootView;
        this.balanceText = balanceText;
        this.cardNumberText = cardNumberText;
        this.content = content;
        this.currencyText = currencyText;
        this.defaultAccountImage = defaultAccountImage;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAccountQitafPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the returned root has no LayoutParams and
        // no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAccountQitafPagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the item root. Passing parent still lets its
        // LayoutParams type be used for the root's layout attributes.
        View root = inflater.inflate(LayoutIds.adapter_account_qitaf_pager_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. The root is added before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAccountQitafPagerItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // For instance, if only default_account_image is absent, the first four lookups pass and
        // the break carries that id to the error code.
        missingId: {
            id = ViewIds.balance_text;
            StcTextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = ViewIds.card_number_text;
            StcTextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberText == null) {
                break missingId;
            }

            id = ViewIds.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = ViewIds.currency_text;
            StcTextView currencyText = ViewBindings.findChildViewById(rootView, id);
            if (currencyText == null) {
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

            // The LinearLayout cast is the last step and can still throw ClassCastException for a
            // root of another type.
            return new AdapterAccountQitafPagerItemBinding((LinearLayout) rootView, balanceText,
                    cardNumberText, content, currencyText, defaultAccountImage, image);
        }
        // Runs only after a break. getResourceName gives the id's full resource name, which is
        // appended to the decoded prefix for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(53450).concat(missingId));
    }
}
