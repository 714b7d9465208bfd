/*
 * Gives typed access to the root of one small layout and its four child views: two text views, a
 * button and an image. The inflate overloads end in bind, and bind finds each child by id in a
 * fixed order. bind throws at the first missing one, so a returned binding always has every field
 * set.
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

public final class FragmentSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StcTextView descriptionText;

    @NonNull
    public final StcButton doneButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final StcTextView titleText;

    private FragmentSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull StcTextView descriptionText, @NonNull StcButton doneButton,
            @NonNull ImageView iconImage, @NonNull StcTextView titleText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.doneButton = doneButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int layoutId = LayoutIds.fragmentSuccess;
        // With attachToRoot false the parent only supplies layout params; attaching is done by
        // addView, which needs a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentSuccessBinding bind(@NonNull View view) {
        int id;
        // Each failed lookup breaks to the throw, with id naming that child. For example, if only
        // iconImage is missing, titleText is never searched for.
        missingId: {
            id = ViewIds.descriptionText;
            StcTextView descriptionText = ViewBindings.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.doneButton;
            StcButton doneButton = ViewBindings.findChildViewById(view, id);
            if (doneButton == null) {
                break missingId;
            }

            id = ViewIds.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.titleText;
            StcTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed. The root view is cast, not searched for,
            // and must be a ConstraintLayout.
            return new FragmentSuccessBinding((ConstraintLayout) view, descriptionText, doneButton,
                    iconImage, titleText);
        }
        // The message is the decoded table string plus the resource name of the failed id, thrown
        // as NullPointerException, so bind never returns null.
        throw new NullPointerException(StringTable.decode(52728).concat(view.getResources().getResourceName(id)));
    }
}
