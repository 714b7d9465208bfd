/*
 * Gives typed access to a MaterialCardView root and the single RadioButton inside it. Both inflate
 * overloads end in bind, which looks up the button by id. It then either builds the binding or
 * throws, naming the missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

public final class VerifyPhoneNumberOptionsItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final RadioButton optionButton;

    private VerifyPhoneNumberOptionsItemBinding(@NonNull MaterialCardView rootView,
            @NonNull RadioButton optionButton) {
        this.rootView = rootView;
        this.optionButton = optionButton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifyPhoneNumberOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifyPhoneNumberOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the addView below decides attachment. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.verifyPhoneNumberOptionsItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerifyPhoneNumberOptionsItemBinding bind(@NonNull View rootView) {
        // The first child view that is not found is reported by its resource name.
        int id;
        // There is only one lookup, so any failure here reports the option button's resource name.
        missingId: {
            id = ViewIds.optionButton;
            RadioButton optionButton = ViewBindings.findChildViewById(rootView, id);
            if (optionButton == null) {
                break missingId;
            }

            // The root is cast only after the button is found. A root of another type throws
            // ClassCastException rather than the missing-view exception.
            return new VerifyPhoneNumberOptionsItemBinding((MaterialCardView) rootView,
                    optionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(29538).concat(missingId));
    }
}
