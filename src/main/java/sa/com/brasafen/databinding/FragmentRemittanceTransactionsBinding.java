/*
 * Binds the transaction list layout: a RecyclerView inside a SwipeRefreshLayout area, and an
 * empty-state group of title, description, image and send button. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up all eight children by id in field order and
 * constructs the binding only if none is null; otherwise it throws a NullPointerException naming
 * the first missing id. The binding sets no visibility itself; it only holds references.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentRemittanceTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final Button emptySendButton;

  @NonNull
  public final TextView emptyTitle;

  /**
   * A nested ConstraintLayout distinct from rootView. The empty-state views are looked up from the
   * root, so they are found wherever they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout noTransactionView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView transfersSubtitle;

  private FragmentRemittanceTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyDescription, @NonNull ImageView emptyImage,
      @NonNull Button emptySendButton, @NonNull TextView emptyTitle,
      @NonNull ConstraintLayout noTransactionView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView transfersSubtitle) {
    this.rootView = rootView;
    this.emptyDescription = emptyDescription;
    this.emptyImage = emptyImage;
    this.emptySendButton = emptySendButton;
    this.emptyTitle = emptyTitle;
    this.noTransactionView = noTransactionView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transfersSubtitle = transfersSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemittanceTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params, because attachToRoot is always false here. When
   * attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentRemittanceTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_remittance_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast at construction throws ClassCastException
   * otherwise, and that happens only after all eight lookups succeed.
   */
  @NonNull
  public static FragmentRemittanceTransactionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = ViewIds.empty_description;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = ViewIds.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = ViewIds.empty_send_button;
      Button emptySendButton = ViewBindings.findChildViewById(rootView, id);
      if (emptySendButton == null) {
        break missingId;
      }

      id = ViewIds.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = ViewIds.no_transaction_view;
      ConstraintLayout noTransactionView = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionView == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.transfers_subtitle;
      TextView transfersSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (transfersSubtitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The three TextView parameters could be
      // swapped without a compile error, so their order must be kept by hand.
      return new FragmentRemittanceTransactionsBinding((ConstraintLayout) rootView,
          emptyDescription, emptyImage, emptySendButton, emptyTitle, noTransactionView,
          recyclerView, swipeRefreshLayout, transfersSubtitle);
    }
    // Reached only through a break. id holds the first id whose lookup returned null, and
    // getResourceName expands it to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(42652).concat(missingId));
  }
}
