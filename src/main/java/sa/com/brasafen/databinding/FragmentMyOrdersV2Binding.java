/*
 * Binds a ConstraintLayout-rooted layout and exposes nine of its descendants as non-null typed
 * fields. Among them are three StcTextView fields, a plain View, a ProgressBar, a RecyclerView and
 * a SwipeRefreshLayout. inflate inflates the layout, attaches it only when asked, and passes the
 * root to bind. bind resolves every id in field order and builds the object only after all of them
 * are found, so a caller never gets a partly filled binding. The first id that cannot be found
 * stops the process with a NullPointerException that carries its resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentMyOrdersV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView allOrderTextFilter;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final StcTextView inProgressOrderTextFilter;

  /**
   * Typed as a plain View, so a view of any class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final StcTextView pastOrdersOrderTextFilter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Three StcTextView parameters sit among the others; their order here must match the call in
   * bind, or the fields would be crossed without any compile error.
   */
  private FragmentMyOrdersV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView allOrderTextFilter, @NonNull LinearLayoutCompat emptyLayout,
      @NonNull LinearLayout filterLayout, @NonNull StcTextView inProgressOrderTextFilter,
      @NonNull View mask, @NonNull StcTextView pastOrdersOrderTextFilter,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.allOrderTextFilter = allOrderTextFilter;
    this.emptyLayout = emptyLayout;
    this.filterLayout = filterLayout;
    this.inProgressOrderTextFilter = inProgressOrderTextFilter;
    this.mask = mask;
    this.pastOrdersOrderTextFilter = pastOrdersOrderTextFilter;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attach.
   */
  @NonNull
  public static FragmentMyOrdersV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the optional attach below then needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentMyOrdersV2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = ViewIds.allOrderTextFilter;
      // findChildViewById is generic, so a view whose class does not match the declared type fails
      // with a ClassCastException at this assignment instead of returning null.
      StcTextView allOrderTextFilter = ViewBindings.findChildViewById(rootView, id);
      if (allOrderTextFilter == null) {
        break missingId;
      }

      id = ViewIds.emptyLayout;
      LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = ViewIds.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = ViewIds.inProgressOrderTextFilter;
      StcTextView inProgressOrderTextFilter = ViewBindings.findChildViewById(rootView, id);
      if (inProgressOrderTextFilter == null) {
        break missingId;
      }

      id = ViewIds.mask;
      // No cast is needed here, because the declared type is View itself.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = ViewIds.pastOrdersOrderTextFilter;
      StcTextView pastOrdersOrderTextFilter = ViewBindings.findChildViewById(rootView, id);
      if (pastOrdersOrderTextFilter == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed; the root cast assumes a ConstraintLayout.
      return new FragmentMyOrdersV2Binding((ConstraintLayout) rootView, allOrderTextFilter,
          emptyLayout, filterLayout, inProgressOrderTextFilter, mask, pastOrdersOrderTextFilter,
          progressBar, recyclerView, swipeRefreshLayout);
    }
    // id is still the value set just before the failing lookup, so the name in the message matches
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(19485).concat(missingId));
  }
}
