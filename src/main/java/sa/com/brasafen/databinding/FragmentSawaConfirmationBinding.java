/*
 * Holds the children of fragment_sawa_confirmation: four InfoLabelView rows, an ImageView and a
 * StcButton, all resolved once by bind. The inflate overloads produce the view tree and pass it to
 * bind. bind resolves the six children in the same order as the fields and constructor parameters.
 * It builds the binding only when all six are found, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.InfoLabelView;
import sa.com.brasafen.ui.view.StcButton;

public final class FragmentSawaConfirmationBinding implements ViewBinding {
    @NonNull
    public final InfoLabelView cardTypeText;

    @NonNull
    public final ImageView imageSawaCard;

    @NonNull
    public final StcButton payButton;

    @NonNull
    public final InfoLabelView phoneText;

    @NonNull
    public final InfoLabelView priceText;

    @NonNull
    public final InfoLabelView vatText;

    /**
     * Returned unchanged by getRoot, and typed as ConstraintLayout because bind casts the root to
     * that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentSawaConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull InfoLabelView cardTypeText, @NonNull ImageView imageSawaCard, @NonNull StcButton payButton, @NonNull InfoLabelView phoneText, @NonNull InfoLabelView priceText, @NonNull InfoLabelView vatText) {
        this.rootView = rootView;
        this.cardTypeText = cardTypeText;
        this.imageSawaCard = imageSawaCard;
        this.payButton = payButton;
        this.phoneText = phoneText;
        this.priceText = priceText;
        this.vatText = vatText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSawaConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSawaConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false, so parent only shapes the layout params.
        // When attachToParent is true, parent must be non-null for the addView below to succeed.
        View root = inflater.inflate(LayoutIds.fragment_sawa_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSawaConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // Each step overwrites id before searching, so a failure leaves id on the view that was
        // not found. For example, if cardTypeText, imageSawaCard and payButton are found but
        // phoneText is missing, the exception names phoneText, and priceText and vatText are never
        // looked up.
        missingId: {
            id = ViewIds.cardTypeText;
            InfoLabelView cardTypeText = ViewBindings.findChildViewById(rootView, id);
            if (cardTypeText != null) {
                id = ViewIds.imageSawaCard;
                ImageView imageSawaCard = ViewBindings.findChildViewById(rootView, id);
                if (imageSawaCard != null) {
                    id = ViewIds.payButton;
                    // The generic lookup is cast to StcButton on assignment, so a view of another
                    // class under this id throws a ClassCastException instead of reaching the null
                    // check.
                    StcButton payButton = ViewBindings.findChildViewById(rootView, id);
                    if (payButton != null) {
                        id = ViewIds.phoneText;
                        InfoLabelView phoneText = ViewBindings.findChildViewById(rootView, id);
                        if (phoneText != null) {
                            id = ViewIds.priceText;
                            InfoLabelView priceText = ViewBindings.findChildViewById(rootView, id);
                            if (priceText != null) {
                                id = ViewIds.vatText;
                                InfoLabelView vatText = ViewBindings.findChildViewById(rootView, id);
                                if (vatText != null) {
                                    // Every field passed here has already been checked non-null,
                                    // which is what makes the @NonNull field annotations hold. The
                                    // root cast requires a ConstraintLayout root.
                                    return new FragmentSawaConfirmationBinding((ConstraintLayout) rootView, cardTypeText, imageSawaCard, payButton, phoneText, priceText, vatText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name is appended to a string-table prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(84293).concat(missingId));
    }
}
