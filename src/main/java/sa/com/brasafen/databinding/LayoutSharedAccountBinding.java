/*
 * Binds an account layout whose root is a LinearLayout, exposing twelve child views:
 * LinearLayouts, StcTextViews, a RecyclerView and a MaterialCardView. inflate builds the tree
 * without letting the inflater attach it, adds the root to the parent only on request, and passes
 * the root to bind. bind resolves the twelve ids one after another and constructs the binding only
 * when none is null; otherwise it reports the first missing resource name. Paired names such as
 * closeAccountButton and closeAccountButtonView are separate ids, looked up independently as
 * StcTextView and LinearLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutSharedAccountBinding implements ViewBinding {
  /**
   * This is the root given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMoneyButton;

  @NonNull
  public final StcTextView closeAccountButton;

  @NonNull
  public final LinearLayout closeAccountButtonView;

  @NonNull
  public final StcTextView detailedInformationButton;

  @NonNull
  public final LinearLayout detailedInformationButtonView;

  @NonNull
  public final RecyclerView holdersRecyclerView;

  @NonNull
  public final MaterialCardView holdersView;

  @NonNull
  public final LinearLayout qrPaymentButton;

  @NonNull
  public final StcTextView setAsDefaultAccountButton;

  @NonNull
  public final LinearLayout setAsDefaultAccountButtonView;

  @NonNull
  public final StcTextView transactionsButton;

  @NonNull
  public final LinearLayout transactionsButtonView;

  /**
   * Private; its only caller is bind, after every argument has been checked for null.
   */
  private LayoutSharedAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addMoneyButton, @NonNull StcTextView closeAccountButton,
      @NonNull LinearLayout closeAccountButtonView,
      @NonNull StcTextView detailedInformationButton,
      @NonNull LinearLayout detailedInformationButtonView,
      @NonNull RecyclerView holdersRecyclerView, @NonNull MaterialCardView holdersView,
      @NonNull LinearLayout qrPaymentButton, @NonNull StcTextView setAsDefaultAccountButton,
      @NonNull LinearLayout setAsDefaultAccountButtonView,
      @NonNull StcTextView transactionsButton, @NonNull LinearLayout transactionsButtonView) {
    this.rootView = rootView;
    this.addMoneyButton = addMoneyButton;
    this.closeAccountButton = closeAccountButton;
    this.closeAccountButtonView = closeAccountButtonView;
    this.detailedInformationButton = detailedInformationButton;
    this.detailedInformationButtonView = detailedInformationButtonView;
    this.holdersRecyclerView = holdersRecyclerView;
    this.holdersView = holdersView;
    this.qrPaymentButton = qrPaymentButton;
    this.setAsDefaultAccountButton = setAsDefaultAccountButton;
    this.setAsDefaultAccountButtonView = setAsDefaultAccountButtonView;
    this.transactionsButton = transactionsButton;
    this.transactionsButtonView = transactionsButtonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root is not attached and receives no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the conditional addView below attaches instead, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_shared_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharedAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id and then searches, so after a break id identifies the failing lookup; if
    // every view up to holdersView exists but qrPaymentButton does not, id is
    // ViewIds.qrPaymentButton.
    missingId: {
      id = ViewIds.addMoneyButton;
      // findChildViewById looks among the root's children and their descendants but never matches
      // the root itself.
      LinearLayout addMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = ViewIds.closeAccountButton;
      StcTextView closeAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountButton == null) {
        break missingId;
      }

      id = ViewIds.closeAccountButtonView;
      LinearLayout closeAccountButtonView = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountButtonView == null) {
        break missingId;
      }

      id = ViewIds.detailedInformationButton;
      StcTextView detailedInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (detailedInformationButton == null) {
        break missingId;
      }

      id = ViewIds.detailedInformationButtonView;
      LinearLayout detailedInformationButtonView = ViewBindings.findChildViewById(rootView, id);
      if (detailedInformationButtonView == null) {
        break missingId;
      }

      id = ViewIds.holdersRecyclerView;
      RecyclerView holdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (holdersRecyclerView == null) {
        break missingId;
      }

      // holdersView and holdersRecyclerView are separate lookups; both must be present somewhere
      // beneath the root, whether or not one contains the other.
      id = ViewIds.holdersView;
      MaterialCardView holdersView = ViewBindings.findChildViewById(rootView, id);
      if (holdersView == null) {
        break missingId;
      }

      id = ViewIds.qrPaymentButton;
      LinearLayout qrPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentButton == null) {
        break missingId;
      }

      id = ViewIds.setAsDefaultAccountButton;
      StcTextView setAsDefaultAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultAccountButton == null) {
        break missingId;
      }

      id = ViewIds.setAsDefaultAccountButtonView;
      LinearLayout setAsDefaultAccountButtonView = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultAccountButtonView == null) {
        break missingId;
      }

      id = ViewIds.transactionsButton;
      StcTextView transactionsButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsButton == null) {
        break missingId;
      }

      id = ViewIds.transactionsButtonView;
      LinearLayout transactionsButtonView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsButtonView == null) {
        break missingId;
      }

      // All twelve children are non-null at this point; the root cast to LinearLayout is the last
      // check and throws ClassCastException for a root of another type.
      return new LayoutSharedAccountBinding((LinearLayout) rootView, addMoneyButton,
          closeAccountButton, closeAccountButtonView, detailedInformationButton,
          detailedInformationButtonView, holdersRecyclerView, holdersView, qrPaymentButton,
          setAsDefaultAccountButton, setAsDefaultAccountButtonView, transactionsButton,
          transactionsButtonView);
    }
    // getResourceName converts the failing id to its full resource name, which is appended to the
    // decoded StringTable text to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(72543).concat(missingId));
  }
}
