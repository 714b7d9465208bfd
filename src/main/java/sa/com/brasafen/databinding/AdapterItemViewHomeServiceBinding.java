/*
 * Builds a typed holder for the home-service item layout. inflate creates the tree and hands it to
 * bind, which finds imageBackLayout, serviceImage and titleText by id. bind also reuses the root
 * itself as serviceItemLayout. If any looked-up child is absent, bind throws a
 * NullPointerException naming it instead of returning a binding.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterItemViewHomeServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageBackLayout;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final ConstraintLayout serviceItemLayout;

  @NonNull
  public final StcTextView titleText;

  private AdapterItemViewHomeServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageBackLayout, @NonNull ImageView serviceImage,
      @NonNull ConstraintLayout serviceItemLayout, @NonNull StcTextView titleText) {
    this.rootView = rootView;
    this.imageBackLayout = imageBackLayout;
    this.serviceImage = serviceImage;
    this.serviceItemLayout = serviceItemLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemViewHomeServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemViewHomeServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root. A parent, when given, only
    // supplies layout params, and attaching happens in the addView step.
    View root = inflater.inflate(LayoutIds.adapter_item_view_home_service, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemViewHomeServiceBinding bind(@NonNull View rootView) {
    // The first child id that cannot be found is reported after the block.
    int id;
    missingId: {
      id = ViewIds.imageBackLayout;
      FrameLayout imageBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageBackLayout == null) {
        break missingId;
      }

      id = ViewIds.serviceImage;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      // There is no lookup for serviceItemLayout: it is the root cast to ConstraintLayout, so it
      // and getRoot() return the same view object.
      ConstraintLayout serviceItemLayout = (ConstraintLayout) rootView;

      // For example, if imageBackLayout and serviceImage exist but titleText does not, id is
      // ViewIds.titleText at the break, and that name goes into the exception.
      id = ViewIds.titleText;
      StcTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AdapterItemViewHomeServiceBinding((ConstraintLayout) rootView, imageBackLayout,
          serviceImage, serviceItemLayout, titleText);
    }
    // Only reached through a break, with id naming the absent child.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(15632).concat(resourceName));
  }
}
