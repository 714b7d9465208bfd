/*
 * Binds a section header layout whose LinearLayout root holds a single StcTextView titled section
 * title. inflate creates the view tree, optionally adds it to a parent, and passes it to bind.
 * bind makes one lookup and throws a NullPointerException naming the id if the title is missing.
 * Otherwise it wraps the root and the title.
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

public final class AdapterSectionHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StcTextView sectionTitle;

    /**
     * Stores the two references only; bind has already checked the title.
     */
    private AdapterSectionHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull StcTextView sectionTitle) {
        this.rootView = rootView;
        this.sectionTitle = sectionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root is neither given parent layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the header root, which bind needs to
        // search; a true flag is applied through addView below.
        View root = inflater.inflate(LayoutIds.adapter_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSectionHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // One lookup only, so a break always leaves id equal to ViewIds.section_title.
        missingId: {
            id = ViewIds.section_title;
            StcTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the root is not a LinearLayout.
            return new AdapterSectionHeaderBinding((LinearLayout) rootView, sectionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The text returned by StringTable.decode for this key, followed by the title's resource
        // name.
        throw new NullPointerException(StringTable.decode(79879).concat(missingId));
    }
}
