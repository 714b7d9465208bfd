/*
 * Binds the verification result layout: two buttons, an image, a nested scroll view and two text
 * views under a ConstraintLayout root. inflate creates the views from the layout resource and then
 * calls bind with the new root. bind searches for the six children by id in field order. It
 * constructs the binding only after all six are found, and otherwise throws naming the first
 * missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentVerificationResultBinding implements ViewBinding {
  /**
   * Kept exactly as passed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton btnCancel;

  @NonNull
  public final StcButton btnContinue;

  @NonNull
  public final ImageView imgResult;

  /**
   * Found by id as a child, so it is separate from the root.
   */
  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final StcTextView txtDescription;

  @NonNull
  public final StcTextView txtTitle;

  /**
   * Private and called only at the end of bind, so each field is guaranteed non-null.
   */
  private FragmentVerificationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton btnCancel, @NonNull StcButton btnContinue, @NonNull ImageView imgResult,
      @NonNull NestedScrollView svContent, @NonNull StcTextView txtDescription,
      @NonNull StcTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.imgResult = imgResult;
    this.svContent = svContent;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it just when attachToParent is
    // true, and a null parent in that case fails at addView.
    View root = inflater.inflate(LayoutIds.fragmentVerificationResult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id on the failed one.
    missingId: {
      id = ViewIds.btnCancel;
      StcButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btnContinue;
      StcButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // For example, if imgResult is absent, btnCancel and btnContinue have been found but are
      // discarded, and the error names imgResult's resource.
      id = ViewIds.imgResult;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = ViewIds.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = ViewIds.txtDescription;
      StcTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = ViewIds.txtTitle;
      StcTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentVerificationResultBinding((ConstraintLayout) rootView, btnCancel,
          btnContinue, imgResult, svContent, txtDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Error text is a StringTable prefix joined to the missing id's resource name.
    throw new NullPointerException(StringTable.get(37557).concat(missingId));
  }
}
