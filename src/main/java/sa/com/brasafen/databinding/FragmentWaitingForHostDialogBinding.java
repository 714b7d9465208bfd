/*
 * Binds the waiting-for-host dialog layout, whose ConstraintLayout root holds a ConstraintLayout
 * child and a title text view. inflate creates the views and calls bind on the new root. bind
 * finds the two children by id and returns the binding only if both exist. Otherwise it throws
 * naming the first missing one.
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

public final class FragmentWaitingForHostDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout contentDescription;

  @NonNull
  public final TextView dialogTitleText;

  /**
   * Private; only bind creates instances, after confirming both children are non-null.
   */
  private FragmentWaitingForHostDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentDescription, @NonNull TextView dialogTitleText) {
    this.rootView = rootView;
    this.contentDescription = contentDescription;
    this.dialogTitleText = dialogTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingForHostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingForHostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; with attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(LayoutIds.fragmentWaitingForHostDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingForHostDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup means a failure leaves id naming that child.
      id = ViewIds.contentDescription;
      ConstraintLayout contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = ViewIds.dialogTitleText;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new FragmentWaitingForHostDialogBinding((ConstraintLayout) rootView,
          contentDescription, dialogTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Error message joins a StringTable prefix with the missing child's resource name.
    throw new NullPointerException(StringTable.get(81091).concat(missingId));
  }
}
