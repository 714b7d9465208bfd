/*
 * Binds a saved-account card whose root is a StcCardView, holding two buttons, a phone image, a
 * nested phone layout, a separator and two texts. The inflate overloads create the card and call
 * bind, which looks up the seven children in order. bind returns the holder only when all are
 * present and otherwise throws with the first missing id. getRoot is typed as StcCardView, so
 * callers get the card type without casting.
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
import app.support.StcCardView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class ItemPrepaidSavedAccountBinding implements ViewBinding {
    @NonNull
    private final StcCardView rootView;

    @NonNull
    public final StcButton btnRecharge;

    @NonNull
    public final StcButton btnRemove;

    @NonNull
    public final ImageView imgPhone;

    /**
     * A nested ConstraintLayout that is itself required. The image and texts are still found by
     * searching from the card root, not from this layout.
     */
    @NonNull
    public final ConstraintLayout phoneLayout;

    @NonNull
    public final View separator;

    @NonNull
    public final StcTextView txtPhoneName;

    @NonNull
    public final StcTextView txtPhoneNumber;

    /**
     * Private; bind is the only caller and passes the card root already cast to StcCardView.
     */
    private ItemPrepaidSavedAccountBinding(@NonNull StcCardView rootView,
            @NonNull StcButton btnRecharge, @NonNull StcButton btnRemove,
            @NonNull ImageView imgPhone, @NonNull ConstraintLayout phoneLayout,
            @NonNull View separator, @NonNull StcTextView txtPhoneName,
            @NonNull StcTextView txtPhoneNumber) {
        this.rootView = rootView;
        this.btnRecharge = btnRecharge;
        this.btnRemove = btnRemove;
        this.imgPhone = imgPhone;
        this.phoneLayout = phoneLayout;
        this.separator = separator;
        this.txtPhoneName = txtPhoneName;
        this.txtPhoneNumber = txtPhoneNumber;
    }

    /**
     * Returns the card type rather than a plain View, which the ViewBinding return type allows.
     */
    @Override
    @NonNull
    public StcCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrepaidSavedAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrepaidSavedAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent if one is given. addView runs only when
        // attachToParent is true, and then the parent must not be null.
        View root = inflater.inflate(LayoutIds.itemPrepaidSavedAccount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrepaidSavedAccountBinding bind(@NonNull View rootView) {
        // Every child is required; the first id that is not found is reported below.
        int id;
        // Any missing child breaks out with id holding that child's id, skipping both the
        // remaining lookups and the return. A card lacking btnRemove, for example, reports
        // ViewIds.btnRemove even if later children are also missing.
        missingId: {
            id = ViewIds.btnRecharge;
            StcButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
            if (btnRecharge == null) {
                break missingId;
            }

            id = ViewIds.btnRemove;
            StcButton btnRemove = ViewBindings.findChildViewById(rootView, id);
            if (btnRemove == null) {
                break missingId;
            }

            id = ViewIds.imgPhone;
            ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
            if (imgPhone == null) {
                break missingId;
            }

            id = ViewIds.phoneLayout;
            ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = ViewIds.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = ViewIds.txtPhoneName;
            StcTextView txtPhoneName = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneName == null) {
                break missingId;
            }

            id = ViewIds.txtPhoneNumber;
            StcTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneNumber == null) {
                break missingId;
            }

            // The root must be a StcCardView; a layout rooted in another view type fails here with
            // ClassCastException.
            return new ItemPrepaidSavedAccountBinding((StcCardView) rootView, btnRecharge,
                    btnRemove, imgPhone, phoneLayout, separator, txtPhoneName, txtPhoneNumber);
        }
        // The missing child's resource name follows a StringTable.decode prefix in the thrown
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(54845).concat(missingId));
    }
}
