/*
 * Binds a bottom-sheet layout holding a single ComposeView inside a ConstraintLayout root. inflate
 * builds the layout, attaches it to a parent only on request, and calls bind. bind finds the
 * ComposeView or throws NullPointerException naming it.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class AgentDropdownBottomsheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child bound here; content is presumably set on it through the Compose API it
     * exposes.
     */
    @NonNull
    public final ComposeView composeView;

    private AgentDropdownBottomsheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AgentDropdownBottomsheetBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, this block has exactly one exit to the error path.
        missingId:
        {
            id = ViewIds.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            return new AgentDropdownBottomsheetBinding((ConstraintLayout) rootView, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a StringTable prefix with the resource name of composeView, the only
        // view that can be missing.
        throw new NullPointerException(StringTable.decode(20983).concat(missingId));
    }

    @NonNull
    public static AgentDropdownBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentDropdownBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because inflation does not attach, the returned root is always the bottom-sheet layout
        // itself, whichever parent is passed.
        View root = inflater.inflate(LayoutIds.agentDropdownBottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
