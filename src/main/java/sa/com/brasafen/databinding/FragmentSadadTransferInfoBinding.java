/*
 * Gives typed, non-null access to seven child views of the fragment_sadad_transfer_info layout
 * plus its ConstraintLayout root. Callers either use an inflate overload, which builds the view
 * tree and then calls bind, or call bind directly on a tree they already have. bind looks up each
 * child by id in a fixed order and constructs the binding only after every lookup has returned a
 * view. The first id that is not found stops the chain with a NullPointerException that names that
 * view's resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentSadadTransferInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout bankContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView sadadBillerLabel;

    @NonNull
    public final StcTextView sadadCopyButton;

    @NonNull
    public final ImageView sadadLogoImage;

    @NonNull
    public final StcTextView sadadNameText;

    @NonNull
    public final StcTextView sadadNumberValue;

    /**
     * Only reachable through getRoot, which hands back this same reference that was passed to
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentSadadTransferInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bankContainer, @NonNull View divider, @NonNull TextView sadadBillerLabel, @NonNull StcTextView sadadCopyButton, @NonNull ImageView sadadLogoImage, @NonNull StcTextView sadadNameText, @NonNull StcTextView sadadNumberValue) {
        this.rootView = rootView;
        this.bankContainer = bankContainer;
        this.divider = divider;
        this.sadadBillerLabel = sadadBillerLabel;
        this.sadadCopyButton = sadadCopyButton;
        this.sadadLogoImage = sadadLogoImage;
        this.sadadNameText = sadadNameText;
        this.sadadNumberValue = sadadNumberValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSadadTransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSadadTransferInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, so parent only supplies layout params. Attaching
        // happens by the addView below, which means parent must be non-null whenever
        // attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.fragment_sadad_transfer_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSadadTransferInfoBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id of the lookup most recently tried, so when any null check fails and
        // control falls out of this block, id still names the first missing view. For example, if
        // bankContainer and divider are found but sadadBillerLabel is not, id is
        // ViewIds.sadadBillerLabel on exit and sadadCopyButton is never searched for.
        missingId: {
            id = ViewIds.bankContainer;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment. A view of another class under this id causes a ClassCastException rather
            // than a null.
            ConstraintLayout bankContainer = ViewBindings.findChildViewById(rootView, id);
            if (bankContainer != null) {
                id = ViewIds.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = ViewIds.sadadBillerLabel;
                    TextView sadadBillerLabel = ViewBindings.findChildViewById(rootView, id);
                    if (sadadBillerLabel != null) {
                        id = ViewIds.sadadCopyButton;
                        StcTextView sadadCopyButton = ViewBindings.findChildViewById(rootView, id);
                        if (sadadCopyButton != null) {
                            id = ViewIds.sadadLogoImage;
                            ImageView sadadLogoImage = ViewBindings.findChildViewById(rootView, id);
                            if (sadadLogoImage != null) {
                                id = ViewIds.sadadNameText;
                                StcTextView sadadNameText = ViewBindings.findChildViewById(rootView, id);
                                if (sadadNameText != null) {
                                    id = ViewIds.sadadNumberValue;
                                    StcTextView sadadNumberValue = ViewBindings.findChildViewById(rootView, id);
                                    if (sadadNumberValue != null) {
                                        // The root itself is cast, so the layout's root element
                                        // must be a ConstraintLayout or this line throws a
                                        // ClassCastException.
                                        return new FragmentSadadTransferInfoBinding((ConstraintLayout) rootView, bankContainer, divider, sadadBillerLabel, sadadCopyButton, sadadLogoImage, sadadNameText, sadadNumberValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full "package:type/entry" name. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a prefix from the string table followed by the resource name found above.
        throw new NullPointerException(StringTable.decode(68872).concat(missingId));
    }
}
