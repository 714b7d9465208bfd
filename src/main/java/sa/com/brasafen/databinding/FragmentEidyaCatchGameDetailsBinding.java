/*
 * Exposes eleven child views of an inflated layout as typed final fields. Among them are two
 * LinearLayouts, several TextViews, an InputFieldView, a RecyclerView, a button and a nested
 * ConstraintLayout. inflate creates the view tree from its resource id and hands the root to bind.
 * bind looks up each child by id in the order the fields are declared and constructs the holder
 * only when all eleven are found. Otherwise it throws a NullPointerException naming the first
 * missing id. The root is kept separately and returned by getRoot.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentEidyaCatchGameDetailsBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind. It is distinct from topHeader.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final StcTextView balanceText;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final LinearLayout distributionInfoLayout;

  @NonNull
  public final TextView distributionInfoMessageTextView;

  @NonNull
  public final TextView distributionInfoStateTextView;

  @NonNull
  public final InputFieldView eidyaNameText;

  @NonNull
  public final RecyclerView eidyaOptionsRecyclerView;

  @NonNull
  public final TextView labelCurrencySelection;

  /**
   * A nested ConstraintLayout found by id among the root's descendants, not the root itself.
   */
  @NonNull
  public final ConstraintLayout topHeader;

  @NonNull
  public final TextView totalEidiyaTextView;

  /**
   * Private, so holders come only from bind. The view arguments follow the same order in which
   * bind looks them up.
   */
  private FragmentEidyaCatchGameDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout balanceLayout, @NonNull StcTextView balanceText,
      @NonNull StcButton continueButton, @NonNull LinearLayout distributionInfoLayout,
      @NonNull TextView distributionInfoMessageTextView,
      @NonNull TextView distributionInfoStateTextView, @NonNull InputFieldView eidyaNameText,
      @NonNull RecyclerView eidyaOptionsRecyclerView, @NonNull TextView labelCurrencySelection,
      @NonNull ConstraintLayout topHeader, @NonNull TextView totalEidiyaTextView) {
    this.rootView = rootView;
    this.balanceLayout = balanceLayout;
    this.balanceText = balanceText;
    this.continueButton = continueButton;
    this.distributionInfoLayout = distributionInfoLayout;
    this.distributionInfoMessageTextView = distributionInfoMessageTextView;
    this.distributionInfoStateTextView = distributionInfoStateTextView;
    this.eidyaNameText = eidyaNameText;
    this.eidyaOptionsRecyclerView = eidyaOptionsRecyclerView;
    this.labelCurrencySelection = labelCurrencySelection;
    this.topHeader = topHeader;
    this.totalEidiyaTextView = totalEidiyaTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaCatchGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaCatchGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate the root's layout params. Attaching is deferred to the
    // check below.
    View root = inflater.inflate(LayoutIds.fragmentEidyaCatchGameDetails, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaCatchGameDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way. When any check breaks out, this is the id reported in
    // the exception.
    int id;
    missingId: {
      id = ViewIds.balanceLayout;
      // findChildViewById searches the root's descendants and returns null for an absent id. The
      // found view is cast to the declared type, so a view of another type throws
      // ClassCastException.
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = ViewIds.balanceText;
      // Each step reassigns id before its lookup, so the reported id always belongs to the failing
      // lookup. If this lookup fails, the message names balanceText, not balanceLayout.
      StcTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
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

      id = ViewIds.eidyaNameText;
      // Looked up and null-checked the same way as the platform views before it.
      InputFieldView eidyaNameText = ViewBindings.findChildViewById(rootView, id);
      if (eidyaNameText == null) {
        break missingId;
      }

      id = ViewIds.eidyaOptionsRecyclerView;
      // Failing here after eight successful lookups still reports only this id. Earlier results
      // are simply discarded.
      RecyclerView eidyaOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eidyaOptionsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.labelCurrencySelection;
      TextView labelCurrencySelection = ViewBindings.findChildViewById(rootView, id);
      if (labelCurrencySelection == null) {
        break missingId;
      }

      id = ViewIds.topHeader;
      // Found by id even though it has the same type as the root, so it must be a descendant with
      // this id.
      ConstraintLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = ViewIds.totalEidiyaTextView;
      // Last of the eleven lookups. Success here means every required child is present.
      TextView totalEidiyaTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalEidiyaTextView == null) {
        break missingId;
      }

      // The root cast runs only after every lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentEidyaCatchGameDetailsBinding((ConstraintLayout) rootView, balanceLayout,
          balanceText, continueButton, distributionInfoLayout, distributionInfoMessageTextView,
          distributionInfoStateTextView, eidyaNameText, eidyaOptionsRecyclerView,
          labelCurrencySelection, topHeader, totalEidiyaTextView);
    }
    // Converts the failing id into its package:type/entry resource name and appends it to the
    // message prefix from StringTable.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(45233).concat(missingId));
  }
}
