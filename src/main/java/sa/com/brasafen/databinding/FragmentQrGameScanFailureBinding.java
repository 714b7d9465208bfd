/*
 * Binds a failure-screen layout of two buttons, a failure image, a subtitle and a title inside a
 * ConstraintLayout root. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves done_button, failure_image, scan_new_qr_button, subtitle_text and title_txt in that
 * order, and creates the binding only if all five are found. Any missing child leads to a
 * NullPointerException naming its resource. The root is exposed only through getRoot.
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

public final class FragmentQrGameScanFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final ImageView failureImage;

  @NonNull
  public final StcButton scanNewQrButton;

  /**
   * Declared as a plain TextView, while titleTxt uses StcTextView. The layout view under each id
   * must be of the matching class, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final StcTextView titleTxt;

  private FragmentQrGameScanFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton doneButton, @NonNull ImageView failureImage,
      @NonNull StcButton scanNewQrButton, @NonNull TextView subtitleText,
      @NonNull StcTextView titleTxt) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.failureImage = failureImage;
    this.scanNewQrButton = scanNewQrButton;
    this.subtitleText = subtitleText;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrGameScanFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for adding
    // getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrGameScanFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so that it returns the inflated root instead of the parent; the explicit
    // addView attaches it afterwards when asked. A true flag with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.fragment_qr_game_scan_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrGameScanFailureBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each lookup assigns id before searching, so on a break id holds exactly the child that was
    // not found. Later children are not examined.
    missingId: {
      id = ViewIds.done_button;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.failure_image;
      ImageView failureImage = ViewBindings.findChildViewById(rootView, id);
      if (failureImage == null) {
        break missingId;
      }

      id = ViewIds.scan_new_qr_button;
      StcButton scanNewQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanNewQrButton == null) {
        break missingId;
      }

      id = ViewIds.subtitle_text;
      // Returns null when no view with subtitle_text exists under the root, which sends control to
      // the error path with this id.
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.title_txt;
      StcTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentQrGameScanFailureBinding((ConstraintLayout) rootView, doneButton,
          failureImage, scanNewQrButton, subtitleText, titleTxt);
    }
    // getResourceName expands the id into its package:type/entry name. For example, a layout
    // lacking only scan_new_qr_button reports that name after the string-table prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(48808).concat(missingId));
  }
}
