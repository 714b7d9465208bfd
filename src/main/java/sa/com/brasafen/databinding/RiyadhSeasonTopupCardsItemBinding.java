/*
 * Turns a layout whose root is a CardView into a binding holding the card, one FrameLayout and
 * three TextViews. inflate builds the tree from LayoutIds.riyadhSeasonTopupCardsItem and passes it
 * to bind. bind reuses the root as rootLayout, then looks up the four children in order and
 * returns only when every one is present. Otherwise the first missing id is named in a
 * NullPointerException.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class RiyadhSeasonTopupCardsItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Holds the same CardView as rootView, since bind fills both from the root, so getRoot and
     * this field return one object.
     */
    @NonNull
    public final CardView rootLayout;

    @NonNull
    public final FrameLayout topupCardCashbackLayout;

    @NonNull
    public final TextView topupCardCashbackTextView;

    @NonNull
    public final TextView topupCardPointsTextView;

    @NonNull
    public final TextView topupCardPriceTextView;

    private RiyadhSeasonTopupCardsItemBinding(@NonNull CardView rootView, @NonNull CardView rootLayout, @NonNull FrameLayout topupCardCashbackLayout, @NonNull TextView topupCardCashbackTextView, @NonNull TextView topupCardPointsTextView, @NonNull TextView topupCardPriceTextView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.topupCardCashbackLayout = topupCardCashbackLayout;
        this.topupCardCashbackTextView = topupCardCashbackTextView;
        this.topupCardPointsTextView = topupCardPointsTextView;
        this.topupCardPriceTextView = topupCardPriceTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RiyadhSeasonTopupCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left without parent-derived layout params until a caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RiyadhSeasonTopupCardsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.riyadhSeasonTopupCardsItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RiyadhSeasonTopupCardsItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a CardView fails with
            // ClassCastException even if all children are present.
            CardView rootLayout = (CardView) rootView;
            id = ViewIds.topupCardCashbackLayout;
            // Searched first. The text views after it are each searched from the root rather than
            // inside this FrameLayout, so they may sit anywhere below the card.
            FrameLayout topupCardCashbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (topupCardCashbackLayout != null) {
                id = ViewIds.topupCardCashbackTextView;
                TextView topupCardCashbackTextView = ViewBindings.findChildViewById(rootView, id);
                if (topupCardCashbackTextView != null) {
                    id = ViewIds.topupCardPointsTextView;
                    TextView topupCardPointsTextView = ViewBindings.findChildViewById(rootView, id);
                    if (topupCardPointsTextView != null) {
                        id = ViewIds.topupCardPriceTextView;
                        TextView topupCardPriceTextView = ViewBindings.findChildViewById(rootView, id);
                        if (topupCardPriceTextView != null) {
                            // The root is passed twice, once as rootView and once as rootLayout.
                            return new RiyadhSeasonTopupCardsItemBinding((CardView) rootView, rootLayout, topupCardCashbackLayout, topupCardCashbackTextView, topupCardPointsTextView, topupCardPriceTextView);
                        }
                    }
                }
            }
            // For example, if only the price text view is absent, three lookups succeed and id
            // equals ViewIds.topupCardPriceTextView when this break is taken.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name comes from the root's Resources and is appended to a StringTable text
        // to form the message.
        throw new NullPointerException(StringTable.decode(46196).concat(missingId));
    }
}
