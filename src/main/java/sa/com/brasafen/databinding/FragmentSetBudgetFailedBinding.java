/*
 * Gives typed access to the fragment_set_budget_failed layout: two TextViews, two StcButtons and
 * an ImageView below a ConstraintLayout root. Either inflate overload ends in bind, which resolves
 * the five children in a fixed order. bind returns a binding only when every lookup succeeds.
 * Otherwise it throws NullPointerException built from the resource name of the first id that was
 * not found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentSetBudgetFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with a capital letter and matches ViewIds.TitleTextView, which bind uses
   * to find it.
   */
  @NonNull
  public final TextView TitleTextView;

  @NonNull
  public final StcButton cancelButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView failedImage;

  @NonNull
  public final StcButton tryAgainButton;

  /**
   * The constructor is private. bind is the only caller, and it passes only views it has already
   * checked for null.
   */
  private FragmentSetBudgetFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TitleTextView, @NonNull StcButton cancelButton,
      @NonNull TextView descriptionTextView, @NonNull ImageView failedImage,
      @NonNull StcButton tryAgainButton) {
    this.rootView = rootView;
    this.TitleTextView = TitleTextView;
    this.cancelButton = cancelButton;
    this.descriptionTextView = descriptionTextView;
    this.failedImage = failedImage;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetBudgetFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetBudgetFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached regardless of the flag. A true attachToParent needs a non-null
    // parent, since addView on null throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_set_budget_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetBudgetFailedBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, so the code after it runs only when some
    // lookup returned null.
    missingId: {
      // The first missing id ends the search. For example, if cancelButton and failedImage are
      // both absent, the exception names only cancelButton.
      id = ViewIds.TitleTextView;
      TextView TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (TitleTextView == null) {
        break missingId;
      }

      id = ViewIds.cancelButton;
      StcButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = ViewIds.failedImage;
      ImageView failedImage = ViewBindings.findChildViewById(rootView, id);
      if (failedImage == null) {
        break missingId;
      }

      id = ViewIds.tryAgainButton;
      StcButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // All five children were found. A root that is not a ConstraintLayout still fails this cast
      // with ClassCastException.
      return new FragmentSetBudgetFailedBinding((ConstraintLayout) rootView, TitleTextView,
          cancelButton, descriptionTextView, failedImage, tryAgainButton);
    }
    // The id left from the failed step supplies the resource name, which is appended to the
    // StringTable.decode prefix.
    String missingId = StringTable.decode(14798).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
