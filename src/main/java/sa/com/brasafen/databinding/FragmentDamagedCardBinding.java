/*
 * Binds the damaged card layout from LayoutIds.fragmentDamagedCard: a button, a description text,
 * an image, and a title. inflate creates the view tree and passes its root to bind. bind looks up
 * the four children in field order and constructs the binding only if all are found. Otherwise it
 * throws a NullPointerException naming the first missing resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentDamagedCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StcButton button;

    @NonNull
    public final StcTextView desc;

    @NonNull
    public final ImageView image;

    @NonNull
    public final StcTextView mainTitle;

    /**
     * Private; bind is the only caller and has null-checked every view it passes.
     */
    private FragmentDamagedCardBinding(@NonNull ConstraintLayout rootView, @NonNull StcButton button, @NonNull StcTextView desc, @NonNull ImageView image, @NonNull StcTextView mainTitle) {
        this.rootView = rootView;
        this.button = button;
        this.desc = desc;
        this.image = image;
        this.mainTitle = mainTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDamagedCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDamagedCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so layout params come from the parent;
        // addView below attaches only when asked.
        View root = inflater.inflate(LayoutIds.fragmentDamagedCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDamagedCardBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and reports its resource name below.
        int id;
        // id is set before each search, so the break leaves the failing id for the report; if both
        // desc and image are missing, only desc is named.
        missingId: {
            id = ViewIds.button;
            StcButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds.desc;
            StcTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = ViewIds.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.mainTitle;
            StcTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentDamagedCardBinding((ConstraintLayout) rootView, button, desc, image,
                    mainTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Runs only after a break; the message is the StringTable.decode(81906) text followed
        // directly by the resource name.
        throw new NullPointerException(StringTable.decode(81906).concat(missingId));
    }
}
