/*
 * Binds the PIN re-entry layout: an image, a divider view, a description text and a PIN code view
 * under a ConstraintLayout root. inflate builds the tree and delegates to bind, which resolves the
 * four children in order. bind either returns a holder with all of them or throws, naming the
 * first one missing. Callers then reach the views through the public final fields.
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

import sa.com.brasafen.ui.view.PinCodeView2;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentBrasafenCardReEnterPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View changePinDivider;

  @NonNull
  public final StcTextView pinCodeDesc;

  @NonNull
  public final PinCodeView2 pinCodeView;

  private FragmentBrasafenCardReEnterPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull View changePinDivider,
      @NonNull StcTextView pinCodeDesc, @NonNull PinCodeView2 pinCodeView) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.changePinDivider = changePinDivider;
    this.pinCodeDesc = pinCodeDesc;
    this.pinCodeView = pinCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrasafenCardReEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrasafenCardReEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(LayoutIds.fragment_brasafen_card_re_enter_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrasafenCardReEnterPinBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is declared outside the labeled block so the failure path
    // after the block can still read it.
    int id;
    missingId: {
      id = ViewIds.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = ViewIds.changePinDivider;
      View changePinDivider = ViewBindings.findChildViewById(rootView, id);
      if (changePinDivider == null) {
        break missingId;
      }

      id = ViewIds.pinCodeDesc;
      StcTextView pinCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeDesc == null) {
        break missingId;
      }

      id = ViewIds.pinCodeView;
      // Found only among the root's descendants; findChildViewById loops over the root's children
      // and never matches the root itself.
      PinCodeView2 pinCodeView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeView == null) {
        break missingId;
      }

      return new FragmentBrasafenCardReEnterPinBinding((ConstraintLayout) rootView, cardImage,
          changePinDivider, pinCodeDesc, pinCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(78755).concat(missingId));
  }
}
