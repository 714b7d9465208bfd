/*
 * Gives typed access to one account pager item under a LinearLayout root. It holds four text views
 * (balance info, balance, card number, currency), three images, a content ConstraintLayout and a
 * FrameLayout image container. Both inflate variants end in bind, which resolves all nine ids in
 * field order. The first null result breaks out and the exception names that id, so a binding
 * exists only when every field is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterAccountPagerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StcTextView balanceInfoText;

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

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final ImageView merchantLogo;

    /**
     * Private, so every instance comes from bind, after all nine lookups have returned non-null
     * values.
     */
    private AdapterAccountPagerItemBinding(@NonNull LinearLayout rootView,
            @NonNull StcTextView balanceInfoText, @NonNull StcTextView balanceText,
            @NonNull StcTextView cardNumberText, @NonNull ConstraintLayout content,
            @NonNull StcTextView currencyText, @NonNull ImageView defaultAccountImage,
            @NonNull ImageView image, @NonNull FrameLayout imageContainer,
            @NonNull ImageView merchantLogo) {
        this.rootView = rootView;
        this.balanceInfoText = balanceInfoText;
        this.balanceText = balanceText;
        this.cardNumberText = cardNumberText;
        this.content = content;
        this.currencyText = currencyText;
        this.defaultAccountImage = defaultAccountImage;
        this.image = image;
        this.imageContainer = imageContainer;
        this.merchantLogo = merchantLogo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAccountPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no LayoutParams and no attachment; the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAccountPagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams for the root while attachToRoot stays false, so the
        // inflater returns the item root and not the parent.
        View root = inflater.inflate(LayoutIds.adapter_account_pager_item, parent, false);
        // With attachToParent true, the root is added to parent before binding, and parent must
        // then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAccountPagerItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Worked case: with only currency_text absent, the first four lookups succeed. The fifth
        // then breaks with id set to currency_text, which is the name the message reports.
        missingId: {
            id = ViewIds.balance_info_text;
            StcTextView balanceInfoText = ViewBindings.findChildViewById(rootView, id);
            if (balanceInfoText == null) {
                break missingId;
            }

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

            id = ViewIds.image_container;
            FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = ViewIds.merchant_logo;
            // The last of the nine checks. Passing it means every local is non-null before the
            // constructor runs.
            ImageView merchantLogo = ViewBindings.findChildViewById(rootView, id);
            if (merchantLogo == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all lookups,
            // rather than the missing-view error.
            return new AdapterAccountPagerItemBinding((LinearLayout) rootView, balanceInfoText,
                    balanceText, cardNumberText, content, currencyText, defaultAccountImage, image,
                    imageContainer, merchantLogo);
        }
        // getResourceName turns the int id into its full resource name, which is appended to the
        // decoded StringTable prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(62929).concat(missingId));
    }
}
