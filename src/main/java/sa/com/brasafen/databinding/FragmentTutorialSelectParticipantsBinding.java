/*
 * Binds the fragment_tutorial_select_participants layout to two text views, appCompatTextView and
 * step, under a ConstraintLayout root. inflate turns the layout into a view tree and passes its
 * top view to bind, which fills the fields only when both lookups succeed. A failed lookup throws
 * a NullPointerException whose message is a StringTable prefix followed by the missing id's
 * resource name.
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

public final class FragmentTutorialSelectParticipantsBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final AppCompatTextView appCompatTextView;

  /**
   * Non-null on every instance, since bind throws before the constructor when step is absent.
   */
  public final AppCompatTextView step;

  private FragmentTutorialSelectParticipantsBinding(ConstraintLayout rootView,
      AppCompatTextView appCompatTextView, AppCompatTextView step) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.step = step;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTutorialSelectParticipantsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTutorialSelectParticipantsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflater returns the layout root; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(LayoutIds.fragment_tutorial_select_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTutorialSelectParticipantsBinding bind(View rootView) {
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

      // The root's type is not checked before this cast; a root other than ConstraintLayout throws
      // ClassCastException.
      return new FragmentTutorialSelectParticipantsBinding((ConstraintLayout) rootView,
          appCompatTextView, step);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(16476).concat(missingId));
  }
}
