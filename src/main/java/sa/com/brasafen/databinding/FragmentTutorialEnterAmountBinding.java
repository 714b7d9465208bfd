/*
 * Binds the fragment_tutorial_enter_amount layout to its two text views, appCompatTextView and
 * step. inflate delegates to bind after inflating. bind succeeds only when both children exist
 * under a ConstraintLayout root; a missing child ends in a NullPointerException that names it.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentTutorialEnterAmountBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final AppCompatTextView appCompatTextView;

  public final AppCompatTextView step;

  private FragmentTutorialEnterAmountBinding(ConstraintLayout rootView,
      AppCompatTextView appCompatTextView, AppCompatTextView step) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.step = step;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTutorialEnterAmountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTutorialEnterAmountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Adding to the parent happens below, so
    // root is always the inflated layout's top view.
    View root = inflater.inflate(LayoutIds.fragment_tutorial_enter_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTutorialEnterAmountBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      // Reached only after appCompatTextView was found; if both are missing, the message names
      // appCompatTextView alone.
      id = ViewIds.step;
      AppCompatTextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      return new FragmentTutorialEnterAmountBinding((ConstraintLayout) rootView, appCompatTextView,
          step);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(3317).concat(missingId));
  }
}
