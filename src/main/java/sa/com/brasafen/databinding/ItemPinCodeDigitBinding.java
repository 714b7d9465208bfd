/*
 * Binds a single PIN-code digit cell made of a text view and two plain views, one named as hidden
 * and one as an indicator. Either inflate overload creates the cell and hands its root to bind.
 * bind looks up the three children in order and fails on the first one it cannot find. Each
 * instance holds final references into one cell's tree.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class ItemPinCodeDigitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView pinCodeDigitText;

    /**
     * Typed only as View, so any view class with this id satisfies the lookup in bind.
     */
    @NonNull
    public final View pinCodeHiddenView;

    @NonNull
    public final View pinCodeIndicator;

    /**
     * Private; bind is the sole caller and passes three non-null children.
     */
    private ItemPinCodeDigitBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView pinCodeDigitText, @NonNull View pinCodeHiddenView,
            @NonNull View pinCodeIndicator) {
        this.rootView = rootView;
        this.pinCodeDigitText = pinCodeDigitText;
        this.pinCodeHiddenView = pinCodeHiddenView;
        this.pinCodeIndicator = pinCodeIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPinCodeDigitBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the full overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPinCodeDigitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. The root is attached only by
        // the explicit addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.itemPinCodeDigit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPinCodeDigitBinding bind(@NonNull View rootView) {
        // Every child is required; the first id that is not found is reported below.
        int id;
        // A null from any lookup breaks out with id set to that child's id. If pinCodeDigitText is
        // missing, id stays at ViewIds.pinCodeDigitText and the remaining two lookups never run.
        missingId: {
            id = ViewIds.pinCodeDigitText;
            TextView pinCodeDigitText = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeDigitText == null) {
                break missingId;
            }

            id = ViewIds.pinCodeHiddenView;
            View pinCodeHiddenView = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeHiddenView == null) {
                break missingId;
            }

            id = ViewIds.pinCodeIndicator;
            View pinCodeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeIndicator == null) {
                break missingId;
            }

            // The cast requires the cell root to be a ConstraintLayout.
            return new ItemPinCodeDigitBinding((ConstraintLayout) rootView, pinCodeDigitText,
                    pinCodeHiddenView, pinCodeIndicator);
        }
        // Reports the unresolved child by its resource name, prefixed by a string from
        // StringTable.decode, in a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(70545).concat(missingId));
    }
}
