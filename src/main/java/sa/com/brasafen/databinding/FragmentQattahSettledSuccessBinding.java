/*
 * Binds the Qattah settled-success layout to typed view references. inflate builds the tree from
 * LayoutIds.fragmentQattahSettledSuccess and passes its root to bind. bind looks up three
 * descendants by id and returns an immutable holder. If one is absent, it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentQattahSettledSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView descriptionTxt;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final ImageView successCrossImage;

  /**
   * Private, so instances come only from bind once all three views are found.
   */
  private FragmentQattahSettledSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView descriptionTxt, @NonNull StcButton doneButton,
      @NonNull ImageView successCrossImage) {
    this.rootView = rootView;
    this.descriptionTxt = descriptionTxt;
    this.doneButton = doneButton;
    this.successCrossImage = successCrossImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQattahSettledSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent layout params and leaves it detached; the caller adds getRoot()
    // where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQattahSettledSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only informs the root's layout params, while the actual attach is the
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentQattahSettledSuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQattahSettledSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order descriptionTxt, doneButton, successCrossImage. If doneButton and
    // successCrossImage are both absent, only ViewIds.doneButton is reported.
    missingId: {
      id = ViewIds.descriptionTxt;
      StcTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = ViewIds.doneButton;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.successCrossImage;
      ImageView successCrossImage = ViewBindings.findChildViewById(rootView, id);
      if (successCrossImage == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three lookups succeed.
      return new FragmentQattahSettledSuccessBinding((ConstraintLayout) rootView, descriptionTxt,
          doneButton, successCrossImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable.decode(53821) text followed by the missing id's resource
    // name.
    throw new NullPointerException(StringTable.decode(53821).concat(missingId));
  }
}
