/*
 * Binds a layout from LayoutIds.fragmentCvvInfo whose only looked-up child is a single text view,
 * label. inflate builds the layout and hands it to bind. bind finds label by ViewIds.label and
 * either wraps it with the root or throws a NullPointerException naming that id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentCvvInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StcTextView label;

    /**
     * Only bind calls this, and only once label has been found.
     */
    private FragmentCvvInfoBinding(@NonNull ConstraintLayout rootView, @NonNull StcTextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCvvInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCvvInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView attaches the root separately when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragmentCvvInfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCvvInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and reports its resource name below.
        int id;
        // With one lookup, the only way to reach the throw below is a missing label.
        missingId: {
            id = ViewIds.label;
            StcTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentCvvInfoBinding((ConstraintLayout) rootView, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringTable.decode(81579) text with label's resource name appended.
        throw new NullPointerException(StringTable.decode(81579).concat(missingId));
    }
}
