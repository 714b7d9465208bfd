/*
 * Binds a password entry layout whose root is a ConstraintLayout to a buttons container, a title
 * and description pair, and a PinCodeView. inflate creates the tree and calls bind, which finds
 * the four children in order and stores them in public final fields. If a child is missing, bind
 * throws a NullPointerException with that id's resource name, so callers never get a binding with
 * null fields.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.PinCodeView;

public final class LayoutEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final TextView enterNumberDescription;

  @NonNull
  public final TextView enterNumberTitle;

  /**
   * The PIN entry view, found by id under the root like the other children.
   */
  @NonNull
  public final PinCodeView passwordPinCodeView;

  private LayoutEnterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsContainer, @NonNull TextView enterNumberDescription,
      @NonNull TextView enterNumberTitle, @NonNull PinCodeView passwordPinCodeView) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.enterNumberDescription = enterNumberDescription;
    this.enterNumberTitle = enterNumberTitle;
    this.passwordPinCodeView = passwordPinCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attaching explicit; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(LayoutIds.enterPassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ViewIds.buttonsContainer;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = ViewIds.enterNumberDescription;
      TextView enterNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (enterNumberDescription == null) {
        break missingId;
      }

      id = ViewIds.enterNumberTitle;
      TextView enterNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterNumberTitle == null) {
        break missingId;
      }

      id = ViewIds.passwordPinCodeView;
      // A view with this id that is not a PinCodeView gives ClassCastException on assignment,
      // since findChildViewById is generic.
      PinCodeView passwordPinCodeView = ViewBindings.findChildViewById(rootView, id);
      if (passwordPinCodeView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this layout's root must be of that type; the cast
      // runs only after all four children were found.
      return new LayoutEnterPasswordBinding((ConstraintLayout) rootView, buttonsContainer,
          enterNumberDescription, enterNumberTitle, passwordPinCodeView);
    }
    // Example: if buttonsContainer and enterNumberDescription are found but enterNumberTitle is
    // not, id holds ViewIds.enterNumberTitle and the PinCodeView lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(2673).concat(missingId));
  }
}
