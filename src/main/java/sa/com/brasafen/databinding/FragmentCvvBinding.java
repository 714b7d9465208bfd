/*
 * Binds the CVV entry layout: a continue button, a form item for the value, an info text, and the
 * root, which doubles as rootLayout. inflate builds the layout from LayoutIds.fragmentCvv and
 * passes the root to bind. bind looks up the three children in order and constructs the binding
 * only if all are present. Otherwise it throws a NullPointerException naming the first missing
 * resource.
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

import sa.com.brasafen.ui.view.FormItemView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentCvvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StcButton continueButton;

    @NonNull
    public final FormItemView cvvFormItem;

    @NonNull
    public final StcTextView cvvInfoText;

    /**
     * The root itself, cast in bind, so it is always the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    private FragmentCvvBinding(@NonNull ConstraintLayout rootView, @NonNull StcButton continueButton, @NonNull FormItemView cvvFormItem, @NonNull StcTextView cvvInfoText, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.cvvFormItem = cvvFormItem;
        this.cvvInfoText = cvvInfoText;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCvvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCvvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so LayoutInflater only uses the parent for layout params; attaching,
        // when requested, happens through addView below.
        View root = inflater.inflate(LayoutIds.fragmentCvv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCvvBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and reports its resource name below.
        int id;
        // Lookups run in the order continueButton, cvvFormItem, cvvInfoText; the first null breaks
        // out with id still holding that view's id.
        missingId: {
            id = ViewIds.continueButton;
            StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.cvvFormItem;
            FormItemView cvvFormItem = ViewBindings.findChildViewById(rootView, id);
            if (cvvFormItem == null) {
                break missingId;
            }

            id = ViewIds.cvvInfoText;
            StcTextView cvvInfoText = ViewBindings.findChildViewById(rootView, id);
            if (cvvInfoText == null) {
                break missingId;
            }

            // No search is needed because this field is the root; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new FragmentCvvBinding((ConstraintLayout) rootView, continueButton, cvvFormItem,
                    cvvInfoText, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after a break; the message is the StringTable.decode(40021) text followed
        // by the missing view's resource name.
        throw new NullPointerException(StringTable.decode(40021).concat(missingId));
    }
}
