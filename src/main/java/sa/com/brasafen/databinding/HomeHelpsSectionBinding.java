/*
 * Binds the helps section card. Its MaterialCardView root holds a title text and a RecyclerView.
 * Inflation goes through the inflate overloads into bind, which checks the two children by id. The
 * public contentContainerLayout field is the root card itself, so it and getRoot return the same
 * object.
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

public final class HomeHelpsSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView contentContainerLayout;

  @NonNull
  public final TextView infoBoxTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private HomeHelpsSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView contentContainerLayout, @NonNull TextView infoBoxTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentContainerLayout = contentContainerLayout;
    this.infoBoxTitle = infoBoxTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHelpsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHelpsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.home_helps_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHelpsSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a MaterialCardView fails with
      // ClassCastException even when both children are present.
      MaterialCardView contentContainerLayout = (MaterialCardView) rootView;

      // The variable id is first assigned here. The compiler accepts the read after the block
      // because every break comes after an assignment.
      id = ViewIds.info_box_title;
      TextView infoBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxTitle == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same root reference fills both the private root and contentContainerLayout.
      return new HomeHelpsSectionBinding((MaterialCardView) rootView, contentContainerLayout,
          infoBoxTitle, recyclerView);
    }
    // The ids are checked as info_box_title, then recycler_view. If both are missing, the message
    // names info_box_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(2436).concat(missingId));
  }
}
