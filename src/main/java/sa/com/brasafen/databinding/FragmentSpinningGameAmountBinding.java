/*
 * Binds the LayoutIds.fragmentSpinningGameAmount layout and exposes ten child views under a
 * ConstraintLayout root. They include a ComposeView, an StcButton, a PinKeypadView, a RecyclerView
 * and several text and layout views. Data flows one way: inflate creates the tree, bind resolves
 * each child id in a fixed order, and only a full set of views reaches the private constructor.
 * The first id that cannot be found stops bind with a NullPointerException naming that resource.
 * As a result, each public field on a returned binding is non-null and typed as the layout
 * requires.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.PinKeypadView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentSpinningGameAmountBinding implements ViewBinding {

  /**
   * The root given to bind, kept as a ConstraintLayout because bind casts it; getRoot returns this
   * reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final LinearLayout distributionInfoLayout;

  @NonNull
  public final TextView distributionInfoStateTextView;

  @NonNull
  public final ConstraintLayout layoutAmountSlots;

  @NonNull
  public final PinKeypadView loginKeyboardView;

  @NonNull
  public final RecyclerView recyclerChip;

  @NonNull
  public final TextView textCurrentBalance;

  @NonNull
  public final TextView totalEidiyaTextView;

  /**
   * Typed as plain View, so any view class under this id passes; only a missing id makes bind
   * fail.
   */
  @NonNull
  public final View viewWheelCenter;

  /**
   * Private, so bind is the sole caller, and it has already rejected every null view before
   * getting here.
   */
  private FragmentSpinningGameAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull StcButton continueButton,
      @NonNull LinearLayout distributionInfoLayout,
      @NonNull TextView distributionInfoStateTextView,
      @NonNull ConstraintLayout layoutAmountSlots, @NonNull PinKeypadView loginKeyboardView,
      @NonNull RecyclerView recyclerChip, @NonNull TextView textCurrentBalance,
      @NonNull TextView totalEidiyaTextView, @NonNull View viewWheelCenter) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.continueButton = continueButton;
    this.distributionInfoLayout = distributionInfoLayout;
    this.distributionInfoStateTextView = distributionInfoStateTextView;
    this.layoutAmountSlots = layoutAmountSlots;
    this.loginKeyboardView = loginKeyboardView;
    this.recyclerChip = recyclerChip;
    this.textCurrentBalance = textCurrentBalance;
    this.totalEidiyaTextView = totalEidiyaTextView;
    this.viewWheelCenter = viewWheelCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinningGameAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinningGameAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; parent only shapes the root's layout
    // parameters, and attachment happens through addView below so that bind still runs on the same
    // root. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(LayoutIds.fragmentSpinningGameAmount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpinningGameAmountBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labelled block knows which child
    // was missing.
    int id;
    missingId: {
      id = ViewIds.composeView;
      // Each typed assignment fixes the class a found view must have; a view of another type under
      // this id throws ClassCastException here rather than breaking out.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.distributionInfoLayout;
      LinearLayout distributionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (distributionInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.distributionInfoStateTextView;
      TextView distributionInfoStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (distributionInfoStateTextView == null) {
        break missingId;
      }

      id = ViewIds.layoutAmountSlots;
      ConstraintLayout layoutAmountSlots = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountSlots == null) {
        break missingId;
      }

      // Lookups follow the field order, so when several ids are missing the first in this order is
      // reported. For example, with loginKeyboardView and textCurrentBalance both absent, the
      // message names loginKeyboardView.
      id = ViewIds.loginKeyboardView;
      PinKeypadView loginKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (loginKeyboardView == null) {
        break missingId;
      }

      id = ViewIds.recyclerChip;
      RecyclerView recyclerChip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChip == null) {
        break missingId;
      }

      id = ViewIds.textCurrentBalance;
      TextView textCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentBalance == null) {
        break missingId;
      }

      id = ViewIds.totalEidiyaTextView;
      TextView totalEidiyaTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalEidiyaTextView == null) {
        break missingId;
      }

      id = ViewIds.viewWheelCenter;
      View viewWheelCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewWheelCenter == null) {
        break missingId;
      }

      // Reached only after all ten children were found; the root cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new FragmentSpinningGameAmountBinding((ConstraintLayout) rootView, composeView,
          continueButton, distributionInfoLayout, distributionInfoStateTextView, layoutAmountSlots,
          loginKeyboardView, recyclerChip, textCurrentBalance, totalEidiyaTextView,
          viewWheelCenter);
    }
    // Runs only after a break. getResourceName turns the stored numeric id into its
    // package:type/entry name, and a NullPointerException then carries the StringTable.decode text
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(77298).concat(missingId));
  }
}
