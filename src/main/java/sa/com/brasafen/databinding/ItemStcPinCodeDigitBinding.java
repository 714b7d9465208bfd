/*
 * Gives typed access to the views of the item_stc_pin_code_digit layout. The inflate overloads
 * create that layout and hand its root to bind. bind looks up the pin_code_digit_text and
 * pin_code_hidden_view children and wraps them with the root in one immutable instance. bind can
 * also be used alone on a root inflated elsewhere, and it fails with a NullPointerException naming
 * the first child id it cannot find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class ItemStcPinCodeDigitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InputFieldView pinCodeDigitText;

  @NonNull
  public final View pinCodeHiddenView;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ItemStcPinCodeDigitBinding(@NonNull FrameLayout rootView,
      @NonNull InputFieldView pinCodeDigitText, @NonNull View pinCodeHiddenView) {
    this.rootView = rootView;
    this.pinCodeDigitText = pinCodeDigitText;
    this.pinCodeHiddenView = pinCodeHiddenView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStcPinCodeDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false, so parent only supplies layout params and
   * the returned view is the layout's own root. It is attached afterwards by addView, so passing
   * true requires a non-null parent.
   */
  @NonNull
  public static ItemStcPinCodeDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_stc_pin_code_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStcPinCodeDigitBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ViewIds.pin_code_digit_text;
      InputFieldView pinCodeDigitText = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeDigitText == null) {
        break missingId;
      }

      id = ViewIds.pin_code_hidden_view;
      View pinCodeHiddenView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeHiddenView == null) {
        break missingId;
      }

      return new ItemStcPinCodeDigitBinding((FrameLayout) rootView, pinCodeDigitText,
          pinCodeHiddenView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(75698).concat(missingId));
  }
}
