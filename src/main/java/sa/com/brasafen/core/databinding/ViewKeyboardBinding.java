/*
 * Binds a keypad layout of thirteen key views to typed fields: ten digit TextViews, a decimal
 * TextView, and biometrics and delete ImageViews. inflate adds the layout's views straight into a
 * required parent and then calls bind on that parent, so the binding's root is the caller's
 * container rather than a newly inflated view. bind looks the keys up one by one in a fixed order
 * and stops at the first one that is absent, throwing an exception that names its resource. Only a
 * complete set of keys produces an instance.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionButtonLayoutIds;
import app.support.ButtonIds;
import app.support.StringTable;

public final class ViewKeyboardBinding implements ViewBinding {
  /**
   * The view handed to bind. When the binding comes from inflate, this is the caller's parent, not
   * a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView biometricsButton;

  @NonNull
  public final TextView decimalButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView eightButton;

  @NonNull
  public final TextView fiveButton;

  @NonNull
  public final TextView fourButton;

  @NonNull
  public final TextView nineButton;

  @NonNull
  public final TextView oneButton;

  @NonNull
  public final TextView sevenButton;

  @NonNull
  public final TextView sixButton;

  @NonNull
  public final TextView threeButton;

  @NonNull
  public final TextView twoButton;

  @NonNull
  public final TextView zeroButton;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each of these
   * views exists.
   */
  private ViewKeyboardBinding(@NonNull View rootView, @NonNull ImageView biometricsButton,
      @NonNull TextView decimalButton, @NonNull ImageView deleteButton,
      @NonNull TextView eightButton, @NonNull TextView fiveButton, @NonNull TextView fourButton,
      @NonNull TextView nineButton, @NonNull TextView oneButton, @NonNull TextView sevenButton,
      @NonNull TextView sixButton, @NonNull TextView threeButton, @NonNull TextView twoButton,
      @NonNull TextView zeroButton) {
    this.rootView = rootView;
    this.biometricsButton = biometricsButton;
    this.decimalButton = decimalButton;
    this.deleteButton = deleteButton;
    this.eightButton = eightButton;
    this.fiveButton = fiveButton;
    this.fourButton = fourButton;
    this.nineButton = nineButton;
    this.oneButton = oneButton;
    this.sevenButton = sevenButton;
    this.sixButton = sixButton;
    this.threeButton = threeButton;
    this.twoButton = twoButton;
    this.zeroButton = zeroButton;
  }

  /**
   * Returns the view passed to bind. After inflate, that view is the parent container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each break jumps past the return to the error path after this block.
    missingId: {
      // The lookup order decides which id is reported. If both delete and zero are missing, the
      // exception names delete, because delete is checked first.
      id = ButtonIds.biometrics_button;
      // findChildViewById searches rootView's descendants. If a view has this id but is not an
      // ImageView, the assignment throws ClassCastException instead of taking the null branch.
      ImageView biometricsButton = ViewBindings.findChildViewById(rootView, id);
      if (biometricsButton == null) {
        break missingId;
      }

      id = ButtonIds.decimal_button;
      TextView decimalButton = ViewBindings.findChildViewById(rootView, id);
      if (decimalButton == null) {
        break missingId;
      }

      id = ButtonIds.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = ButtonIds.eight_button;
      TextView eightButton = ViewBindings.findChildViewById(rootView, id);
      if (eightButton == null) {
        break missingId;
      }

      id = ButtonIds.five_button;
      TextView fiveButton = ViewBindings.findChildViewById(rootView, id);
      if (fiveButton == null) {
        break missingId;
      }

      id = ButtonIds.four_button;
      TextView fourButton = ViewBindings.findChildViewById(rootView, id);
      if (fourButton == null) {
        break missingId;
      }

      id = ButtonIds.nine_button;
      TextView nineButton = ViewBindings.findChildViewById(rootView, id);
      if (nineButton == null) {
        break missingId;
      }

      id = ButtonIds.one_button;
      TextView oneButton = ViewBindings.findChildViewById(rootView, id);
      if (oneButton == null) {
        break missingId;
      }

      id = ButtonIds.seven_button;
      TextView sevenButton = ViewBindings.findChildViewById(rootView, id);
      if (sevenButton == null) {
        break missingId;
      }

      id = ButtonIds.six_button;
      TextView sixButton = ViewBindings.findChildViewById(rootView, id);
      if (sixButton == null) {
        break missingId;
      }

      id = ButtonIds.three_button;
      TextView threeButton = ViewBindings.findChildViewById(rootView, id);
      if (threeButton == null) {
        break missingId;
      }

      id = ButtonIds.two_button;
      TextView twoButton = ViewBindings.findChildViewById(rootView, id);
      if (twoButton == null) {
        break missingId;
      }

      id = ButtonIds.zero_button;
      TextView zeroButton = ViewBindings.findChildViewById(rootView, id);
      if (zeroButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ViewKeyboardBinding(rootView, biometricsButton, decimalButton, deleteButton,
          eightButton, fiveButton, fourButton, nineButton, oneButton, sevenButton, sixButton,
          threeButton, twoButton, zeroButton);
    }
    // Converts the failing integer id into its resource name for the message. getResourceName
    // throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable entry followed by the resource name, so the log shows which
    // required view the hierarchy lacks.
    throw new NullPointerException(StringTable.decode(4569).concat(missingId));
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout's views have nowhere to go without a parent, and the parent also becomes the
    // binding root. A null parent therefore throws before anything is inflated.
    if (parent == null) {
      throw new NullPointerException(StringTable.decode(4570));
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to it, so the
    // keys become descendants of parent.
    inflater.inflate(ActionButtonLayoutIds.view_keyboard, parent);
    // The search covers everything under parent, not only the views added by the previous line.
    return bind(parent);
  }
}
