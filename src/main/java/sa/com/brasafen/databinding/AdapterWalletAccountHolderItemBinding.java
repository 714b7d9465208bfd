/*
 * Wraps an account-holder row whose root is a LinearLayout, not a ConstraintLayout, giving typed
 * access to a name text, a plus text and a profile image. The inflate overloads inflate the layout
 * and hand the root to bind. bind looks up the three children in order, nameText, plusText,
 * profileImage, and throws naming the first one absent. A returned binding therefore always holds
 * all three views.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterWalletAccountHolderItemBinding implements ViewBinding {
    /**
     * getRoot returns this with its LinearLayout type, so callers can use LinearLayout methods
     * such as orientation without casting.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StcTextView nameText;

    @NonNull
    public final StcTextView plusText;

    @NonNull
    public final ImageView profileImage;

    private AdapterWalletAccountHolderItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull StcTextView nameText,
            @NonNull StcTextView plusText,
            @NonNull ImageView profileImage) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.plusText = plusText;
        this.profileImage = profileImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterWalletAccountHolderItemBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out here, skipping construction, with id set to the missing view.
        missingId:
        {
            id = ViewIds.nameText;
            StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.plusText;
            StcTextView plusText = ViewBindings.findChildViewById(rootView, id);
            if (plusText == null) {
                break missingId;
            }

            id = ViewIds.profileImage;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            // The cast targets LinearLayout, so passing a view from a ConstraintLayout-rooted
            // layout throws ClassCastException once the lookups pass.
            return new AdapterWalletAccountHolderItemBinding((LinearLayout) rootView, nameText, plusText,
                    profileImage);
        }
        // For example, if plusText is absent, nameText passes, the second check breaks, and the
        // exception names plusText's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(24612).concat(missingId));
    }

    @NonNull
    public static AdapterWalletAccountHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterWalletAccountHolderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only. A null parent with attachToParent true fails
        // at addView.
        View root = inflater.inflate(LayoutIds.adapterWalletAccountHolderItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
