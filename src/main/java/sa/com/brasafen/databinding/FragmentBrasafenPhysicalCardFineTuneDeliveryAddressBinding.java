/*
 * Gives typed access to the root and six child views of one form layout: five input field views
 * and a button. Callers either inflate through one of the inflate overloads, which both end in
 * bind, or pass an inflated view straight to bind. bind checks each child in a fixed order and
 * throws on the first missing id, so a built binding holds no null field.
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

import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

/**
 * The only instances come from bind through the private constructor, and every field is final once
 * set.
 */
public final class FragmentBrasafenPhysicalCardFineTuneDeliveryAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final InputFieldView addressFormItem;

    @NonNull
    public final InputFieldView cityFormItem;

    @NonNull
    public final StcButton continueButton;

    @NonNull
    public final InputFieldView districtFormItem;

    @NonNull
    public final InputFieldView phoneFormItem;

    @NonNull
    public final InputFieldView postalCodeFormItem;

    private FragmentBrasafenPhysicalCardFineTuneDeliveryAddressBinding(
            @NonNull ConstraintLayout rootView, @NonNull InputFieldView addressFormItem,
            @NonNull InputFieldView cityFormItem, @NonNull StcButton continueButton,
            @NonNull InputFieldView districtFormItem, @NonNull InputFieldView phoneFormItem,
            @NonNull InputFieldView postalCodeFormItem) {
        this.rootView = rootView;
        this.addressFormItem = addressFormItem;
        this.cityFormItem = cityFormItem;
        this.continueButton = continueButton;
        this.districtFormItem = districtFormItem;
        this.phoneFormItem = phoneFormItem;
        this.postalCodeFormItem = postalCodeFormItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBrasafenPhysicalCardFineTuneDeliveryAddressBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBrasafenPhysicalCardFineTuneDeliveryAddressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int layoutId = LayoutIds.fragmentBrasafenPhysicalCardFineTuneDeliveryAddress;
        // Passing the parent with attachToRoot false lets it build the root's layout params while
        // inflate still returns the root; attachToParent true with a null parent fails at addView.
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentBrasafenPhysicalCardFineTuneDeliveryAddressBinding bind(@NonNull View view) {
        int id;
        // On a miss, break jumps to the throw after the block, with id still holding the missing
        // child's id. For example, a layout without continueButton stops at that step, and the
        // phone and postal code lookups never run.
        missingId: {
            id = ViewIds.addressFormItem;
            // The generic result type comes from the local variable, so a view with this id but of
            // another class throws ClassCastException here rather than breaking out.
            InputFieldView addressFormItem = ViewBindings.findChildViewById(view, id);
            if (addressFormItem == null) {
                break missingId;
            }

            id = ViewIds.cityFormItem;
            InputFieldView cityFormItem = ViewBindings.findChildViewById(view, id);
            if (cityFormItem == null) {
                break missingId;
            }

            id = ViewIds.continueButton;
            StcButton continueButton = ViewBindings.findChildViewById(view, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.districtFormItem;
            InputFieldView districtFormItem = ViewBindings.findChildViewById(view, id);
            if (districtFormItem == null) {
                break missingId;
            }

            id = ViewIds.phoneFormItem;
            InputFieldView phoneFormItem = ViewBindings.findChildViewById(view, id);
            if (phoneFormItem == null) {
                break missingId;
            }

            id = ViewIds.postalCodeFormItem;
            InputFieldView postalCodeFormItem = ViewBindings.findChildViewById(view, id);
            if (postalCodeFormItem == null) {
                break missingId;
            }

            // The root itself is the bound view, not a child found by id, so it must be a
            // ConstraintLayout or this cast throws.
            return new FragmentBrasafenPhysicalCardFineTuneDeliveryAddressBinding((ConstraintLayout) view,
                    addressFormItem, cityFormItem, continueButton, districtFormItem, phoneFormItem,
                    postalCodeFormItem);
        }
        // The message is the decoded table string followed by the resource name of the id that
        // failed, as given by getResourceName.
        throw new NullPointerException(StringTable.decode(62518).concat(view.getResources().getResourceName(id)));
    }
}
