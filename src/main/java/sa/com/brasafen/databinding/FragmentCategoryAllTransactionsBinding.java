/*
 * Turns the inflated tree of one layout into a single object with a typed final field for each of
 * eight child views, so calling code reaches them without its own lookups. The two-argument
 * inflate forwards to the three-argument form. That form inflates the layout from
 * LayoutIds.fragmentCategoryAllTransactions, optionally attaches it to the parent, and passes the
 * root to bind. bind resolves every child id in a fixed order and constructs the object only when
 * all eight are present. Otherwise it throws a NullPointerException that names the first missing
 * resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentCategoryAllTransactionsBinding implements ViewBinding {
  /**
   * Set once from the view given to bind and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ShimmerFrameLayout loadingTransactionShimmer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout transactionEmptyLayout;

  @NonNull
  public final RecyclerView transactionRecyclerView;

  /**
   * Private, so instances come only from bind. emptyDescription and emptyTitle share the TextView
   * type, so swapping them at the call site would still compile but wire each field to the other
   * view.
   */
  private FragmentCategoryAllTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyDescription, @NonNull ImageView emptyImage,
      @NonNull TextView emptyTitle, @NonNull ShimmerFrameLayout loadingTransactionShimmer,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout transactionEmptyLayout,
      @NonNull RecyclerView transactionRecyclerView) {
    this.rootView = rootView;
    this.emptyDescription = emptyDescription;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.loadingTransactionShimmer = loadingTransactionShimmer;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.transactionEmptyLayout = transactionEmptyLayout;
    this.transactionRecyclerView = transactionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryAllTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false creates the view with no parent-derived layout params and leaves
    // attaching it to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryAllTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the inflated root, not the parent, is returned and can
    // be handed to bind; attaching is done separately below.
    View root = inflater.inflate(LayoutIds.fragmentCategoryAllTransactions, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryAllTransactionsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it holds the failing id. If
    // emptyDescription is found but emptyImage is not, id equals ViewIds.emptyImage when control
    // leaves the block.
    missingId: {
      id = ViewIds.emptyDescription;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = ViewIds.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = ViewIds.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = ViewIds.loadingTransactionShimmer;
      ShimmerFrameLayout loadingTransactionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingTransactionShimmer == null) {
        break missingId;
      }

      id = ViewIds.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.transactionEmptyLayout;
      ConstraintLayout transactionEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionEmptyLayout == null) {
        break missingId;
      }

      id = ViewIds.transactionRecyclerView;
      RecyclerView transactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecyclerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A root that is not a ConstraintLayout fails
      // here with a ClassCastException instead.
      return new FragmentCategoryAllTransactionsBinding((ConstraintLayout) rootView,
          emptyDescription, emptyImage, emptyTitle, loadingTransactionShimmer, nestedScrollView,
          progressBar, transactionEmptyLayout, transactionRecyclerView);
    }
    // Turns the numeric id into its resource name so the message can identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded table text followed by that resource name.
    throw new NullPointerException(StringTable.decode(37222).concat(missingId));
  }
}
