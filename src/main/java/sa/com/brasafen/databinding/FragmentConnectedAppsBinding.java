/*
 * Binds the connected-apps screen, whose ConstraintLayout root holds two LinearLayouts,
 * contentLayout and emptyLayout, and a RecyclerView. bind checks the three ids in a fixed order
 * and throws on the first one it cannot find. inflate builds the tree from
 * LayoutIds.fragmentConnectedApps and passes it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentConnectedAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentConnectedAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectedAppsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the message names only the
      // first; contentLayout, for example, is reported before emptyLayout.
      id = ViewIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after every child has been found; a root of another class then fails
      // with ClassCastException rather than the missing-view message.
      return new FragmentConnectedAppsBinding((ConstraintLayout) rootView, contentLayout,
          emptyLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable text followed by the resource name of the id that failed.
    throw new NullPointerException(StringTable.decode(35109).concat(missingId));
  }

  @NonNull
  public static FragmentConnectedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectedAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, which is what bind
    // expects to receive.
    View root = inflater.inflate(LayoutIds.fragmentConnectedApps, parent, false);
    if (attachToParent) {
      // Added only on request; the same root is still what gets bound.
      parent.addView(root);
    }
    return bind(root);
  }
}
