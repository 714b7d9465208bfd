/*
 * Binds the fragment_cash_withdrawal layout, which has two parallel groups of children, one under
 * atm ids and one under merchant ids. Each group has a layout, a logo layout, a button layout, a
 * title and a description. inflate builds the tree and hands it to bind. bind resolves all ten
 * ids, the five atm ones first and then the five merchant ones, and returns an instance with no
 * null field or throws naming the first missing id. getRoot exposes the ConstraintLayout root.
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

public final class FragmentCashWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six of the ten children are LinearLayout containers and four are StcTextView; the field names
   * pair each atm child with its merchant counterpart.
   */
  @NonNull
  public final LinearLayout atmButtonLayout;

  @NonNull
  public final StcTextView atmDescription;

  @NonNull
  public final LinearLayout atmLayout;

  @NonNull
  public final LinearLayout atmLogoLayout;

  @NonNull
  public final StcTextView atmTitle;

  @NonNull
  public final LinearLayout merchantButtonLayout;

  @NonNull
  public final StcTextView merchantDescription;

  @NonNull
  public final LinearLayout merchantLayout;

  @NonNull
  public final LinearLayout merchantLogoLayout;

  @NonNull
  public final StcTextView merchantTitle;

  /**
   * Private; bind is the only caller and passes the views in the same order as its lookups, so the
   * parameter order must stay in step with bind when a child is added or removed.
   */
  private FragmentCashWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout atmButtonLayout, @NonNull StcTextView atmDescription,
      @NonNull LinearLayout atmLayout, @NonNull LinearLayout atmLogoLayout,
      @NonNull StcTextView atmTitle, @NonNull LinearLayout merchantButtonLayout,
      @NonNull StcTextView merchantDescription, @NonNull LinearLayout merchantLayout,
      @NonNull LinearLayout merchantLogoLayout, @NonNull StcTextView merchantTitle) {
    this.rootView = rootView;
    this.atmButtonLayout = atmButtonLayout;
    this.atmDescription = atmDescription;
    this.atmLayout = atmLayout;
    this.atmLogoLayout = atmLogoLayout;
    this.atmTitle = atmTitle;
    this.merchantButtonLayout = merchantButtonLayout;
    this.merchantDescription = merchantDescription;
    this.merchantLayout = merchantLayout;
    this.merchantLogoLayout = merchantLogoLayout;
    this.merchantTitle = merchantTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the argument, so inflation never attaches by itself; the
    // explicit addView below does the attaching, which means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_cash_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashWithdrawalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow the field order. If atm_layout is missing, atm_button_layout and
      // atm_description succeed, id is then set to ViewIds.atm_layout, the lookup returns null,
      // and the break leaves id at that value for the message.
      id = ViewIds.atm_button_layout;
      LinearLayout atmButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (atmButtonLayout == null) {
        break missingId;
      }

      id = ViewIds.atm_description;
      StcTextView atmDescription = ViewBindings.findChildViewById(rootView, id);
      if (atmDescription == null) {
        break missingId;
      }

      id = ViewIds.atm_layout;
      LinearLayout atmLayout = ViewBindings.findChildViewById(rootView, id);
      if (atmLayout == null) {
        break missingId;
      }

      id = ViewIds.atm_logo_layout;
      LinearLayout atmLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (atmLogoLayout == null) {
        break missingId;
      }

      id = ViewIds.atm_title;
      StcTextView atmTitle = ViewBindings.findChildViewById(rootView, id);
      if (atmTitle == null) {
        break missingId;
      }

      // From here the merchant children are checked; reaching this point means all five atm
      // children were found.
      id = ViewIds.merchant_button_layout;
      LinearLayout merchantButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantButtonLayout == null) {
        break missingId;
      }

      id = ViewIds.merchant_description;
      StcTextView merchantDescription = ViewBindings.findChildViewById(rootView, id);
      if (merchantDescription == null) {
        break missingId;
      }

      id = ViewIds.merchant_layout;
      LinearLayout merchantLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantLayout == null) {
        break missingId;
      }

      id = ViewIds.merchant_logo_layout;
      LinearLayout merchantLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogoLayout == null) {
        break missingId;
      }

      id = ViewIds.merchant_title;
      StcTextView merchantTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchantTitle == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed; the root cast throws ClassCastException when
      // the tree's root is not a ConstraintLayout.
      return new FragmentCashWithdrawalBinding((ConstraintLayout) rootView, atmButtonLayout,
          atmDescription, atmLayout, atmLogoLayout, atmTitle, merchantButtonLayout,
          merchantDescription, merchantLayout, merchantLogoLayout, merchantTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(70421).concat(missingId));
  }
}
