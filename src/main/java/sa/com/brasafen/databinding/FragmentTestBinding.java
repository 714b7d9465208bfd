/*
 * Wraps the test layout in an object with one final field per child: a LinearLayout root holding a
 * card view, a label-value view and a spinner view. inflate loads LayoutIds.test and calls bind,
 * which requires all three children and otherwise throws with the name of the first absent id.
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

import app.support.AppCardView;
import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.SpinnerView;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentTestBinding implements ViewBinding {
  /**
   * getRoot returns this field, typed as LinearLayout, so the cast in bind fails with
   * ClassCastException when the layout's top view is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCardView cardView;

  @NonNull
  public final LabelValueView labelView;

  @NonNull
  public final SpinnerView spinnerView;

  private FragmentTestBinding(@NonNull LinearLayout rootView, @NonNull AppCardView cardView,
      @NonNull LabelValueView labelView, @NonNull SpinnerView spinnerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.labelView = labelView;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the view free for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run cardView, labelView, spinnerView. A layout lacking only spinnerView
    // passes two checks, breaks on the third and leaves id as ViewIds.spinnerView for the message
    // below.
    missingId: {
      id = ViewIds.cardView;
      AppCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.labelView;
      LabelValueView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ViewIds.spinnerView;
      SpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      return new FragmentTestBinding((LinearLayout) rootView, cardView, labelView, spinnerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(17622).concat(missingId));
  }
}
