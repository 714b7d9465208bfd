/*
 * Holds typed references to seven child views of one inflated layout, plus its ConstraintLayout
 * root, so callers reach them without repeated lookups. Both inflate overloads build the view tree
 * and then hand it to bind, and a caller with an already inflated view can call bind directly.
 * bind looks up each child by id in a fixed order and builds the binding only when all are
 * present. Otherwise it throws, naming the first missing id. All fields are final and set once in
 * the private constructor, so an instance keeps pointing at the same views.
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

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class VerifiyYourAccountBottomDialogBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is the view that was passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final StcTextView description;

    @NonNull
    public final StcTextView descriptionTitle;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView sheetIndicator;

    @NonNull
    public final StcTextView termsAndConditions;

    @NonNull
    public final StcButton verifyButton;

    private VerifiyYourAccountBottomDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull StcTextView description,
            @NonNull StcTextView descriptionTitle, @NonNull ImageView image,
            @NonNull ImageView sheetIndicator, @NonNull StcTextView termsAndConditions,
            @NonNull StcButton verifyButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.description = description;
        this.descriptionTitle = descriptionTitle;
        this.image = image;
        this.sheetIndicator = sheetIndicator;
        this.termsAndConditions = termsAndConditions;
        this.verifyButton = verifyButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifiyYourAccountBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root has no parent and the caller must add it
        // to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifiyYourAccountBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so parent only supplies layout parameters, and the inflated
        // layout itself stays the root. With attachToParent true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.verifiyYourAccountBottomDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerifiyYourAccountBottomDialogBinding bind(@NonNull View rootView) {
        // The first child view that is not found is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labelled block, and success returns from inside
        // it. So the code after the block runs only on failure, and id still holds the id being
        // looked up when the break fired.
        missingId: {
            id = ViewIds.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.description;
            StcTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = ViewIds.descriptionTitle;
            StcTextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTitle == null) {
                break missingId;
            }

            id = ViewIds.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.sheetIndicator;
            ImageView sheetIndicator = ViewBindings.findChildViewById(rootView, id);
            if (sheetIndicator == null) {
                break missingId;
            }

            id = ViewIds.termsAndConditions;
            StcTextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditions == null) {
                break missingId;
            }

            id = ViewIds.verifyButton;
            StcButton verifyButton = ViewBindings.findChildViewById(rootView, id);
            if (verifyButton == null) {
                break missingId;
            }

            // The cast runs only after all seven lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            return new VerifiyYourAccountBottomDialogBinding((ConstraintLayout) rootView,
                    contentLayout, description, descriptionTitle, image, sheetIndicator,
                    termsAndConditions, verifyButton);
        }
        // Lookups run in field order. If description and image are both absent, the break fires at
        // description, so image is never searched and description's name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a StringTable entry with the resource name appended. It is unchecked, so
        // callers need not declare it.
        throw new NullPointerException(StringTable.decode(52918).concat(missingId));
    }
}
