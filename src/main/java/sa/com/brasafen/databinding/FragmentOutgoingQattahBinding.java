/*
 * Binds the fragmentOutgoingQattah layout, giving typed access to a LinearLayout, a RecyclerView
 * and a SwipeRefreshLayout inside a ConstraintLayout root. Both inflate methods build the tree and
 * hand it to bind, and bind can also be called on an existing tree. bind looks up the three views
 * in order and throws a NullPointerException naming the first absent id, so a returned binding
 * always has all three.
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

public final class FragmentOutgoingQattahBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView outgoingQattahRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentOutgoingQattahBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView outgoingQattahRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.outgoingQattahRecyclerView = outgoingQattahRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutgoingQattahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters. A true attachToParent adds the
   * root with addView afterward and needs a non-null parent.
   */
  @NonNull
  public static FragmentOutgoingQattahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentOutgoingQattah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutgoingQattahBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the throw after the block can name it.
    int id;
    // Any failed lookup breaks out of this block to the throw. If both noDataLayout and
    // swipeRefresh are missing, only noDataLayout's id is reported, because it is checked first.
    missingId: {
      id = ViewIds.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = ViewIds.outgoingQattahRecyclerView;
      RecyclerView outgoingQattahRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (outgoingQattahRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only after all three lookups found views. The root cast throws a
      // ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentOutgoingQattahBinding((ConstraintLayout) rootView, noDataLayout,
          outgoingQattahRecyclerView, swipeRefresh);
    }

    // getResourceName gives the id's package:type/name form, which is appended to a StringTable
    // text.
    String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringTable.decode(73329).concat(missingId));
  }
}
