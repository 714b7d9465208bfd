/*
 * Binds the purchase-error layout to typed view references. inflate builds the tree from
 * LayoutIds.fragmentPurchaseError and passes its root to bind. bind finds four descendants by id
 * and returns an immutable holder. If one is missing, it throws a NullPointerException naming the
 * first absent id. Unlike the confirmation bindings, this one keeps no separate field for the root
 * beyond what getRoot() returns.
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

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentPurchaseErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton btnDone;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final StcTextView txtError;

  @NonNull
  public final StcTextView txtSorry;

  /**
   * Private, so the only way to get an instance is through bind, once every view has been found.
   */
  private FragmentPurchaseErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton btnDone, @NonNull ImageView imgError, @NonNull StcTextView txtError,
      @NonNull StcTextView txtSorry) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imgError = imgError;
    this.txtError = txtError;
    this.txtSorry = txtSorry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentPurchaseError, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order btnDone, imgError, txtError, txtSorry decides which id is reported. With only
    // txtSorry absent, the message names ViewIds.txtSorry.
    missingId: {
      id = ViewIds.btnDone;
      StcButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = ViewIds.imgError;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = ViewIds.txtError;
      StcTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = ViewIds.txtSorry;
      StcTextView txtSorry = ViewBindings.findChildViewById(rootView, id);
      if (txtSorry == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a wrong root type is
      // reported after the id checks rather than before them.
      return new FragmentPurchaseErrorBinding((ConstraintLayout) rootView, btnDone, imgError,
          txtError, txtSorry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the StringTable.decode(82125) text with the resource name of the missing
    // id.
    throw new NullPointerException(StringTable.decode(82125).concat(missingId));
  }
}
