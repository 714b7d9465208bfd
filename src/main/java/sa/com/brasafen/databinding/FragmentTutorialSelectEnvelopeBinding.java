/*
 * Binds the fragment_tutorial_select_envelope layout to its appCompatTextView and step text views.
 * Callers either inflate through one of the overloads, which finish by calling bind, or pass an
 * existing root to bind directly. bind returns a binding only when both views are found; otherwise
 * it throws a NullPointerException naming the missing one.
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

public final class FragmentTutorialSelectEnvelopeBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final AppCompatTextView appCompatTextView;

  public final AppCompatTextView step;

  private FragmentTutorialSelectEnvelopeBinding(ConstraintLayout rootView,
      AppCompatTextView appCompatTextView, AppCompatTextView step) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.step = step;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTutorialSelectEnvelopeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTutorialSelectEnvelopeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, is given to the inflater only for layout params. attachToParent
    // true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(LayoutIds.fragment_tutorial_select_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTutorialSelectEnvelopeBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so appCompatTextView is reported first if both views are
      // missing.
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

      return new FragmentTutorialSelectEnvelopeBinding((ConstraintLayout) rootView,
          appCompatTextView, step);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(84440).concat(missingId));
  }
}
