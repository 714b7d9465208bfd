/*
 * Binds the second purchase-confirmation layout to typed view references. inflate builds the tree
 * from LayoutIds.fragmentPurchaseConfirmationV2 and passes its root to bind. bind finds confirmBtn
 * and infoContainer by id and reuses the root as confirmationLayout. It then returns an immutable
 * holder, or throws a NullPointerException naming the first absent id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentPurchaseConfirmationV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton confirmBtn;

  /**
   * The root itself, not a looked-up child; it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final LinearLayout infoContainer;

  private FragmentPurchaseConfirmationV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton confirmBtn, @NonNull ConstraintLayout confirmationLayout,
      @NonNull LinearLayout infoContainer) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.confirmationLayout = confirmationLayout;
    this.infoContainer = infoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseConfirmationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseConfirmationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the attach is done manually
    // with addView on parent.
    View root = inflater.inflate(LayoutIds.fragmentPurchaseConfirmationV2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseConfirmationV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // confirmBtn is checked first, so if both views are absent the message names
    // ViewIds.confirmBtn.
    missingId: {
      id = ViewIds.confirmBtn;
      StcButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // A non-ConstraintLayout root stops bind here with a ClassCastException, before
      // infoContainer is looked up.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      id = ViewIds.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      return new FragmentPurchaseConfirmationV2Binding((ConstraintLayout) rootView, confirmBtn,
          confirmationLayout, infoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the StringTable.decode(80740) text followed by the missing id's
    // resource name.
    throw new NullPointerException(StringTable.decode(80740).concat(missingId));
  }
}
