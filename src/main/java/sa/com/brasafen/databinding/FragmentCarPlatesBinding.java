/*
 * Binds the car plates layout, rooted at a ConstraintLayout, so its three named children become
 * final typed fields. inflate builds the view tree and passes it to bind, which checks each child
 * by id before constructing the object.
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

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentCarPlatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView addNewCarPlateText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCarPlatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView addNewCarPlateText, @NonNull View divider,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addNewCarPlateText = addNewCarPlateText;
    this.divider = divider;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarPlatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarPlatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view, which
    // bind casts to ConstraintLayout. The parent, when given, only shapes the layout params.
    View root = inflater.inflate(LayoutIds.fragment_car_plates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is narrowed to its declared type, so a view of another class under a valid
   * id throws ClassCastException instead of reaching the error below. divider is a plain View, so
   * any view class passes there.
   */
  @NonNull
  public static FragmentCarPlatesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.addNewCarPlateText;
      StcTextView addNewCarPlateText = ViewBindings.findChildViewById(rootView, id);
      if (addNewCarPlateText == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // If only recyclerView is missing, id is ViewIds.recyclerView when the block is left, so the
      // message ends with that id's resource name.
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentCarPlatesBinding((ConstraintLayout) rootView, addNewCarPlateText, divider,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(68417).concat(missingId));
  }
}
