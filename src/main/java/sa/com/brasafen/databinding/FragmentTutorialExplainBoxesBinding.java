/*
 * Binds the fragment_tutorial_explain_boxes layout to references for its appCompatTextView and
 * step text views. It has the same fields and lookups as the other two-view tutorial bindings in
 * this package. It differs only in the layout id it inflates and the StringTable key for its error
 * prefix. bind builds the binding only when both views are found.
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

public final class FragmentTutorialExplainBoxesBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final AppCompatTextView appCompatTextView;

  public final AppCompatTextView step;

  private FragmentTutorialExplainBoxesBinding(ConstraintLayout rootView,
      AppCompatTextView appCompatTextView, AppCompatTextView step) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.step = step;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTutorialExplainBoxesBinding inflate(LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  public static FragmentTutorialExplainBoxesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_tutorial_explain_boxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTutorialExplainBoxesBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = ViewIds.step;
      AppCompatTextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a ConstraintLayout; both children are non-null at
      // this point.
      return new FragmentTutorialExplainBoxesBinding((ConstraintLayout) rootView, appCompatTextView,
          step);
    }
    // The value left in id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(84808).concat(missingId));
  }
}
