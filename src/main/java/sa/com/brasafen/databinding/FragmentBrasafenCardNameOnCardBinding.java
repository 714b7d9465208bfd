/*
 * Binds the name-on-card layout to a card image, a continue button, an inner layout, an
 * InputFieldView, a checkbox and a text. inflate loads the layout resource and passes its root to
 * bind. bind resolves the six children by id in a fixed order and throws at the first missing one,
 * so a returned binding always has every field non-null. The public fields are final and keep
 * pointing at the views of one inflated tree.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentBrasafenCardNameOnCardBinding implements ViewBinding {
    public final ImageView cardImage;
    public final StcButton continueButton;
    /**
     * A ConstraintLayout inside the layout, found by id like any other child and separate from the
     * private rootView.
     */
    public final ConstraintLayout mainLayout;
    public final InputFieldView nameOnCard;
    /**
     * Backing field for getRoot; the lookups in bind search its descendants, not the root itself.
     */
    private final ConstraintLayout rootView;
    public final CheckBox termsAndConditionsSwitch;
    public final StcTextView termsAndConditionsText;

    private FragmentBrasafenCardNameOnCardBinding(ConstraintLayout rootView, ImageView cardImage, StcButton continueButton, ConstraintLayout mainLayout, InputFieldView nameOnCard, CheckBox termsAndConditionsSwitch, StcTextView termsAndConditionsText) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.continueButton = continueButton;
        this.mainLayout = mainLayout;
        this.nameOnCard = nameOnCard;
        this.termsAndConditionsSwitch = termsAndConditionsSwitch;
        this.termsAndConditionsText = termsAndConditionsText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBrasafenCardNameOnCardBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which is safe only because the attach
        // branch is then skipped.
        return inflate(inflater, null, false);
    }

    public static FragmentBrasafenCardNameOnCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag makes the parent serve only for layout params. The explicit addView below
        // is the only place the root is attached.
        View root = inflater.inflate(LayoutIds.fragment_brasafen_card_name_on_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBrasafenCardNameOnCardBinding bind(View rootView) {
        // i is reassigned before each lookup so that on failure it names the id that was not
        // found. For example, if termsAndConditionsSwitch is missing, four lookups pass and i
        // equals ViewIds.termsAndConditionsSwitch at the throw.
        int i = ViewIds.cardImage;
        ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (cardImage != null) {
            i = ViewIds.continueButton;
            StcButton continueButton = (StcButton) ViewBindings.findChildViewById(rootView, i);
            if (continueButton != null) {
                i = ViewIds.mainLayout;
                ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (mainLayout != null) {
                    i = ViewIds.nameOnCard;
                    // Cast to InputFieldView; a view of another type under this id fails here with
                    // ClassCastException.
                    InputFieldView nameOnCard = (InputFieldView) ViewBindings.findChildViewById(rootView, i);
                    if (nameOnCard != null) {
                        i = ViewIds.termsAndConditionsSwitch;
                        CheckBox termsAndConditionsSwitch = (CheckBox) ViewBindings.findChildViewById(rootView, i);
                        if (termsAndConditionsSwitch != null) {
                            i = ViewIds.termsAndConditionsText;
                            StcTextView termsAndConditionsText = (StcTextView) ViewBindings.findChildViewById(rootView, i);
                            if (termsAndConditionsText != null) {
                                // Only reached when all six lookups succeeded; the root must be a
                                // ConstraintLayout for this cast.
                                return new FragmentBrasafenCardNameOnCardBinding((ConstraintLayout) rootView, cardImage, continueButton, mainLayout, nameOnCard, termsAndConditionsSwitch, termsAndConditionsText);
                            }
                        }
                    }
                }
            }
        }
        // The message joins a StringTable text with the resource name of the first id whose lookup
        // returned null.
        throw new NullPointerException(StringTable.decode(7954).concat(rootView.getResources().getResourceName(i)));
    }
}
