/*
 * Binds a prepaid-service tile inside a ConstraintLayout root, made of a StcCardView, an image and
 * a text. Both inflate overloads produce the tile and delegate to bind. bind resolves the three
 * children by id, in order, and stops at the first one that is missing. Each instance is fixed to
 * the tree it was built from.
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
import app.support.StcCardView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ItemPrepaidServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike the card in ItemQuicknetBinding, this card is a child of the root, so it is found by
     * id lookup like the other views.
     */
    @NonNull
    public final StcCardView cvPrepaidService;

    @NonNull
    public final ImageView imgPrepaidService;

    @NonNull
    public final StcTextView txtPrepaidService;

    /**
     * Private; reached only from bind once all three children are found.
     */
    private ItemPrepaidServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull StcCardView cvPrepaidService, @NonNull ImageView imgPrepaidService,
            @NonNull StcTextView txtPrepaidService) {
        this.rootView = rootView;
        this.cvPrepaidService = cvPrepaidService;
        this.imgPrepaidService = imgPrepaidService;
        this.txtPrepaidService = txtPrepaidService;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrepaidServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller adds the root wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrepaidServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. Attaching is left to addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.itemPrepaidService, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrepaidServiceBinding bind(@NonNull View rootView) {
        // Every child is required; the first id that is not found is reported below.
        int id;
        // The first null lookup breaks out with id still set to that child, so the throw below
        // names it. The return inside the block runs only when all three views were found.
        missingId: {
            id = ViewIds.cvPrepaidService;
            StcCardView cvPrepaidService = ViewBindings.findChildViewById(rootView, id);
            if (cvPrepaidService == null) {
                break missingId;
            }

            id = ViewIds.imgPrepaidService;
            ImageView imgPrepaidService = ViewBindings.findChildViewById(rootView, id);
            if (imgPrepaidService == null) {
                break missingId;
            }

            id = ViewIds.txtPrepaidService;
            StcTextView txtPrepaidService = ViewBindings.findChildViewById(rootView, id);
            if (txtPrepaidService == null) {
                break missingId;
            }

            // The cast requires the tile's root to be a ConstraintLayout.
            return new ItemPrepaidServiceBinding((ConstraintLayout) rootView, cvPrepaidService,
                    imgPrepaidService, txtPrepaidService);
        }
        // Builds the NullPointerException message from a StringTable.decode prefix followed by the
        // missing id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(66255).concat(missingId));
    }
}
