/*
 * Wraps the filter row layout LayoutIds.adapter_filter_item, a LinearLayout root with three child
 * views in final public fields. Both inflate overloads hand the inflated root to bind. bind finds
 * the children in order and returns a binding only when all three exist. Otherwise it throws
 * NullPointerException with the first missing id's resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout dateRangeLayout;

  @NonNull
  public final StcTextView filterTitleText;

  private AdapterFilterItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout dateRangeLayout, @NonNull StcTextView filterTitleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.dateRangeLayout = dateRangeLayout;
    this.filterTitleText = filterTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params and leaves the add to
    // the next step.
    View root = inflater.inflate(LayoutIds.adapter_filter_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    missingId: {
      // The field checkBox is filled from the view with id cbSelectFilter, so the layout must
      // carry that id rather than one matching the field name.
      id = ViewIds.cbSelectFilter;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.dateRangeLayout;
      ConstraintLayout dateRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeLayout == null) {
        break missingId;
      }

      id = ViewIds.filter_title_text;
      StcTextView filterTitleText = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, else it throws ClassCastException.
      return new AdapterFilterItemBinding((LinearLayout) rootView, checkBox, dateRangeLayout,
          filterTitleText);
    }
    // id names whichever lookup failed first, for example ViewIds.dateRangeLayout if the checkbox
    // exists but the date range group does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(28310).concat(missingId));
  }
}
