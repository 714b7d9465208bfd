/*
 * Binds the shimmer variant of the home transactions section. It has the same card root, see-all
 * text and list as the plain section, plus a ShimmerFrameLayout and an included layout wrapped in
 * its own binding. inflate builds LayoutIds.homeTransactionsSectionShimmer and calls bind. bind
 * checks each child in order and throws a NullPointerException naming the first missing id; the
 * fields are fixed from then on.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class HomeTransactionsSectionShimmerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding, not a View; the included layout's views are reached through it, and its root
   * through its getRoot.
   */
  @NonNull
  public final EmptyNoDataLayoutBinding emptyNoDataLayout;

  @NonNull
  public final ShimmerFrameLayout loadingTransactionShimmer;

  @NonNull
  public final TextView seeAllTransactions;

  @NonNull
  public final MaterialCardView transactionsCard;

  @NonNull
  public final RecyclerView transactionsList;

  private HomeTransactionsSectionShimmerBinding(@NonNull MaterialCardView rootView,
      @NonNull EmptyNoDataLayoutBinding emptyNoDataLayout,
      @NonNull ShimmerFrameLayout loadingTransactionShimmer, @NonNull TextView seeAllTransactions,
      @NonNull MaterialCardView transactionsCard, @NonNull RecyclerView transactionsList) {
    this.rootView = rootView;
    this.emptyNoDataLayout = emptyNoDataLayout;
    this.loadingTransactionShimmer = loadingTransactionShimmer;
    this.seeAllTransactions = seeAllTransactions;
    this.transactionsCard = transactionsCard;
    this.transactionsList = transactionsList;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTransactionsSectionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTransactionsSectionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the card itself; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(LayoutIds.homeTransactionsSectionShimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTransactionsSectionShimmerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which names its id.
    int id;
    missingId: {
      id = ViewIds.emptyNoDataLayout;
      // Only the included layout's root is found here, typed as a plain View, since it is handed
      // on rather than stored.
      View emptyNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoDataLayout == null) {
        break missingId;
      }
      // Wrapped right away, before the shimmer lookup, so whatever EmptyNoDataLayoutBinding.bind
      // does with that subtree happens before the remaining checks here run.
      EmptyNoDataLayoutBinding binding_emptyNoDataLayout = EmptyNoDataLayoutBinding.bind(emptyNoDataLayout);

      id = ViewIds.loadingTransactionShimmer;
      ShimmerFrameLayout loadingTransactionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingTransactionShimmer == null) {
        break missingId;
      }

      id = ViewIds.seeAllTransactions;
      TextView seeAllTransactions = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTransactions == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only below the root; this field and
      // rootView are one object.
      MaterialCardView transactionsCard = (MaterialCardView) rootView;

      id = ViewIds.transactionsList;
      RecyclerView transactionsList = ViewBindings.findChildViewById(rootView, id);
      if (transactionsList == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw included view.
      return new HomeTransactionsSectionShimmerBinding((MaterialCardView) rootView,
          binding_emptyNoDataLayout, loadingTransactionShimmer, seeAllTransactions, transactionsCard,
          transactionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id naming the failed lookup; the message is the StringTable
    // entry for this key followed by the resource name.
    throw new NullPointerException(StringTable.get(76195).concat(missingId));
  }
}
