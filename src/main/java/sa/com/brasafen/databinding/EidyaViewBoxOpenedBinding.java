/*
 * Gives typed access to two child views of the layout LayoutIds.eidyaViewBoxOpened, plus its root.
 * inflate inflates that layout and calls bind, or bind takes a view that is already inflated. bind
 * looks up amountTextView, casts the root to FrameLayout for boxViewGroup, then looks up
 * currencyTextView. A missing child throws a NullPointerException naming its id, while a root of
 * the wrong type throws ClassCastException.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class EidyaViewBoxOpenedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView amountTextView;

    /**
     * The same object as the root, exposed as a public field beside getRoot.
     */
    @NonNull
    public final FrameLayout boxViewGroup;

    @NonNull
    public final AppCompatTextView currencyTextView;

    /**
     * Called only from bind after both lookups have succeeded.
     */
    private EidyaViewBoxOpenedBinding(@NonNull FrameLayout rootView,
                                      @NonNull AppCompatTextView amountTextView,
                                      @NonNull FrameLayout boxViewGroup, @NonNull AppCompatTextView currencyTextView) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.boxViewGroup = boxViewGroup;
        this.currencyTextView = currencyTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static EidyaViewBoxOpenedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false, then attaches with addView if asked, keeping root as the
     * inflated view. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static EidyaViewBoxOpenedBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.eidyaViewBoxOpened, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the other lookups, the root cast sits between the two checks. A ViewGroup root that
     * is not a FrameLayout therefore throws ClassCastException before currencyTextView is ever
     * checked. A root that is not a ViewGroup already fails the first lookup.
     */
    @NonNull
    public static EidyaViewBoxOpenedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.amountTextView;
            AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }

            // Not looked up, because findChildViewById never returns rootView itself.
            FrameLayout boxViewGroup = (FrameLayout) rootView;

            id = ViewIds.currencyTextView;
            AppCompatTextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
            if (currencyTextView == null) {
                break missingId;
            }

            return new EidyaViewBoxOpenedBinding((FrameLayout) rootView, amountTextView,
                    boxViewGroup, currencyTextView);
        }
        // Reached when a required child view is missing; id holds the one that failed
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with amountTextView present and currencyTextView absent, id holds
        // ViewIds.currencyTextView, and its name follows the StringTable.decode string.
        throw new NullPointerException(StringTable.decode(21167).concat(missingId));
    }
}
