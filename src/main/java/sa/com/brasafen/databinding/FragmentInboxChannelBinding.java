/*
 * Binds the single message list of the fragmentInboxChannel layout. inflate builds the tree and
 * optionally attaches it, and bind checks that the one required child is present before wrapping
 * it together with the root.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentInboxChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView messageRecyclerView;

  private FragmentInboxChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView messageRecyclerView) {
    this.rootView = rootView;
    this.messageRecyclerView = messageRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentInboxChannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxChannelBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Only one child is required here, so the error path can only ever report
    // messageRecyclerViewId.
    missingId: {
      id = ViewIds.messageRecyclerViewId;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      // rootView itself is kept as the root, cast to ConstraintLayout; the list is a descendant
      // found by id, not the root.
      return new FragmentInboxChannelBinding((ConstraintLayout) rootView, messageRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix followed by the missing id's resource name.
    throw new NullPointerException(StringTable.decode(56311).concat(missingId));
  }
}
