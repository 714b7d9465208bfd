/*
 * Binds a LinearLayout-rooted layout holding a LabelValueView and a divider view. inflate creates
 * the layout unattached, optionally adds it to the parent, and passes its root to bind. bind
 * requires both children, checking labelView first and then viewDivider, and throws a
 * NullPointerException naming the first one missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class LayoutBrasafenCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelValueView labelView;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private LayoutBrasafenCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LabelValueView labelView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrasafenCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrasafenCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root. Attaching afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.cardInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrasafenCardInfoBinding bind(@NonNull View rootView) {
    // A missing required view leaves this block and is reported below.
    int id;
    missingId: {
      id = ViewIds.labelView;
      LabelValueView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ViewIds.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Both lookups passed; rootView must be a LinearLayout or this cast throws
      // ClassCastException.
      return new LayoutBrasafenCardInfoBinding((LinearLayout) rootView, labelView, viewDivider);
    }
    // id holds whichever lookup failed; for example, it is ViewIds.viewDivider when only the
    // divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(76263).concat(missingId));
  }
}
