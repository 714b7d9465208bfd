/*
 * Wraps a layout that is a single LinearLayout, with no child lookups. bind only checks for null
 * and reuses the root as the actionButtonsLayout field. inflate creates the tree from
 * LayoutIds.riyadhSeasonButtonsLayout and hands it to bind.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.support.LayoutIds;
import app.support.StringTable;

public final class RiyadhSeasonButtonsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionButtonsLayout;

    private RiyadhSeasonButtonsLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionButtonsLayout) {
        this.rootView = rootView;
        this.actionButtonsLayout = actionButtonsLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RiyadhSeasonButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RiyadhSeasonButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.riyadhSeasonButtonsLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RiyadhSeasonButtonsLayoutBinding bind(@NonNull View rootView) {
        // Despite the @NonNull annotation, a null root is checked at run time and rejected. The
        // message comes from StringTable alone, because a null view has no resources from which to
        // read a name.
        if (rootView == null) {
            throw new NullPointerException(StringTable.decode(53053));
        }
        // rootView and actionButtonsLayout become the same object. A root of another type fails
        // this cast with ClassCastException.
        LinearLayout actionButtonsLayout = (LinearLayout) rootView;
        return new RiyadhSeasonButtonsLayoutBinding((LinearLayout) rootView, actionButtonsLayout);
    }
}
