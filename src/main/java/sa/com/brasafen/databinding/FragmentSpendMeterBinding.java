/*
 * Holds typed references to the views of the LayoutIds.fragmentSpendMeter layout. That layout has
 * a PieChart, four MaterialTextViews, two nested ConstraintLayouts and a Guideline under a
 * ConstraintLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up all eight child ids in a fixed order and only then calls the private constructor.
 * An instance therefore exists only when every lookup succeeded, so callers can read each public
 * field without a null check. A missing id ends bind with a NullPointerException that names that
 * resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSpendMeterBinding implements ViewBinding {

  /**
   * The view passed to bind, cast to ConstraintLayout there; getRoot hands back this same object,
   * so the cast in bind decides the root's declared type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final MaterialTextView currentSpendingTextView;

  @NonNull
  public final ConstraintLayout diffSpendingViewGroup;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView maxLabelTextView;

  @NonNull
  public final MaterialTextView minLabelTextView;

  @NonNull
  public final MaterialTextView typicalSpendingTextView;

  @NonNull
  public final ConstraintLayout typicalSpendingViewGroup;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private FragmentSpendMeterBinding(@NonNull ConstraintLayout rootView, @NonNull PieChart chart,
      @NonNull MaterialTextView currentSpendingTextView,
      @NonNull ConstraintLayout diffSpendingViewGroup, @NonNull Guideline guideline,
      @NonNull MaterialTextView maxLabelTextView, @NonNull MaterialTextView minLabelTextView,
      @NonNull MaterialTextView typicalSpendingTextView,
      @NonNull ConstraintLayout typicalSpendingViewGroup) {
    this.rootView = rootView;
    this.chart = chart;
    this.currentSpendingTextView = currentSpendingTextView;
    this.diffSpendingViewGroup = diffSpendingViewGroup;
    this.guideline = guideline;
    this.maxLabelTextView = maxLabelTextView;
    this.minLabelTextView = minLabelTextView;
    this.typicalSpendingTextView = typicalSpendingTextView;
    this.typicalSpendingViewGroup = typicalSpendingViewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpendMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpendMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent here only supplies layout parameters for
    // the root; the real attach is the addView below. If attachToParent is true, parent must not
    // be null, because addView is called on it directly.
    View root = inflater.inflate(LayoutIds.fragmentSpendMeter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpendMeterBinding bind(@NonNull View rootView) {
    // Each lookup writes id before searching, so after a break out of the missingId block this
    // still holds the id of the first child that was not found.
    int id;
    missingId: {
      id = ViewIds.chart;
      // The generic return type is taken from the assignment, so a view of another class under
      // this id fails here with ClassCastException rather than reaching the null check.
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = ViewIds.currentSpendingTextView;
      MaterialTextView currentSpendingTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentSpendingTextView == null) {
        break missingId;
      }

      id = ViewIds.diffSpendingViewGroup;
      ConstraintLayout diffSpendingViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (diffSpendingViewGroup == null) {
        break missingId;
      }

      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.maxLabelTextView;
      MaterialTextView maxLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxLabelTextView == null) {
        break missingId;
      }

      id = ViewIds.minLabelTextView;
      MaterialTextView minLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (minLabelTextView == null) {
        break missingId;
      }

      id = ViewIds.typicalSpendingTextView;
      MaterialTextView typicalSpendingTextView = ViewBindings.findChildViewById(rootView, id);
      if (typicalSpendingTextView == null) {
        break missingId;
      }

      id = ViewIds.typicalSpendingViewGroup;
      ConstraintLayout typicalSpendingViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (typicalSpendingViewGroup == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentSpendMeterBinding((ConstraintLayout) rootView, chart,
          currentSpendingTextView, diffSpendingViewGroup, guideline, maxLabelTextView,
          minLabelTextView, typicalSpendingTextView, typicalSpendingViewGroup);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name, which
    // is appended to the text StringTable.decode returns for this key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(16745).concat(missingId));
  }
}
