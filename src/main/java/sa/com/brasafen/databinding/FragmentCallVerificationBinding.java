/*
 * Gives typed, non-null access to the children of the call verification layout, whose top view is
 * a MaterialCardView. Both inflate methods end in bind, which can also be given a tree inflated
 * elsewhere. bind looks up each child by id and calls the private constructor only after every
 * lookup succeeds. The fields are final, so one object stays tied to one view tree.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentCallVerificationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final StcButton btnDismiss;

  @NonNull
  public final ImageView callVerificationImg;

  @NonNull
  public final TextView txtResend;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTimeRemaining;

  @NonNull
  public final TextView txtVerificationCall;

  @NonNull
  public final TextView txtVerificationCallDescription;

  /**
   * Called only from bind, after every child was found, which is what backs the NonNull marks on
   * the fields.
   */
  private FragmentCallVerificationBinding(@NonNull MaterialCardView rootView,
      @NonNull StcButton btnDismiss, @NonNull ImageView callVerificationImg,
      @NonNull TextView txtResend, @NonNull TextView txtTime, @NonNull TextView txtTimeRemaining,
      @NonNull TextView txtVerificationCall, @NonNull TextView txtVerificationCallDescription) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.callVerificationImg = callVerificationImg;
    this.txtResend = txtResend;
    this.txtTime = txtTime;
    this.txtTimeRemaining = txtTimeRemaining;
    this.txtVerificationCall = txtVerificationCall;
    this.txtVerificationCallDescription = txtVerificationCallDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static FragmentCallVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. attachToRoot stays
    // false so the returned view is the layout's own root, which bind needs, and the view is added
    // by hand below.
    View root = inflater.inflate(LayoutIds.fragment_call_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven children in field order and stops at the first one that is absent. A root
   * that is not a MaterialCardView makes the final cast throw ClassCastException.
   */
  @NonNull
  public static FragmentCallVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so it still holds the failed id when the block is left. If
      // btnDismiss is found but callVerificationImg is not, the error names callVerificationImg.
      id = ViewIds.btnDismiss;
      StcButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = ViewIds.callVerificationImg;
      ImageView callVerificationImg = ViewBindings.findChildViewById(rootView, id);
      if (callVerificationImg == null) {
        break missingId;
      }

      id = ViewIds.txtResend;
      TextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      id = ViewIds.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = ViewIds.txtTimeRemaining;
      TextView txtTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRemaining == null) {
        break missingId;
      }

      id = ViewIds.txtVerificationCall;
      TextView txtVerificationCall = ViewBindings.findChildViewById(rootView, id);
      if (txtVerificationCall == null) {
        break missingId;
      }

      id = ViewIds.txtVerificationCallDescription;
      TextView txtVerificationCallDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtVerificationCallDescription == null) {
        break missingId;
      }

      return new FragmentCallVerificationBinding((MaterialCardView) rootView, btnDismiss,
          callVerificationImg, txtResend, txtTime, txtTimeRemaining, txtVerificationCall,
          txtVerificationCallDescription);
    }
    // Reached only through a break. The failed id's resource name is appended to the text
    // StringTable.decode yields for this code and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(76935).concat(missingId));
  }
}
