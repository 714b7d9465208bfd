/*
 * Turns the view tree of one layout, whose root is a ConstraintLayout, into an object with a
 * typed, non-null field for each child a caller needs. inflate builds the tree from
 * LayoutIds.phoneNumberVerificationOptionsBottomDialog and passes it to bind. bind can also be
 * called directly on a tree inflated elsewhere. bind fetches the children by id one after another
 * and builds the object only once all five are found, so a caller never sees a partly filled
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class PhoneNumberVerificationOptionsBottomDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the same view that was handed
     * to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView optionsRecyclerView;

    @NonNull
    public final StcTextView selectTitle;

    @NonNull
    public final ImageView sheetIndicator;

    @NonNull
    public final StcTextView verifyButton;

    private PhoneNumberVerificationOptionsBottomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout, @NonNull RecyclerView optionsRecyclerView, @NonNull StcTextView selectTitle, @NonNull ImageView sheetIndicator, @NonNull StcTextView verifyButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.optionsRecyclerView = optionsRecyclerView;
        this.selectTitle = selectTitle;
        this.sheetIndicator = sheetIndicator;
        this.verifyButton = verifyButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneNumberVerificationOptionsBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneNumberVerificationOptionsBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can create layout params suited to it, but
        // attaching is left to the next step. A true attachToParent needs a non-null parent, since
        // addView is then called on it.
        View root = inflater.inflate(LayoutIds.phoneNumberVerificationOptionsBottomDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneNumberVerificationOptionsBottomDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching. When a search returns null, control drops to the
        // break below with id still holding the first missing child's id, and later children are
        // not searched.
        missingId: {
            id = ViewIds.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = ViewIds.optionsRecyclerView;
                RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (optionsRecyclerView != null) {
                    id = ViewIds.selectTitle;
                    StcTextView selectTitle = ViewBindings.findChildViewById(rootView, id);
                    if (selectTitle != null) {
                        id = ViewIds.sheetIndicator;
                        ImageView sheetIndicator = ViewBindings.findChildViewById(rootView, id);
                        if (sheetIndicator != null) {
                            id = ViewIds.verifyButton;
                            StcTextView verifyButton = ViewBindings.findChildViewById(rootView, id);
                            if (verifyButton != null) {
                                // The cast requires the root to be a ConstraintLayout; otherwise a
                                // ClassCastException is thrown instead of the NullPointerException
                                // below.
                                return new PhoneNumberVerificationOptionsBottomDialogBinding((ConstraintLayout) rootView, contentLayout, optionsRecyclerView, selectTitle, sheetIndicator, verifyButton);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only after a failed lookup, because the success path returns inside the block.
        // For example, if the RecyclerView is absent, id equals ViewIds.optionsRecyclerView and
        // its full resource name is fetched here.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a text from StringTable followed by that resource name, so the exception
        // tells which child was not found.
        throw new NullPointerException(StringTable.decode(61614).concat(missingId));
    }
}
