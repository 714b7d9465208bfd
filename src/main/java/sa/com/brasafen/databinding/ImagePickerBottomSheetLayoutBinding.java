/*
 * Binds a bottom sheet layout with a LinearLayout root holding camera, gallery and remove rows.
 * Each row is paired by name with an ImageView and a StcTextView, alongside a top bar image, a
 * title and two plain View children. inflate builds LayoutIds.imagePickerBottomSheetLayout and
 * passes the root to bind. bind looks up thirteen ids in a fixed order and throws a
 * NullPointerException naming the first missing one. On success the private constructor keeps the
 * views as found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ImagePickerBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Private, so callers get the root only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image, row and text for camera, gallery and remove are separate fields under separate ids;
   * nothing here links a row to its image or text.
   */
  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivTopBar;

  @NonNull
  public final LinearLayout lyCamera;

  @NonNull
  public final LinearLayout lyGallery;

  @NonNull
  public final LinearLayout lyRemove;

  /**
   * StcTextView is the app's own view class; the lookup's cast needs the layout to declare that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final StcTextView tvCamera;

  @NonNull
  public final StcTextView tvGallery;

  @NonNull
  public final StcTextView tvRemove;

  @NonNull
  public final StcTextView tvTitle;

  /**
   * Typed as plain View, so no cast can fail for these two; only their presence is checked.
   */
  @NonNull
  public final View viewCameraLine;

  @NonNull
  public final View viewRemoveLine;

  /**
   * Private, so bind is the only creator and every argument has already been checked non-null.
   */
  private ImagePickerBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivGallery, @NonNull ImageView ivRemove,
      @NonNull ImageView ivTopBar, @NonNull LinearLayout lyCamera, @NonNull LinearLayout lyGallery,
      @NonNull LinearLayout lyRemove, @NonNull StcTextView tvCamera,
      @NonNull StcTextView tvGallery, @NonNull StcTextView tvRemove, @NonNull StcTextView tvTitle,
      @NonNull View viewCameraLine, @NonNull View viewRemoveLine) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.ivRemove = ivRemove;
    this.ivTopBar = ivTopBar;
    this.lyCamera = lyCamera;
    this.lyGallery = lyGallery;
    this.lyRemove = lyRemove;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
    this.tvRemove = tvRemove;
    this.tvTitle = tvTitle;
    this.viewCameraLine = viewCameraLine;
    this.viewRemoveLine = viewRemoveLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePickerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePickerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout's own LinearLayout; attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.imagePickerBottomSheetLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ImagePickerBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which names its id.
    int id;
    missingId: {
      // Lookups are grouped by kind: the four images, then the three rows, the four texts and the
      // two plain views. With several views missing, the one reported is the first in this order;
      // for example, missing ivRemove and tvTitle reports ivRemove.
      id = ViewIds.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = ViewIds.ivGallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = ViewIds.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = ViewIds.ivTopBar;
      ImageView ivTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBar == null) {
        break missingId;
      }

      id = ViewIds.lyCamera;
      LinearLayout lyCamera = ViewBindings.findChildViewById(rootView, id);
      if (lyCamera == null) {
        break missingId;
      }

      id = ViewIds.lyGallery;
      LinearLayout lyGallery = ViewBindings.findChildViewById(rootView, id);
      if (lyGallery == null) {
        break missingId;
      }

      id = ViewIds.lyRemove;
      LinearLayout lyRemove = ViewBindings.findChildViewById(rootView, id);
      if (lyRemove == null) {
        break missingId;
      }

      id = ViewIds.tvCamera;
      StcTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = ViewIds.tvGallery;
      StcTextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = ViewIds.tvRemove;
      StcTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      StcTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.viewCameraLine;
      View viewCameraLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraLine == null) {
        break missingId;
      }

      id = ViewIds.viewRemoveLine;
      View viewRemoveLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRemoveLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all thirteen lookups pass, so a wrong
      // root class surfaces as ClassCastException at this point.
      return new ImagePickerBottomSheetLayoutBinding((LinearLayout) rootView, ivCamera, ivGallery,
          ivRemove, ivTopBar, lyCamera, lyGallery, lyRemove, tvCamera, tvGallery, tvRemove, tvTitle,
          viewCameraLine, viewRemoveLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id naming the failed lookup; the message is the StringTable
    // entry for this key followed by the resource name.
    throw new NullPointerException(StringTable.get(78351).concat(missingId));
  }
}
