/*
 * Gives typed access to the views of one pager item: three text views, two images and two
 * ConstraintLayouts under a LinearLayout root. The inflate methods create the tree and pass it to
 * bind. bind resolves the ids in field order and builds the binding only when all of them resolve.
 * Otherwise it throws with the resource name of the first one it could not find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

/**
 * Binds one brasafen account pager item. It holds seven descendants of the LinearLayout root, and
 * each is required for a binding to be built.
 */
public final class AdapterAccountBrasafenPagerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StcTextView cardLastDigits;

    @NonNull
    public final StcTextView cardStatusDesc;

    @NonNull
    public final ImageView cardStatusImage;

    /**
     * Found by searching the whole subtree under the root, like every field here. So bind does not
     * depend on where this layout sits or on what it contains.
     */
    @NonNull
    public final ConstraintLayout cardStatusLayout;

    @NonNull
    public final StcTextView cardStatusSubDesc;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView image;

    private AdapterAccountBrasafenPagerItemBinding(@NonNull LinearLayout rootView,
            @NonNull StcTextView cardLastDigits, @NonNull StcTextView cardStatusDesc,
            @NonNull ImageView cardStatusImage, @NonNull ConstraintLayout cardStatusLayout,
            @NonNull StcTextView cardStatusSubDesc, @NonNull ConstraintLayout content,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.cardLastDigits = cardLastDigits;
        this.cardStatusDesc = cardStatusDesc;
        this.cardStatusImage = cardStatusImage;
        this.cardStatusLayout = cardStatusLayout;
        this.cardStatusSubDesc = cardStatusSubDesc;
        this.content = content;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAccountBrasafenPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no LayoutParams from a container. The
        // three-argument form with a ViewGroup supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAccountBrasafenPagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater turn the root's layout
        // attributes into parent-type LayoutParams without adding the root yet.
        View root = inflater.inflate(LayoutIds.adapter_account_brasafen_pager_item, parent, false);
        if (attachToParent) {
            // Done here rather than by the inflater, so the view handed to bind is always the item
            // root. A null parent with attachToParent true throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAccountBrasafenPagerItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The labeled block lets each failed lookup jump straight to the shared error code.
            // For example, if card_status_image and image are both absent, the message names
            // card_status_image, because it is checked third and image last.
            id = ViewIds.card_last_digits;
            StcTextView cardLastDigits = ViewBindings.findChildViewById(rootView, id);
            if (cardLastDigits == null) {
                break missingId;
            }

            id = ViewIds.card_status_desc;
            StcTextView cardStatusDesc = ViewBindings.findChildViewById(rootView, id);
            if (cardStatusDesc == null) {
                break missingId;
            }

            id = ViewIds.card_status_image;
            ImageView cardStatusImage = ViewBindings.findChildViewById(rootView, id);
            if (cardStatusImage == null) {
                break missingId;
            }

            id = ViewIds.card_status_layout;
            ConstraintLayout cardStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardStatusLayout == null) {
                break missingId;
            }

            id = ViewIds.card_status_sub_desc;
            StcTextView cardStatusSubDesc = ViewBindings.findChildViewById(rootView, id);
            if (cardStatusSubDesc == null) {
                break missingId;
            }

            id = ViewIds.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = ViewIds.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, so a root of another type is noticed only after all
            // lookups succeed.
            return new AdapterAccountBrasafenPagerItemBinding((LinearLayout) rootView, cardLastDigits,
                    cardStatusDesc, cardStatusImage, cardStatusLayout, cardStatusSubDesc, content,
                    image);
        }
        // Reached only by a break. The resource name of the failing id is appended to the decoded
        // StringTable prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(25151).concat(missingId));
    }
}
