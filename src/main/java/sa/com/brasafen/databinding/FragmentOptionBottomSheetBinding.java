/*
 * Binds the fragmentOptionBottomSheet layout, whose root is a LinearLayout holding one
 * RecyclerView. Both inflate methods create the tree and pass it to bind. bind finds the
 * RecyclerView by id or throws a NullPointerException naming that id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentOptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  private FragmentOptionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView optionsRecyclerView) {
    this.rootView = rootView;
    this.optionsRecyclerView = optionsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater. A true attachToParent adds the
   * root with addView afterward, so it needs a non-null parent.
   */
  @NonNull
  public static FragmentOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentOptionBottomSheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionBottomSheetBinding bind(@NonNull View rootView) {
    int id = ViewIds.optionsRecyclerView;
    RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
    // There is only one view to find, so the check and the throw sit inline instead of in a
    // labelled block.
    if (optionsRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringTable.decode(79678).concat(missingId));
    }

    // The cast throws a ClassCastException if the tree's top view is not a LinearLayout.
    return new FragmentOptionBottomSheetBinding((LinearLayout) rootView, optionsRecyclerView);
  }
}
