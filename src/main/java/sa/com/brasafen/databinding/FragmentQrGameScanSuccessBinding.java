/*
 * Binds a success-screen layout with done and scan-again buttons, a subtitle, a success image and
 * a title under a ConstraintLayout root. It uses the same done_button, scan_new_qr_button,
 * subtitle_text and title_txt ids as FragmentQrGameScanFailureBinding, with success_image in place
 * of failure_image. The inflate overloads create the views and delegate to bind. bind checks all
 * five ids in order and builds the binding only when every one is present. The root is exposed
 * only through getRoot.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentQrGameScanSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final StcButton scanNewQrButton;

  /**
   * A plain TextView, unlike titleTxt. If the view under subtitle_text is of another class, the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final StcTextView titleTxt;

  private FragmentQrGameScanSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton doneButton, @NonNull StcButton scanNewQrButton,
      @NonNull TextView subtitleText, @NonNull ImageView successImage,
      @NonNull StcTextView titleTxt) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.scanNewQrButton = scanNewQrButton;
    this.subtitleText = subtitleText;
    this.successImage = successImage;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrGameScanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout parameters; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrGameScanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root that bind expects; attaching is done
    // separately by addView. A true flag requires a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_qr_game_scan_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrGameScanSuccessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups follow the order done_button, scan_new_qr_button, subtitle_text, success_image,
    // title_txt. The first that is not found breaks out with id still set to it.
    missingId: {
      id = ViewIds.done_button;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.scan_new_qr_button;
      StcButton scanNewQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanNewQrButton == null) {
        break missingId;
      }

      id = ViewIds.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.success_image;
      // The generic return is cast to ImageView; a different view class under success_image throws
      // ClassCastException instead of reaching the missing-id path.
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = ViewIds.title_txt;
      StcTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root cast here throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentQrGameScanSuccessBinding((ConstraintLayout) rootView, doneButton,
          scanNewQrButton, subtitleText, successImage, titleTxt);
    }
    // The full resource name of the first missing id is appended to a string-table prefix. For
    // example, if subtitle_text and title_txt are both missing, only subtitle_text is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(21079).concat(missingId));
  }
}
