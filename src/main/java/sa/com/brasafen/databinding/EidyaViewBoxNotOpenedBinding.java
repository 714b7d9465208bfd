/*
 * Binds the single child view of the layout LayoutIds.eidyaViewBoxNotOpened, through inflate or
 * through bind on a view that is already inflated. The one lookup either fails with a
 * NullPointerException naming the id or yields a binding whose root is the given view cast to
 * FrameLayout.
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

public final class EidyaViewBoxNotOpenedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView amountTextView;

    /**
     * Reached only from bind, so amountTextView is never null.
     */
    private EidyaViewBoxNotOpenedBinding(@NonNull FrameLayout rootView,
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
     * Inflates with no parent and leaves the view detached.
     */
    @NonNull
    public static EidyaViewBoxNotOpenedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only for layout params. Attaching is done by addView afterwards, so the
     * inflated view rather than the parent reaches bind. A null parent with attachToParent true
     * fails at addView.
     */
    @NonNull
    public static EidyaViewBoxNotOpenedBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.eidyaViewBoxNotOpened, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EidyaViewBoxNotOpenedBinding bind(@NonNull View rootView) {
        // A single check needs no labeled block, so the exception is thrown inline. The lookup
        // never tests rootView itself, and a root that is not a ViewGroup makes it return null.
        int id = ViewIds.amountTextView;
        AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
        if (amountTextView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The message is the StringTable.decode string with the resource name of
            // ViewIds.amountTextView appended.
            throw new NullPointerException(StringTable.decode(47784).concat(missingId));
        }

        // The FrameLayout cast happens only after the lookup succeeds, and a root of another
        // ViewGroup type throws ClassCastException here.
        return new EidyaViewBoxNotOpenedBinding((FrameLayout) rootView, amountTextView);
    }
}
