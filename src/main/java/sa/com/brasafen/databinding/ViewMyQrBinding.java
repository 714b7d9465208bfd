/*
 * Inflates or wraps a layout rooted in a RelativeLayout that contains one ImageView found by id.
 * The root is exposed twice, through getRoot and as myQrLayout. Both inflate overloads build the
 * tree and then call bind, which throws a NullPointerException naming the image's id if the image
 * is absent.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class ViewMyQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, obtained by cast in bind and not by lookup.
   */
  @NonNull
  public final RelativeLayout myQrLayout;

  @NonNull
  public final ImageView qrCodeImage;

  private ViewMyQrBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout myQrLayout,
      @NonNull ImageView qrCodeImage) {
    this.rootView = rootView;
    this.myQrLayout = myQrLayout;
    this.qrCodeImage = qrCodeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.view_my_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyQrBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after the block can name it.
    int id;
    missingId: {
      // The cast comes before any lookup and throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout myQrLayout = (RelativeLayout) rootView;

      id = ViewIds.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      // Reached only once the image lookup has returned a view.
      return new ViewMyQrBinding((RelativeLayout) rootView, myQrLayout, qrCodeImage);
    }
    // Appends the full resource name of the missing id to a StringTable message for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(16654).concat(missingId));
  }
}
