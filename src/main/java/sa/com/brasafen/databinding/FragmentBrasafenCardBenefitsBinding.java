/*
 * Binds the card-benefits layout to typed view references. The two-argument-plus-flag inflate
 * loads the layout and passes its root to bind. bind looks up each required child by id and either
 * builds the holder or throws at the first id it cannot find. Callers read the final public fields
 * after creation and show getRoot, so the fields point at the same views for the binding's whole
 * life.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentBrasafenCardBenefitsBinding implements ViewBinding {
    public final ImageView cardImage;
    public final StcTextView cardName;
    public final StcButton otherBenefitsButton;
    public final RecyclerView recyclerView;
    /**
     * Kept private and exposed only through getRoot, which is narrowed to ConstraintLayout so
     * callers need no cast.
     */
    private final ConstraintLayout rootView;
    public final StcTextView termsAndConditionsText;

    private FragmentBrasafenCardBenefitsBinding(ConstraintLayout rootView, ImageView cardImage, StcTextView cardName, StcButton otherBenefitsButton, RecyclerView recyclerView, StcTextView termsAndConditionsText) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.cardName = cardName;
        this.otherBenefitsButton = otherBenefitsButton;
        this.recyclerView = recyclerView;
        this.termsAndConditionsText = termsAndConditionsText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBrasafenCardBenefitsBinding inflate(LayoutInflater inflater) {
        // Overload with no parent: the root gets no layout params from a parent, and it stays
        // detached because attachToParent is false.
        return inflate(inflater, null, false);
    }

    public static FragmentBrasafenCardBenefitsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, though the parent still
        // supplies layout params. Attaching happens only in the branch below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutIds.fragment_brasafen_card_benefits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBrasafenCardBenefitsBinding bind(View rootView) {
        // i always holds the id being looked up, so the exception names the first missing view.
        // Lookups run in field order and stop at the first null.
        int i = ViewIds.cardImage;
        ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (cardImage != null) {
            i = ViewIds.cardName;
            StcTextView cardName = (StcTextView) ViewBindings.findChildViewById(rootView, i);
            if (cardName != null) {
                i = ViewIds.otherBenefitsButton;
                StcButton otherBenefitsButton = (StcButton) ViewBindings.findChildViewById(rootView, i);
                if (otherBenefitsButton != null) {
                    i = ViewIds.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                    if (recyclerView != null) {
                        i = ViewIds.termsAndConditionsText;
                        StcTextView termsAndConditionsText = (StcTextView) ViewBindings.findChildViewById(rootView, i);
                        if (termsAndConditionsText != null) {
                            // The cast requires the layout root to be a ConstraintLayout; any
                            // other root type fails here with a ClassCastException.
                            return new FragmentBrasafenCardBenefitsBinding((ConstraintLayout) rootView, cardImage, cardName, otherBenefitsButton, recyclerView, termsAndConditionsText);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. The message is a StringTable text followed by
        // the full resource name of the id left in i.
        throw new NullPointerException(StringTable.decode(11838).concat(rootView.getResources().getResourceName(i)));
    }
}
