/*
 * Holds typed references to the views of the fragment_bill layout, so callers do not have to look
 * them up again. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up fourteen child views by id in a fixed order and hands them, with the root cast to
 * ConstraintLayout, to the private constructor. The search stops at the first absent view and
 * throws NullPointerException naming that view's resource, so a returned binding has every field
 * set. All fields are final, so a binding stays tied to the one view tree it was built from.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.FormattedAmountView;
import sa.com.brasafen.ui.view.InfoLabelView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentBillBinding implements ViewBinding {
  /**
   * The inflated layout's root is kept private and is reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a direct reference to a child that bind found under this root, so reading
   * it does no view search.
   */
  @NonNull
  public final InfoLabelView accountNumberText;

  @NonNull
  public final InfoLabelView amountText;

  @NonNull
  public final InfoLabelView billDateText;

  @NonNull
  public final StcButton changeAmountButton;

  @NonNull
  public final RelativeLayout confirmationLayout;

  @NonNull
  public final InfoLabelView currentBalanceText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FormattedAmountView formattedAmountView;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final StcButton payButton;

  @NonNull
  public final LinearLayout removeAccount;

  @NonNull
  public final StcTextView removeText;

  @NonNull
  public final InfoLabelView statusText;

  @NonNull
  public final InfoLabelView taxAmountText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * no argument is null.
   */
  private FragmentBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoLabelView accountNumberText, @NonNull InfoLabelView amountText,
      @NonNull InfoLabelView billDateText, @NonNull StcButton changeAmountButton,
      @NonNull RelativeLayout confirmationLayout, @NonNull InfoLabelView currentBalanceText,
      @NonNull LinearLayout footerLayout, @NonNull FormattedAmountView formattedAmountView,
      @NonNull ImageView imageRemove, @NonNull StcButton payButton,
      @NonNull LinearLayout removeAccount, @NonNull StcTextView removeText,
      @NonNull InfoLabelView statusText, @NonNull InfoLabelView taxAmountText) {
    this.rootView = rootView;
    this.accountNumberText = accountNumberText;
    this.amountText = amountText;
    this.billDateText = billDateText;
    this.changeAmountButton = changeAmountButton;
    this.confirmationLayout = confirmationLayout;
    this.currentBalanceText = currentBalanceText;
    this.footerLayout = footerLayout;
    this.formattedAmountView = formattedAmountView;
    this.imageRemove = imageRemove;
    this.payButton = payButton;
    this.removeAccount = removeAccount;
    this.removeText = removeText;
    this.statusText = statusText;
    this.taxAmountText = taxAmountText;
  }

  /**
   * The covariant return narrows View to ConstraintLayout, so callers get the layout type without
   * a cast; it is the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because a true value would make inflate return
    // the parent instead of the layout root, and bind would then search the wrong view. Passing
    // parent still gives the root its LayoutParams.
    View root = inflater.inflate(LayoutIds.fragment_bill, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added as the parent's last
    // child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must be the ConstraintLayout
   * root, or the cast when the binding is built throws ClassCastException.
   */
  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block lets every check leave through one shared error path. id always holds the
    // id being looked up, so after a break it names the absent view. Example: if billDateText is
    // absent, id is ViewIds.billDateText at the throw, and the eleven later lookups never run.
    missingId: {
      id = ViewIds.accountNumberText;
      // findChildViewById searches the descendants of rootView for this id and returns null when
      // none matches.
      InfoLabelView accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = ViewIds.amountText;
      InfoLabelView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.billDateText;
      InfoLabelView billDateText = ViewBindings.findChildViewById(rootView, id);
      if (billDateText == null) {
        break missingId;
      }

      id = ViewIds.changeAmountButton;
      StcButton changeAmountButton = ViewBindings.findChildViewById(rootView, id);
      if (changeAmountButton == null) {
        break missingId;
      }

      id = ViewIds.confirmationLayout;
      RelativeLayout confirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLayout == null) {
        break missingId;
      }

      id = ViewIds.currentBalanceText;
      InfoLabelView currentBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceText == null) {
        break missingId;
      }

      id = ViewIds.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.formattedAmountView;
      FormattedAmountView formattedAmountView = ViewBindings.findChildViewById(rootView, id);
      if (formattedAmountView == null) {
        break missingId;
      }

      id = ViewIds.imageRemove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = ViewIds.payButton;
      StcButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = ViewIds.removeAccount;
      LinearLayout removeAccount = ViewBindings.findChildViewById(rootView, id);
      if (removeAccount == null) {
        break missingId;
      }

      id = ViewIds.removeText;
      StcTextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      InfoLabelView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.taxAmountText;
      InfoLabelView taxAmountText = ViewBindings.findChildViewById(rootView, id);
      if (taxAmountText == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups have returned a view.
      return new FragmentBillBinding((ConstraintLayout) rootView, accountNumberText, amountText,
          billDateText, changeAmountButton, confirmationLayout, currentBalanceText, footerLayout,
          formattedAmountView, imageRemove, payButton, removeAccount, removeText, statusText,
          taxAmountText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable entry joined to that resource name. Throwing here means no
    // partially filled binding is ever returned.
    throw new NullPointerException(StringTable.get(13569).concat(missingId));
  }
}
