/*
 * Binds the layout from LayoutIds.fragmentDebitCreditCard: a card status image, a continue button,
 * a description text, and a LinearLayout named emptyLayout. inflate builds the view tree and
 * passes the root to bind. bind finds each child by its ViewIds entry, stopping at the first null.
 * It then either builds the immutable binding or throws a NullPointerException naming that
 * resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentDebitCreditCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as AppCompatImageView, so the view under ViewIds.cardStatusImage must be that class or
     * a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView cardStatusImage;

    @NonNull
    public final StcButton continueButton;

    @NonNull
    public final StcTextView descriptionTxt;

    /**
     * A looked-up child, unlike the root-derived layout fields in the other bindings, so its
     * absence takes the missing-view path.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    private FragmentDebitCreditCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView cardStatusImage, @NonNull StcButton continueButton, @NonNull StcTextView descriptionTxt, @NonNull LinearLayout emptyLayout) {
        this.rootView = rootView;
        this.cardStatusImage = cardStatusImage;
        this.continueButton = continueButton;
        this.descriptionTxt = descriptionTxt;
        this.emptyLayout = emptyLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDebitCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDebitCreditCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the parent only shapes layout params; when attachToParent is true,
        // addView does the attaching.
        View root = inflater.inflate(LayoutIds.fragmentDebitCreditCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDebitCreditCardBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and reports its resource name below.
        int id;
        // Lookup order is cardStatusImage, continueButton, descriptionTxt, emptyLayout; the first
        // null breaks out with id set to that view's id, and later views are not checked.
        missingId: {
            id = ViewIds.cardStatusImage;
            AppCompatImageView cardStatusImage = ViewBindings.findChildViewById(rootView, id);
            if (cardStatusImage == null) {
                break missingId;
            }

            id = ViewIds.continueButton;
            StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.descriptionTxt;
            StcTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTxt == null) {
                break missingId;
            }

            id = ViewIds.emptyLayout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views; the root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentDebitCreditCardBinding((ConstraintLayout) rootView, cardStatusImage,
                    continueButton, descriptionTxt, emptyLayout);
        }
        // Only a break reaches here; the id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringTable.decode(50135) text with the resource name appended
        // directly.
        throw new NullPointerException(StringTable.decode(50135).concat(missingId));
    }
}
