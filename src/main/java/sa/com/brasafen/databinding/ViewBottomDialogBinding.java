/*
 * Gives typed access to a LinearLayout root and one text view inside it. One of its two
 * LinearLayout fields is not looked up: bottomDialogRootLayout is the root itself. That leaves
 * titleText as the only view that can be reported missing. Inflation follows the usual pattern of
 * inflating detached, optionally adding to the parent, then binding.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ViewBottomDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, so changes made through either field affect one view.
     */
    @NonNull
    public final LinearLayout bottomDialogRootLayout;

    @NonNull
    public final StcTextView titleText;

    private ViewBottomDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomDialogRootLayout, @NonNull StcTextView titleText) {
        this.rootView = rootView;
        this.bottomDialogRootLayout = bottomDialogRootLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.viewBottomDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBottomDialogBinding bind(@NonNull View rootView) {
        // The first child view that is not found is reported by its resource name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when titleText exists. id is still unassigned here, which
            // compiles because the only break follows its assignment.
            LinearLayout bottomDialogRootLayout  = (LinearLayout) rootView;

            id = ViewIds.titleText;
            StcTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ViewBottomDialogBinding((LinearLayout) rootView, bottomDialogRootLayout,
                    titleText);
        }
        // Only the titleText lookup can reach this point, so its resource name is always the one
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(80193).concat(missingId));
    }
}
