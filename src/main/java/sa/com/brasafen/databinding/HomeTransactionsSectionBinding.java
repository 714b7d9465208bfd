/*
 * Binds the home transactions section layout, whose root is a MaterialCardView, to typed fields.
 * inflate builds LayoutIds.homeTransactionsSection and passes the root to bind. bind finds
 * seeAllTransactions and transactionsList below the root, throwing a NullPointerException that
 * names the first missing id.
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

import com.google.android.material.card.MaterialCardView;

public final class HomeTransactionsSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView seeAllTransactions;

  /**
   * Holds the same card object as the private rootView.
   */
  @NonNull
  public final MaterialCardView transactionsCard;

  @NonNull
  public final RecyclerView transactionsList;

  private HomeTransactionsSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView seeAllTransactions, @NonNull MaterialCardView transactionsCard,
      @NonNull RecyclerView transactionsList) {
    this.rootView = rootView;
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
  public static HomeTransactionsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTransactionsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the card itself; attaching, if asked, is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.homeTransactionsSection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTransactionsSectionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which names its id.
    int id;
    missingId: {
      id = ViewIds.seeAllTransactions;
      TextView seeAllTransactions = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTransactions == null) {
        break missingId;
      }

      // The card is the root itself, so it is taken by cast rather than by findChildViewById,
      // which searches only below the root. A root that isn't a MaterialCardView throws
      // ClassCastException here, not the missing-id error.
      MaterialCardView transactionsCard = (MaterialCardView) rootView;

      id = ViewIds.transactionsList;
      RecyclerView transactionsList = ViewBindings.findChildViewById(rootView, id);
      if (transactionsList == null) {
        break missingId;
      }

      // Reached only if both child lookups found a view.
      return new HomeTransactionsSectionBinding((MaterialCardView) rootView, seeAllTransactions,
          transactionsCard, transactionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id still set to the lookup that failed; the message is the
    // StringTable entry for this key plus that resource name.
    throw new NullPointerException(StringTable.get(13891).concat(missingId));
  }
}
