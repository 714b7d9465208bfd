/*
 * Binds a ConstraintLayout-rooted tree to seven InfoLabelView children, one per detail shown. Both
 * inflate overloads end in bind, which looks the seven ids up in order and builds the holder
 * through the private constructor only when all are found. Because all seven share one type, a
 * view found under the wrong id would not be caught by any type check. The constructor's parameter
 * order is what keeps each field on its own id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.InfoLabelView;

public final class FragmentCreditCardAccountDetailBinding implements ViewBinding {
  /**
   * Private and surfaced only through getRoot, as the ViewBinding contract expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoLabelView accountIdLabelView;

  @NonNull
  public final InfoLabelView accountTypeLabelView;

  @NonNull
  public final InfoLabelView aliasLabelView;

  @NonNull
  public final InfoLabelView cardNumberLabelView;

  @NonNull
  public final InfoLabelView cardTypeLabelView;

  @NonNull
  public final InfoLabelView expiryDateLabelView;

  @NonNull
  public final InfoLabelView nameLabelView;

  /**
   * Seven parameters of the same type: swapping two arguments would still compile and bind, so the
   * argument order in bind must match this parameter order.
   */
  private FragmentCreditCardAccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoLabelView accountIdLabelView, @NonNull InfoLabelView accountTypeLabelView,
      @NonNull InfoLabelView aliasLabelView, @NonNull InfoLabelView cardNumberLabelView,
      @NonNull InfoLabelView cardTypeLabelView, @NonNull InfoLabelView expiryDateLabelView,
      @NonNull InfoLabelView nameLabelView) {
    this.rootView = rootView;
    this.accountIdLabelView = accountIdLabelView;
    this.accountTypeLabelView = accountTypeLabelView;
    this.aliasLabelView = aliasLabelView;
    this.cardNumberLabelView = cardNumberLabelView;
    this.cardTypeLabelView = cardTypeLabelView;
    this.expiryDateLabelView = expiryDateLabelView;
    this.nameLabelView = nameLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the returned root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the new root rather than the parent.
    // addView attaches it when requested and needs a non-null parent then.
    View root = inflater.inflate(LayoutIds.fragmentCreditCardAccountDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardAccountDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id first, so a break leaves id naming the first
    // InfoLabelView that is missing, and the lookups after it are never made.
    missingId: {
      id = ViewIds.accountIdLabelView;
      InfoLabelView accountIdLabelView = ViewBindings.findChildViewById(rootView, id);
      if (accountIdLabelView == null) {
        break missingId;
      }

      id = ViewIds.accountTypeLabelView;
      InfoLabelView accountTypeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeLabelView == null) {
        break missingId;
      }

      id = ViewIds.aliasLabelView;
      InfoLabelView aliasLabelView = ViewBindings.findChildViewById(rootView, id);
      if (aliasLabelView == null) {
        break missingId;
      }

      id = ViewIds.cardNumberLabelView;
      InfoLabelView cardNumberLabelView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabelView == null) {
        break missingId;
      }

      id = ViewIds.cardTypeLabelView;
      InfoLabelView cardTypeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLabelView == null) {
        break missingId;
      }

      id = ViewIds.expiryDateLabelView;
      InfoLabelView expiryDateLabelView = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateLabelView == null) {
        break missingId;
      }

      id = ViewIds.nameLabelView;
      InfoLabelView nameLabelView = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelView == null) {
        break missingId;
      }

      // Passes the seven views in the constructor's parameter order; the cast requires the root to
      // be a ConstraintLayout or a ClassCastException is raised.
      return new FragmentCreditCardAccountDetailBinding((ConstraintLayout) rootView,
          accountIdLabelView, accountTypeLabelView, aliasLabelView, cardNumberLabelView,
          cardTypeLabelView, expiryDateLabelView, nameLabelView);
    }
    // The message joins a StringTable entry with the resource name. For example, if both
    // aliasLabelView and nameLabelView are missing, only aliasLabelView is named, because it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(62269).concat(missingId));
  }
}
