/*
 * Binds the PIN-entry layout, holding a card image, a divider, a description text and a
 * PinCodeView2. inflate creates the view tree and bind resolves the four children by id in order.
 * bind returns a holder only when all four exist and throws on the first one that is absent.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.PinCodeView2;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentBrasafenCardEnterPinBinding implements ViewBinding {
    public final ImageView cardImage;
    /**
     * Held as a plain View because only its presence is checked, not a specific widget type.
     */
    public final View changePinDivider;
    public final StcTextView pinCodeDesc;
    public final PinCodeView2 pinCodeView;
    private final ConstraintLayout rootView;

    private FragmentBrasafenCardEnterPinBinding(ConstraintLayout rootView, ImageView cardImage, View changePinDivider, StcTextView pinCodeDesc, PinCodeView2 pinCodeView) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.changePinDivider = changePinDivider;
        this.pinCodeDesc = pinCodeDesc;
        this.pinCodeView = pinCodeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBrasafenCardEnterPinBinding inflate(LayoutInflater inflater) {
        // No parent, so no layout params are inherited and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentBrasafenCardEnterPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag keeps attachment out of the inflater; a true attachToParent then adds the
        // root to parent, which must be non-null.
        View root = inflater.inflate(LayoutIds.fragment_brasafen_card_enter_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBrasafenCardEnterPinBinding bind(View rootView) {
        // i tracks the current id so the failure message can name it. A missing pinCodeView, for
        // example, leaves i as ViewIds.pinCodeView after three successful lookups.
        int i = ViewIds.cardImage;
        ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (cardImage != null) {
            i = ViewIds.changePinDivider;
            // No cast is needed since the field type is View itself.
            View changePinDivider = ViewBindings.findChildViewById(rootView, i);
            if (changePinDivider != null) {
                i = ViewIds.pinCodeDesc;
                StcTextView pinCodeDesc = (StcTextView) ViewBindings.findChildViewById(rootView, i);
                if (pinCodeDesc != null) {
                    i = ViewIds.pinCodeView;
                    PinCodeView2 pinCodeView = (PinCodeView2) ViewBindings.findChildViewById(rootView, i);
                    if (pinCodeView != null) {
                        return new FragmentBrasafenCardEnterPinBinding((ConstraintLayout) rootView, cardImage, changePinDivider, pinCodeDesc, pinCodeView);
                    }
                }
            }
        }
        // Thrown only when some lookup returned null; the message is a StringTable text plus the
        // resource name of i.
        throw new NullPointerException(StringTable.decode(74845).concat(rootView.getResources().getResourceName(i)));
    }
}
