/*
 * Binds the fragmentAccountTransactionsList layout, whose root is a SwipeRefreshLayout, and nests
 * a second binding for an included layout. bind first finds header. It then finds the
 * noTransactionView container and hands it to LayoutNoItemBinding.bind, so that layout's own views
 * are resolved too. Next it reuses the root as swipeRefreshLayout, and finally it finds the
 * RecyclerView. Any failure along the way aborts the whole binding.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentAccountTransactionsListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final StcTextView header;

  /**
   * A nested binding rather than a view; its root is the view found under
   * ViewIds.noTransactionView.
   */
  @NonNull
  public final LayoutNoItemBinding noTransactionView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView transRecyclerView;

  private FragmentAccountTransactionsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull StcTextView header, @NonNull LayoutNoItemBinding noTransactionView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView transRecyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.noTransactionView = noTransactionView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transRecyclerView = transRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountTransactionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountTransactionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is the optional addView below.
    View root = inflater.inflate(LayoutIds.fragmentAccountTransactionsList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountTransactionsListBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = ViewIds.header;
      StcTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.noTransactionView;
      View noTransactionView = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionView == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here. A failure inside it escapes with
      // LayoutNoItemBinding's own message instead of this class's, and the RecyclerView lookup
      // never runs.
      LayoutNoItemBinding binding_noTransactionView = LayoutNoItemBinding.bind(noTransactionView);

      // Taken from the root without a lookup, so id keeps the noTransactionView value; a root that
      // is not a SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = ViewIds.transRecyclerView;
      RecyclerView transRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transRecyclerView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as swipeRefreshLayout, so getRoot and
      // the field return the same object.
      return new FragmentAccountTransactionsListBinding((SwipeRefreshLayout) rootView, header,
          binding_noTransactionView, swipeRefreshLayout, transRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when header, noTransactionView or transRecyclerView is null, and the message
    // names whichever one id holds.
    throw new NullPointerException(StringTable.decode(67444).concat(missingId));
  }
}
