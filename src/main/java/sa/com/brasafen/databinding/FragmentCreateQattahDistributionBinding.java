/*
 * Wraps a ConstraintLayout-rooted tree and keeps typed references to eleven of its children: a
 * StcButton, a LinearLayout with two TextViews, a RecyclerView, a RadioGroup with three
 * RadioButtons, and two more TextViews. The inflate overloads create the tree and hand it to bind.
 * Bind resolves all eleven children in declaration order and returns a holder only when every one
 * is present. Callers then read the public fields directly; the holder adds no listeners, adapters
 * or state of its own.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentCreateQattahDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final LinearLayout distributionInfoLayout;

  @NonNull
  public final TextView distributionInfoMessageTextView;

  @NonNull
  public final TextView distributionInfoStateTextView;

  /**
   * Handed over exactly as found; nothing here attaches an adapter or layout manager, so the
   * owning code has to supply them before the list can show rows.
   */
  @NonNull
  public final RecyclerView participantRecyclerView;

  /**
   * The group and the three RadioButton fields below are looked up separately from the root, each
   * by its own id, so none of the four references is derived from another.
   */
  @NonNull
  public final RadioGroup qattahRadioType;

  @NonNull
  public final RadioButton qattahRadioTypeCustomDistribution;

  @NonNull
  public final RadioButton qattahRadioTypeEquallyDistribution;

  @NonNull
  public final RadioButton qattahRadioTypePercentageDistribution;

  @NonNull
  public final TextView splitBetweenMembersTextView;

  @NonNull
  public final TextView splitTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling this.
   */
  private FragmentCreateQattahDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton continueButton, @NonNull LinearLayout distributionInfoLayout,
      @NonNull TextView distributionInfoMessageTextView,
      @NonNull TextView distributionInfoStateTextView, @NonNull RecyclerView participantRecyclerView,
      @NonNull RadioGroup qattahRadioType,
      @NonNull RadioButton qattahRadioTypeCustomDistribution,
      @NonNull RadioButton qattahRadioTypeEquallyDistribution,
      @NonNull RadioButton qattahRadioTypePercentageDistribution,
      @NonNull TextView splitBetweenMembersTextView, @NonNull TextView splitTextView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.distributionInfoLayout = distributionInfoLayout;
    this.distributionInfoMessageTextView = distributionInfoMessageTextView;
    this.distributionInfoStateTextView = distributionInfoStateTextView;
    this.participantRecyclerView = participantRecyclerView;
    this.qattahRadioType = qattahRadioType;
    this.qattahRadioTypeCustomDistribution = qattahRadioTypeCustomDistribution;
    this.qattahRadioTypeEquallyDistribution = qattahRadioTypeEquallyDistribution;
    this.qattahRadioTypePercentageDistribution = qattahRadioTypePercentageDistribution;
    this.splitBetweenMembersTextView = splitBetweenMembersTextView;
    this.splitTextView = splitTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateQattahDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateQattahDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The returned view is therefore always the
    // inflated root, which is what bind has to receive.
    View root = inflater.inflate(LayoutIds.fragmentCreateQattahDistribution, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateQattahDistributionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the return and falls through to the throw below, with id still
    // holding the lookup that failed.
    missingId: {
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

      id = ViewIds.distributionInfoMessageTextView;
      TextView distributionInfoMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (distributionInfoMessageTextView == null) {
        break missingId;
      }

      id = ViewIds.distributionInfoStateTextView;
      TextView distributionInfoStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (distributionInfoStateTextView == null) {
        break missingId;
      }

      id = ViewIds.participantRecyclerView;
      RecyclerView participantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (participantRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.qattahRadioType;
      RadioGroup qattahRadioType = ViewBindings.findChildViewById(rootView, id);
      if (qattahRadioType == null) {
        break missingId;
      }

      id = ViewIds.qattahRadioTypeCustomDistribution;
      RadioButton qattahRadioTypeCustomDistribution = ViewBindings.findChildViewById(rootView, id);
      if (qattahRadioTypeCustomDistribution == null) {
        break missingId;
      }

      // For example, if this button is absent, the six lookups before it have succeeded, id keeps
      // ViewIds.qattahRadioTypeEquallyDistribution, the last three lookups are never tried, and
      // the message names this entry.
      id = ViewIds.qattahRadioTypeEquallyDistribution;
      RadioButton qattahRadioTypeEquallyDistribution = ViewBindings.findChildViewById(rootView, id);
      if (qattahRadioTypeEquallyDistribution == null) {
        break missingId;
      }

      id = ViewIds.qattahRadioTypePercentageDistribution;
      RadioButton qattahRadioTypePercentageDistribution = ViewBindings.findChildViewById(rootView, id);
      if (qattahRadioTypePercentageDistribution == null) {
        break missingId;
      }

      id = ViewIds.splitBetweenMembersTextView;
      TextView splitBetweenMembersTextView = ViewBindings.findChildViewById(rootView, id);
      if (splitBetweenMembersTextView == null) {
        break missingId;
      }

      id = ViewIds.splitTextView;
      TextView splitTextView = ViewBindings.findChildViewById(rootView, id);
      if (splitTextView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the cast then needs the root
      // itself to be a ConstraintLayout.
      return new FragmentCreateQattahDistributionBinding((ConstraintLayout) rootView, continueButton,
          distributionInfoLayout, distributionInfoMessageTextView,
          distributionInfoStateTextView, participantRecyclerView, qattahRadioType,
          qattahRadioTypeCustomDistribution, qattahRadioTypeEquallyDistribution,
          qattahRadioTypePercentageDistribution, splitBetweenMembersTextView, splitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is a StringTable entry followed by the resource name, so only the first
    // missing view is reported even when several are absent.
    throw new NullPointerException(StringTable.decode(84647).concat(missingId));
  }
}
