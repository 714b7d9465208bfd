/*
 * Binds the subscription summary layout: a confirm button, an end-date label/value view, an info
 * container and a divider under a ConstraintLayout root. inflate builds the tree, and bind looks
 * up the four children in order. bind either returns a holder with all of them or throws a
 * NullPointerException that names the first id not found.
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

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentBrasafenCardSubscriptionSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton confirmButton;

  @NonNull
  public final LabelValueView endDateInfoView;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * Declared as plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View viewDivider;

  private FragmentBrasafenCardSubscriptionSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton confirmButton, @NonNull LabelValueView endDateInfoView,
      @NonNull LinearLayout infoContainer, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.endDateInfoView = endDateInfoView;
    this.infoContainer = infoContainer;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrasafenCardSubscriptionSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrasafenCardSubscriptionSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the inflater from attaching while still using parent for
    // layout params; the addView below attaches when asked.
    View root = inflater.inflate(LayoutIds.fragment_brasafen_card_subscription_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrasafenCardSubscriptionSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.confirmButton;
      StcButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.endDateInfoView;
      // The lookup is typed by this variable, so a class other than LabelValueView under the same
      // id throws ClassCastException instead of taking the break.
      LabelValueView endDateInfoView = ViewBindings.findChildViewById(rootView, id);
      if (endDateInfoView == null) {
        break missingId;
      }

      id = ViewIds.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = ViewIds.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new FragmentBrasafenCardSubscriptionSummaryBinding((ConstraintLayout) rootView,
          confirmButton, endDateInfoView, infoContainer, viewDivider);
    }
    // id here holds the lookup that failed. For example, it holds ViewIds.infoContainer if
    // confirmButton and endDateInfoView were found but infoContainer was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(2161).concat(missingId));
  }
}
