/*
 * Binds a beneficiary picker layout whose RelativeLayout root holds a RecyclerView and an included
 * empty-state layout. inflate builds the root and calls bind. bind finds the RecyclerView, finds
 * the included view and wraps it with LayoutNoItemBinding.bind, then reuses the root as
 * selectBeneficiaryLayout. A child missing by id ends bind with a NullPointerException naming that
 * child.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class ViewSelectLocalBeneficiaryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView beneficiaryRecyclerView;

    /**
     * A nested binding instead of a raw view, so callers reach the included layout's own fields
     * through it.
     */
    @NonNull
    public final LayoutNoItemBinding noBeneficiaryView;

    /**
     * Same object as rootView, taken from the cast root instead of a lookup.
     */
    @NonNull
    public final RelativeLayout selectBeneficiaryLayout;

    private ViewSelectLocalBeneficiaryBinding(@NonNull RelativeLayout rootView,
        @NonNull RecyclerView beneficiaryRecyclerView,
        @NonNull LayoutNoItemBinding noBeneficiaryView,
        @NonNull RelativeLayout selectBeneficiaryLayout) {
        this.rootView = rootView;
        this.beneficiaryRecyclerView = beneficiaryRecyclerView;
        this.noBeneficiaryView = noBeneficiaryView;
        this.selectBeneficiaryLayout = selectBeneficiaryLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelectLocalBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelectLocalBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; addView below does the attaching and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.viewSelectLocalBeneficiary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSelectLocalBeneficiaryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // id follows the current lookup so the error names the first absent child, with
        // beneficiaryRecyclerView checked before noBeneficiaryView.
        missingId: {
            id = ViewIds.beneficiaryRecyclerView;
            RecyclerView beneficiaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryRecyclerView == null) {
                break missingId;
            }

            id = ViewIds.noBeneficiaryView;
            View noBeneficiaryView = ViewBindings.findChildViewById(rootView, id);
            if (noBeneficiaryView == null) {
                break missingId;
            }
            // Runs only after the included view is found; nothing here catches what
            // LayoutNoItemBinding.bind throws, so such a failure propagates instead of producing
            // this method's missing-id message.
            LayoutNoItemBinding binding_noBeneficiaryView = LayoutNoItemBinding.bind(noBeneficiaryView);

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout selectBeneficiaryLayout = (RelativeLayout) rootView;

            return new ViewSelectLocalBeneficiaryBinding((RelativeLayout) rootView,
                beneficiaryRecyclerView, binding_noBeneficiaryView, selectBeneficiaryLayout);
        }
        // The message is a StringTable prefix plus the missing id's resource name, e.g. the
        // RecyclerView's name when the list is absent.
        String missingId = StringTable.decode(54691);
        missingId = missingId.concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
