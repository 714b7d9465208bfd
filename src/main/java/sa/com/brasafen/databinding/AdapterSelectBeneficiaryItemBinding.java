/*
 * Binds the beneficiary picker row, whose ConstraintLayout root holds an avatar LinearLayout with
 * an initials text, a detail text, a CardView item view and a name text. Rows come from inflate,
 * which inflates the layout and calls bind, or from bind directly on an existing root. bind looks
 * up the five ids in a fixed order and raises a NullPointerException naming the first absent one.
 * A returned binding therefore always holds all five views.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

/**
 * The fields are public and final, so callers read views directly, and a binding always refers to
 * the same views for its whole life.
 */
public final class AdapterSelectBeneficiaryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as LinearLayout, so the avatar's background is changed on the layout rather than on
     * the initials text inside it.
     */
    @NonNull
    public final LinearLayout avatarBackground;

    @NonNull
    public final StcTextView avatarInitials;

    @NonNull
    public final StcTextView beneficiaryDetailText;

    /**
     * The CardView item view is a separate child of the root, so code handling row taps must
     * choose between this card and getRoot.
     */
    @NonNull
    public final CardView beneficiaryItemView;

    @NonNull
    public final StcTextView nameText;

    /**
     * Private, and it assigns without checking, so bind is the only path that guarantees non-null
     * fields.
     */
    private AdapterSelectBeneficiaryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
            @NonNull StcTextView beneficiaryDetailText, @NonNull CardView beneficiaryItemView,
            @NonNull StcTextView nameText) {
        this.rootView = rootView;
        this.avatarBackground = avatarBackground;
        this.avatarInitials = avatarInitials;
        this.beneficiaryDetailText = beneficiaryDetailText;
        this.beneficiaryItemView = beneficiaryItemView;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSelectBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSelectBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent's layout params apply to the root, but the inflater does not attach it; the
        // attachToParent flag does that below.
        View root = inflater.inflate(LayoutIds.adapter_select_beneficiary_item, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSelectBeneficiaryItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run from avatar_background to name_text; the first null breaks out with id
        // naming that view, and later ids are never checked.
        missingId: {
            id = ViewIds.avatar_background;
            LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
            if (avatarBackground == null) {
                break missingId;
            }

            id = ViewIds.avatar_initials;
            StcTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
            if (avatarInitials == null) {
                break missingId;
            }

            id = ViewIds.beneficiary_detail_text;
            StcTextView beneficiaryDetailText = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryDetailText == null) {
                break missingId;
            }

            id = ViewIds.beneficiary_item_view;
            CardView beneficiaryItemView = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryItemView == null) {
                break missingId;
            }

            id = ViewIds.name_text;
            StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // All five views were found; the cast requires a ConstraintLayout root or throws
            // ClassCastException.
            return new AdapterSelectBeneficiaryItemBinding((ConstraintLayout) rootView, avatarBackground,
                    avatarInitials, beneficiaryDetailText, beneficiaryItemView, nameText);
        }
        // Resolves the failing id to its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        // Joins the string StringTable.decode yields for this key with that name and throws, so
        // the method never returns a partial binding.
        throw new NullPointerException(StringTable.decode(84804).concat(missingId));
    }
}
