/*
 * Binds the views of LayoutIds.fragmentPrepaidOrderSummary to typed fields. These are the largest
 * set in this group: buttons, StcCardView containers, images, four plain separator views, a
 * SwipeRefreshLayout, text and InfoLabelView rows, and a ConstraintLayout Group. Both inflate
 * overloads end in bind, which runs 18 id lookups in declaration order inside one labeled block. A
 * null lookup breaks out, and the code after the block throws a NullPointerException naming that
 * id; only a complete set reaches the private constructor. The SwipeRefreshLayout is a descendant
 * found by id, not the root that getRoot returns.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StcCardView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.InfoLabelView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentPrepaidOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton btnConfirm;

  @NonNull
  public final StcCardView cvAccountSelection;

  @NonNull
  public final StcCardView cvSummary;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Typed as plain View, so only View methods are available without a cast; the four separators
   * differ only by id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  /**
   * Found below the root, so the root and this refresh container are separate objects.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final StcTextView txtAccountBalance;

  @NonNull
  public final StcTextView txtAccountName;

  @NonNull
  public final InfoLabelView txtCardType;

  @NonNull
  public final InfoLabelView txtPhone;

  @NonNull
  public final InfoLabelView txtTotal;

  @NonNull
  public final InfoLabelView txtValidityDuration;

  @NonNull
  public final InfoLabelView txtVat;

  /**
   * A ConstraintLayout Group is itself a View found by id like the others, and it applies
   * visibility changes to the views it references.
   */
  @NonNull
  public final Group validityGroup;

  /**
   * Argument order must match the call in bind; many parameters share a type (four Views, five
   * InfoLabelViews, two StcCardViews, two StcTextViews, two ImageViews), so swapped arguments
   * would still compile.
   */
  private FragmentPrepaidOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton btnConfirm, @NonNull StcCardView cvAccountSelection,
      @NonNull StcCardView cvSummary, @NonNull ImageView imgAccount, @NonNull ImageView imgArrow,
      @NonNull View separator, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull StcTextView txtAccountBalance, @NonNull StcTextView txtAccountName,
      @NonNull InfoLabelView txtCardType, @NonNull InfoLabelView txtPhone,
      @NonNull InfoLabelView txtTotal, @NonNull InfoLabelView txtValidityDuration,
      @NonNull InfoLabelView txtVat, @NonNull Group validityGroup) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cvAccountSelection = cvAccountSelection;
    this.cvSummary = cvSummary;
    this.imgAccount = imgAccount;
    this.imgArrow = imgArrow;
    this.separator = separator;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAccountBalance = txtAccountBalance;
    this.txtAccountName = txtAccountName;
    this.txtCardType = txtCardType;
    this.txtPhone = txtPhone;
    this.txtTotal = txtTotal;
    this.txtValidityDuration = txtValidityDuration;
    this.txtVat = txtVat;
    this.validityGroup = validityGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepaidOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepaidOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root; a true attachToParent then
    // calls addView on parent, which must be non-null.
    View root = inflater.inflate(LayoutIds.fragmentPrepaidOrderSummary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepaidOrderSummaryBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it identifies the absent view.
    int id;
    missingId: {
      id = ViewIds.btnConfirm;
      StcButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds.cvAccountSelection;
      StcCardView cvAccountSelection = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountSelection == null) {
        break missingId;
      }

      id = ViewIds.cvSummary;
      StcCardView cvSummary = ViewBindings.findChildViewById(rootView, id);
      if (cvSummary == null) {
        break missingId;
      }

      id = ViewIds.imgAccount;
      ImageView imgAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgAccount == null) {
        break missingId;
      }

      id = ViewIds.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = ViewIds.separator;
      // The separators are looked up as plain View, so a view of any class with these ids
      // satisfies the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = ViewIds.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = ViewIds.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      // Like every other lookup, this assigns to the declared type, so a view with this id that is
      // not a SwipeRefreshLayout raises ClassCastException rather than a missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.txtAccountBalance;
      StcTextView txtAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountBalance == null) {
        break missingId;
      }

      id = ViewIds.txtAccountName;
      StcTextView txtAccountName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountName == null) {
        break missingId;
      }

      id = ViewIds.txtCardType;
      InfoLabelView txtCardType = ViewBindings.findChildViewById(rootView, id);
      if (txtCardType == null) {
        break missingId;
      }

      id = ViewIds.txtPhone;
      InfoLabelView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = ViewIds.txtTotal;
      InfoLabelView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = ViewIds.txtValidityDuration;
      InfoLabelView txtValidityDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtValidityDuration == null) {
        break missingId;
      }

      id = ViewIds.txtVat;
      InfoLabelView txtVat = ViewBindings.findChildViewById(rootView, id);
      if (txtVat == null) {
        break missingId;
      }

      id = ViewIds.validityGroup;
      // Last lookup, so a missing validityGroup is only detected after the other 17 succeed.
      Group validityGroup = ViewBindings.findChildViewById(rootView, id);
      if (validityGroup == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentPrepaidOrderSummaryBinding((ConstraintLayout) rootView, btnConfirm,
          cvAccountSelection, cvSummary, imgAccount, imgArrow, separator, separator1, separator2,
          separator3, swipeRefreshLayout, txtAccountBalance, txtAccountName, txtCardType, txtPhone,
          txtTotal, txtValidityDuration, txtVat, validityGroup);
    }
    // Example: if separator2 is the first absent view, the seven lookups from btnConfirm through
    // separator1 pass, id equals ViewIds.separator2 here, and the message ends with its resource
    // name; the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, not a resource exception, with the decoded text as
    // the message prefix.
    throw new NullPointerException(StringTable.decode(42916).concat(missingId));
  }
}
