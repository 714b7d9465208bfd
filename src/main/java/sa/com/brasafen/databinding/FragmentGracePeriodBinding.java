/*
 * Binds the grace period layout to typed fields. The layout has eight child views, among them a
 * countdown text, a RecyclerView inside a NestedScrollView, and an upgrade button. inflate
 * produces the tree and delegates to bind. bind looks up each id in turn and returns an instance
 * only after all eight are present. The object holds final references only, and getRoot returns
 * the ConstraintLayout root that bind cast from the view it was given.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentGracePeriodBinding implements ViewBinding {
  /**
   * Private root. Hosts reach it through getRoot while child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView countDownTime;

  @NonNull
  public final StcTextView description;

  @NonNull
  public final StcTextView descriptionTitle;

  /**
   * Declared as StcTextView, although the name suggests a button, so bind expects that class for
   * this id.
   */
  @NonNull
  public final StcTextView dismissButton;

  @NonNull
  public final RecyclerView downGradeJustificationRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final StcTextView title;

  @NonNull
  public final StcButton upgradeButton;

  /**
   * Reachable only from bind, after every view has been confirmed non-null.
   */
  private FragmentGracePeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView countDownTime, @NonNull StcTextView description,
      @NonNull StcTextView descriptionTitle, @NonNull StcTextView dismissButton,
      @NonNull RecyclerView downGradeJustificationRecyclerView,
      @NonNull NestedScrollView nestedScrollView2, @NonNull StcTextView title,
      @NonNull StcButton upgradeButton) {
    this.rootView = rootView;
    this.countDownTime = countDownTime;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.dismissButton = dismissButton;
    this.downGradeJustificationRecyclerView = downGradeJustificationRecyclerView;
    this.nestedScrollView2 = nestedScrollView2;
    this.title = title;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent and no attachment.
   */
  @NonNull
  public static FragmentGracePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGracePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only provides layout params, and when attachToParent is
    // true it must be non-null for the addView below.
    View root = inflater.inflate(LayoutIds.fragment_grace_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGracePeriodBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that could not be found.
    int id;
    // Breaking out of this block skips the return and falls through to the exception. Lookups
    // follow field order, so a layout missing both title and upgradeButton reports title.
    missingId: {
      id = ViewIds.countDownTime;
      StcTextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = ViewIds.description;
      StcTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.descriptionTitle;
      StcTextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = ViewIds.dismissButton;
      // The generic lookup result is cast to StcTextView on assignment. If the view under this id
      // is of another class, ClassCastException is thrown here rather than a break.
      StcTextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = ViewIds.downGradeJustificationRecyclerView;
      RecyclerView downGradeJustificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (downGradeJustificationRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = ViewIds.title;
      StcTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.upgradeButton;
      StcButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentGracePeriodBinding((ConstraintLayout) rootView, countDownTime, description,
          descriptionTitle, dismissButton, downGradeJustificationRecyclerView, nestedScrollView2,
          title, upgradeButton);
    }
    // Turns the id left by the failed check into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException whose message is the StringTable entry 50355 text followed by
    // that resource name.
    throw new NullPointerException(StringTable.get(50355).concat(missingId));
  }
}
