/*
 * Binds the layout_barcode_container layout, a ConstraintLayout root exposing a barcode image and
 * text, a rotate image and a rotate_to_zoom_in text. The root is also exposed as barcodeContainer.
 * inflate creates the layout and passes its root to bind, which collects the four children in
 * order and throws a NullPointerException naming the first one that is missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutBarcodeContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, filled in from the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout barcodeContainer;

  @NonNull
  public final AppCompatImageView barcodeImage;

  @NonNull
  public final StcTextView barcodeText;

  @NonNull
  public final AppCompatImageView rotateImage;

  @NonNull
  public final StcTextView rotateToZoomIn;

  private LayoutBarcodeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barcodeContainer, @NonNull AppCompatImageView barcodeImage,
      @NonNull StcTextView barcodeText, @NonNull AppCompatImageView rotateImage,
      @NonNull StcTextView rotateToZoomIn) {
    this.rootView = rootView;
    this.barcodeContainer = barcodeContainer;
    this.barcodeImage = barcodeImage;
    this.barcodeText = barcodeText;
    this.rotateImage = rotateImage;
    this.rotateToZoomIn = rotateToZoomIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarcodeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarcodeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView afterwards, so the
    // value returned is the layout root that bind needs.
    View root = inflater.inflate(LayoutIds.layout_barcode_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarcodeContainerBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken from the root by cast before any lookup, which is why no id is set for this step. A
      // root of another type fails with ClassCastException before the first id is even assigned.
      ConstraintLayout barcodeContainer = (ConstraintLayout) rootView;

      id = ViewIds.barcode_image;
      AppCompatImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = ViewIds.barcode_text;
      StcTextView barcodeText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeText == null) {
        break missingId;
      }

      id = ViewIds.rotate_image;
      AppCompatImageView rotateImage = ViewBindings.findChildViewById(rootView, id);
      if (rotateImage == null) {
        break missingId;
      }

      id = ViewIds.rotate_to_zoom_in;
      StcTextView rotateToZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (rotateToZoomIn == null) {
        break missingId;
      }

      return new LayoutBarcodeContainerBinding((ConstraintLayout) rootView, barcodeContainer,
          barcodeImage, barcodeText, rotateImage, rotateToZoomIn);
    }
    // Reached only through a break, so id holds the first missing child, for example rotate_image
    // when the image and text before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(23072).concat(missingId));
  }
}
