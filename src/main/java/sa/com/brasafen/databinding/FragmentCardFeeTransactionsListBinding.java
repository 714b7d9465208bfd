/*
 * Binds the card fee transactions list layout: a ConstraintLayout with a SwipeRefreshLayout, a
 * RecyclerView and an included layout. The included part is wrapped in its own LayoutNoItemBinding
 * rather than exposed as a raw View, so callers reach its children through that nested binding.
 * Every path into the class ends in bind, which builds the object only when all three children are
 * found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentCardFeeTransactionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view found under the noTransactionView id.
   */
  @NonNull
  public final LayoutNoItemBinding noTransactionView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView transRecyclerView;

  private FragmentCardFeeTransactionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoItemBinding noTransactionView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView transRecyclerView) {
    this.rootView = rootView;
    this.noTransactionView = noTransactionView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transRecyclerView = transRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardFeeTransactionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardFeeTransactionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_card_fee_transactions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardFeeTransactionsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.noTransactionView;
      View noTransactionView = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, swipeRefreshLayout and
      // transRecyclerView are never checked and the exception comes out of LayoutNoItemBinding
      // rather than this class.
      LayoutNoItemBinding binding_noTransactionView = LayoutNoItemBinding.bind(noTransactionView);

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // When the block is left, id holds whichever id was tried last. With only transRecyclerView
      // absent, the message ends in its resource name.
      id = ViewIds.transRecyclerView;
      RecyclerView transRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transRecyclerView == null) {
        break missingId;
      }

      return new FragmentCardFeeTransactionsListBinding((ConstraintLayout) rootView,
          binding_noTransactionView, swipeRefreshLayout, transRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(28325).concat(missingId));
  }
}
