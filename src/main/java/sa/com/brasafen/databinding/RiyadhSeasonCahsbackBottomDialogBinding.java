/*
 * Binds a layout whose root is a ConstraintLayout to seven children: a LinearLayout, three
 * StcTextViews, two ImageViews and an StcButton. inflate creates the tree from
 * LayoutIds.riyadhSeasonCahsbackBottomDialog and passes it to bind. bind looks each child up by id
 * in a fixed order and returns a binding only when all seven are found. The first absent child
 * ends the search with a NullPointerException naming its resource.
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

public final class RiyadhSeasonCahsbackBottomDialogBinding implements ViewBinding {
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

    /**
     * Typed as StcButton here, while the same ViewIds.verifyButton is bound to an StcTextView in
     * PhoneNumberVerificationOptionsBottomDialogBinding. Each binding casts to the type its own
     * layout uses.
     */
    @NonNull
    public final StcButton verifyButton;

    private RiyadhSeasonCahsbackBottomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout, @NonNull StcTextView description, @NonNull StcTextView descriptionTitle, @NonNull ImageView image, @NonNull ImageView sheetIndicator, @NonNull StcTextView termsAndConditions, @NonNull StcButton verifyButton) {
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
    public static RiyadhSeasonCahsbackBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RiyadhSeasonCahsbackBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params during inflation. Attaching happens below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.riyadhSeasonCahsbackBottomDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RiyadhSeasonCahsbackBottomDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids such as contentLayout, image and sheetIndicator are also used by other bindings
            // in this package. The search runs only below this root, so it returns this layout's
            // view.
            id = ViewIds.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = ViewIds.description;
                StcTextView description = ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = ViewIds.descriptionTitle;
                    StcTextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
                    if (descriptionTitle != null) {
                        id = ViewIds.image;
                        ImageView image = ViewBindings.findChildViewById(rootView, id);
                        if (image != null) {
                            id = ViewIds.sheetIndicator;
                            ImageView sheetIndicator = ViewBindings.findChildViewById(rootView, id);
                            if (sheetIndicator != null) {
                                id = ViewIds.termsAndConditions;
                                StcTextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
                                if (termsAndConditions != null) {
                                    id = ViewIds.verifyButton;
                                    // The expected type comes from this assignment. If the view
                                    // under this id is not an StcButton, a ClassCastException is
                                    // thrown rather than the null path being taken.
                                    StcButton verifyButton = ViewBindings.findChildViewById(rootView, id);
                                    if (verifyButton != null) {
                                        // The cast to ConstraintLayout happens last, after all
                                        // seven lookups have passed.
                                        return new RiyadhSeasonCahsbackBottomDialogBinding((ConstraintLayout) rootView, contentLayout, description, descriptionTitle, image, sheetIndicator, termsAndConditions, verifyButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if termsAndConditions is absent, the five earlier lookups have
            // succeeded, id equals ViewIds.termsAndConditions, and verifyButton is never searched.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a StringTable text followed by the missing child's full resource name.
        throw new NullPointerException(StringTable.decode(23753).concat(missingId));
    }
}
