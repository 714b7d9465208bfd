/*
 * Binds the single child view of the layout LayoutIds.eidyaViewBoxExpired, reached through inflate
 * or through bind on an existing view. bind throws a NullPointerException naming the id when that
 * child is absent, and otherwise casts the root to FrameLayout.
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

public final class EidyaViewBoxExpiredBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView amountTextView;

    /**
     * Called only from bind after the lookup has succeeded.
     */
    private EidyaViewBoxExpiredBinding(@NonNull FrameLayout rootView,
                                       @NonNull AppCompatTextView amountTextView) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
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
    public static EidyaViewBoxExpiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false, then calls addView when asked, so bind gets the inflated view
     * rather than the parent. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static EidyaViewBoxExpiredBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.eidyaViewBoxExpired, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EidyaViewBoxExpiredBinding bind(@NonNull View rootView) {
        // With only one lookup there is no labeled block. The failure is thrown right where the
        // lookup returns null. findChildViewById skips rootView and returns null if rootView is
        // not a ViewGroup.
        int id = ViewIds.amountTextView;
        AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
        if (amountTextView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The StringTable.decode string is followed by the resource name of
            // ViewIds.amountTextView.
            throw new NullPointerException(StringTable.decode(54668).concat(missingId));
        }

        // Throws ClassCastException if the root is a ViewGroup of another type.
        return new EidyaViewBoxExpiredBinding((FrameLayout) rootView, amountTextView);
    }
}
