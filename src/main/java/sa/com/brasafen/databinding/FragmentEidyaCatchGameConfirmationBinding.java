/*
 * Binds an inflated layout to typed fields for four LabelValueView rows, a button, and a layout
 * field that is the root itself. inflate creates the view tree from its resource and passes the
 * root to bind. bind looks up the children by id in declaration order and builds the holder only
 * when each one is present. The first absent id aborts with a NullPointerException that names the
 * resource.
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

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentEidyaCatchGameConfirmationBinding implements ViewBinding {
  /**
   * The same object as confirmationLayout, since bind assigns the root view to both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValueView accountTextView;

  @NonNull
  public final StcButton confirmButton;

  /**
   * Not looked up by id. bind assigns the root view directly.
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final LabelValueView eidyaNameTextView;

  @NonNull
  public final LabelValueView participatesTextView;

  @NonNull
  public final LabelValueView totalAmount;

  /**
   * Private, so bind is the only way to create a holder, and only after every lookup succeeds.
   */
  private FragmentEidyaCatchGameConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValueView accountTextView, @NonNull StcButton confirmButton,
      @NonNull ConstraintLayout confirmationLayout, @NonNull LabelValueView eidyaNameTextView,
      @NonNull LabelValueView participatesTextView, @NonNull LabelValueView totalAmount) {
    this.rootView = rootView;
    this.accountTextView = accountTextView;
    this.confirmButton = confirmButton;
    this.confirmationLayout = confirmationLayout;
    this.eidyaNameTextView = eidyaNameTextView;
    this.participatesTextView = participatesTextView;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaCatchGameConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaCatchGameConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout-param creation. Attaching happens below, and only when
    // requested.
    View root = inflater.inflate(LayoutIds.fragmentEidyaCatchGameConfirmation, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaCatchGameConfirmationBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up, so the failure path below can name the missing child.
    int id;
    missingId: {
      id = ViewIds.accountTextView;
      // findChildViewById searches the root's descendants and gives null if the id is absent. A
      // null breaks out of the block.
      LabelValueView accountTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTextView == null) {
        break missingId;
      }

      id = ViewIds.confirmButton;
      StcButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is this field. The cast runs after the first two lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only if those two succeeded.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      id = ViewIds.eidyaNameTextView;
      LabelValueView eidyaNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (eidyaNameTextView == null) {
        break missingId;
      }

      id = ViewIds.participatesTextView;
      LabelValueView participatesTextView = ViewBindings.findChildViewById(rootView, id);
      if (participatesTextView == null) {
        break missingId;
      }

      id = ViewIds.totalAmount;
      LabelValueView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only after all five id lookups have returned views.
      return new FragmentEidyaCatchGameConfirmationBinding((ConstraintLayout) rootView,
          accountTextView, confirmButton, confirmationLayout, eidyaNameTextView,
          participatesTextView, totalAmount);
    }
    // Converts the failing id into its package:type/entry name and appends it to the message
    // prefix from StringTable.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(25782).concat(missingId));
  }
}
