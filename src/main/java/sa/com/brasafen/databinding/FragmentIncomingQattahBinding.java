/*
 * Binds the three required children of the fragmentIncomingQattah layout, namely the list, the
 * no-data layout and the refresh container, to final fields beside the ConstraintLayout root.
 * inflate creates the view tree from its layout resource and delegates to bind, which verifies the
 * children in order and fails fast on the first absent one.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class FragmentIncomingQattahBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView incomingQattahRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentIncomingQattahBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView incomingQattahRecyclerView, @NonNull LinearLayout noDataLayout,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.incomingQattahRecyclerView = incomingQattahRecyclerView;
    this.noDataLayout = noDataLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomingQattahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomingQattahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent; the addView afterwards does the attach, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(LayoutIds.fragmentIncomingQattah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomingQattahBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookup order is list, no-data layout, then refresh container; if the first two exist but the
    // refresh container does not, the break leaves id equal to swipeRefreshId and the error names
    // that resource.
    missingId: {
      id = ViewIds.incomingQattahRecyclerViewId;
      RecyclerView incomingQattahRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (incomingQattahRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.noDataLayoutId;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshId;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so each @NonNull field holds a real
      // view.
      return new FragmentIncomingQattahBinding((ConstraintLayout) rootView,
          incomingQattahRecyclerView, noDataLayout, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(21045).concat(missingId));
  }
}
