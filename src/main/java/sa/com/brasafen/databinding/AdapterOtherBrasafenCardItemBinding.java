/*
 * Binds a card layout whose root is a MaterialCardView containing an image and two StcTextView
 * texts. Inflation and direct binding both reach bind, which looks up the three children by id in
 * order, reuses the root as the transactionsCard field, and then builds the binding. If a child is
 * absent it throws NullPointerException naming that child instead of returning a binding.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterOtherBrasafenCardItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final StcTextView cardStatusText;

    @NonNull
    public final StcTextView cardTitle;

    /**
     * Not a separate child: bind stores the root here, so transactionsCard and getRoot() are the
     * same MaterialCardView.
     */
    @NonNull
    public final MaterialCardView transactionsCard;

    private AdapterOtherBrasafenCardItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView cardImage, @NonNull StcTextView cardStatusText, @NonNull StcTextView cardTitle, @NonNull MaterialCardView transactionsCard) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.cardStatusText = cardStatusText;
        this.cardTitle = cardTitle;
        this.transactionsCard = transactionsCard;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterOtherBrasafenCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOtherBrasafenCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the card itself as the result for bind;
        // attaching happens below, only when attachToParent is true and parent is therefore
        // required to be non-null.
        View root = inflater.inflate(LayoutIds.adapter_other_brasafen_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterOtherBrasafenCardItemBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // Checks run card_image, card_status_text, card_title; the first null ends the block with
        // id set to that child's id, and later children are not looked up.
        missingId: {
            id = ViewIds.card_image;
            ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = ViewIds.card_status_text;
            StcTextView cardStatusText = ViewBindings.findChildViewById(rootView, id);
            if (cardStatusText == null) {
                break missingId;
            }

            id = ViewIds.card_title;
            StcTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast throws ClassCastException if
            // the root is not a MaterialCardView.
            MaterialCardView transactionsCard = (MaterialCardView) rootView;
            return new AdapterOtherBrasafenCardItemBinding((MaterialCardView) rootView, cardImage,
                    cardStatusText, cardTitle, transactionsCard);
        }
        // id is the child whose lookup returned null; its resource name is appended to a
        // StringTable prefix to form the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(11839).concat(missingId));
    }
}
