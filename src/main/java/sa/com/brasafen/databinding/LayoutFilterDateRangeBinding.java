/*
 * Binds a date range filter layout with a LinearLayout root holding a "from" group and a "to"
 * group, each a ConstraintLayout with a title and a text. The root itself is also exposed as
 * dateLayout, so rootView and dateLayout refer to the same object. inflate creates the tree and
 * calls bind, which looks up the six children in order and throws a NullPointerException naming
 * the first missing id.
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

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutFilterDateRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout dateFromLayout;

  @NonNull
  public final StcTextView dateFromText;

  @NonNull
  public final StcTextView dateFromTitle;

  /**
   * Same view as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ConstraintLayout dateToLayout;

  @NonNull
  public final StcTextView dateToText;

  @NonNull
  public final StcTextView dateToTitle;

  private LayoutFilterDateRangeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout dateFromLayout, @NonNull StcTextView dateFromText,
      @NonNull StcTextView dateFromTitle, @NonNull LinearLayout dateLayout,
      @NonNull ConstraintLayout dateToLayout, @NonNull StcTextView dateToText,
      @NonNull StcTextView dateToTitle) {
    this.rootView = rootView;
    this.dateFromLayout = dateFromLayout;
    this.dateFromText = dateFromText;
    this.dateFromTitle = dateFromTitle;
    this.dateLayout = dateLayout;
    this.dateToLayout = dateToLayout;
    this.dateToText = dateToText;
    this.dateToTitle = dateToTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, which needs a non-null parent when it is true.
    View root = inflater.inflate(LayoutIds.filterDateRange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterDateRangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ViewIds.dateFromLayout;
      ConstraintLayout dateFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFromLayout == null) {
        break missingId;
      }

      id = ViewIds.dateFromText;
      StcTextView dateFromText = ViewBindings.findChildViewById(rootView, id);
      if (dateFromText == null) {
        break missingId;
      }

      id = ViewIds.dateFromTitle;
      StcTextView dateFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateFromTitle == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a LinearLayout throws
      // ClassCastException after the "from" views are found and before any "to" view is searched.
      LinearLayout dateLayout = (LinearLayout) rootView;

      // id is set again here because the dateLayout step did not change it, so it would still name
      // dateFromTitle.
      id = ViewIds.dateToLayout;
      ConstraintLayout dateToLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateToLayout == null) {
        break missingId;
      }

      id = ViewIds.dateToText;
      StcTextView dateToText = ViewBindings.findChildViewById(rootView, id);
      if (dateToText == null) {
        break missingId;
      }

      id = ViewIds.dateToTitle;
      StcTextView dateToTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateToTitle == null) {
        break missingId;
      }

      return new LayoutFilterDateRangeBinding((LinearLayout) rootView, dateFromLayout, dateFromText,
          dateFromTitle, dateLayout, dateToLayout, dateToText, dateToTitle);
    }
    // Example: if every "from" view exists and dateToText is missing, id is ViewIds.dateToText and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(8838).concat(missingId));
  }
}
