/*
 * Binds a two-state switch layout whose ConstraintLayout root holds a barcode image, a QR image
 * and a thumb view. inflate builds the root and passes it to bind. bind finds the three children
 * by id and reuses the root itself as the qrSwitchContainer field, so getRoot() and
 * qrSwitchContainer return the same object. A missing child ends bind with a NullPointerException
 * naming that child.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class ViewQrBarcodeSwitchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView barcodeSwitchImage;

    /**
     * Same object as rootView; bind takes it from the cast root instead of looking it up by id.
     */
    @NonNull
    public final ConstraintLayout qrSwitchContainer;

    @NonNull
    public final AppCompatImageView qrSwitchImage;

    /**
     * Held as a plain View, so any view type carrying the thumb id satisfies bind.
     */
    @NonNull
    public final View thumb;

    private ViewQrBarcodeSwitchBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView barcodeSwitchImage,
        @NonNull ConstraintLayout qrSwitchContainer, @NonNull AppCompatImageView qrSwitchImage,
        @NonNull View thumb) {
        this.rootView = rootView;
        this.barcodeSwitchImage = barcodeSwitchImage;
        this.qrSwitchContainer = qrSwitchContainer;
        this.qrSwitchImage = qrSwitchImage;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewQrBarcodeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewQrBarcodeSwitchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // An attachToParent of true needs a non-null parent, because addView is called on it
        // directly.
        View root = inflater.inflate(LayoutIds.viewQrBarcodeSwitch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewQrBarcodeSwitchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Order decides the error text: barcodeSwitchImage, then qrSwitchImage, then thumb, and
        // the first one absent is the one reported.
        missingId: {
            id = ViewIds.barcodeSwitchImage;
            AppCompatImageView barcodeSwitchImage = ViewBindings.findChildViewById(rootView, id);
            if (barcodeSwitchImage == null) {
                break missingId;
            }

            // Nothing is searched here, so id is left unchanged; the cast throws
            // ClassCastException for a root that is not a ConstraintLayout, before the remaining
            // lookups run.
            ConstraintLayout qrSwitchContainer = (ConstraintLayout) rootView;

            id = ViewIds.qrSwitchImage;
            AppCompatImageView qrSwitchImage = ViewBindings.findChildViewById(rootView, id);
            if (qrSwitchImage == null) {
                break missingId;
            }

            id = ViewIds.thumb;
            View thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            return new ViewQrBarcodeSwitchBinding((ConstraintLayout) rootView, barcodeSwitchImage,
                qrSwitchContainer, qrSwitchImage, thumb);
        }
        // Reached only by a break; the StringTable prefix gets the failing id's resource name
        // appended, e.g. the thumb's name when only the thumb is absent.
        String missingId = StringTable.decode(7365);
        missingId = missingId.concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
