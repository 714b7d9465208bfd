/*
 * Binds the card_setting_button layout, a LinearLayout row holding a title, a description, a
 * button-styled text and a divider, to typed fields. The inflate overloads create the view tree
 * and route its root into bind. bind resolves the four required children in a fixed order. It
 * returns the binding only when all are found, and otherwise throws with the resource name of the
 * first absent one.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class CardSettingButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final StcTextView settingButton;

  @NonNull
  public final StcTextView settingDesc;

  @NonNull
  public final StcTextView settingTitle;

  private CardSettingButtonBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull StcTextView settingButton, @NonNull StcTextView settingDesc,
      @NonNull StcTextView settingTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.settingButton = settingButton;
    this.settingDesc = settingDesc;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSettingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSettingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params. Attaching is a separate step below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.card_setting_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSettingButtonBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run divider, settingButton, settingDesc, settingTitle. If both settingDesc and
      // settingTitle are missing, only settingDesc is reported, because the block is left at the
      // first miss.
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.settingButton;
      // The result is assigned straight to StcTextView. A view with this ID but of another type
      // would fail with ClassCastException rather than reach the missing-view path.
      StcTextView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = ViewIds.settingDesc;
      StcTextView settingDesc = ViewBindings.findChildViewById(rootView, id);
      if (settingDesc == null) {
        break missingId;
      }

      id = ViewIds.settingTitle;
      StcTextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new CardSettingButtonBinding((LinearLayout) rootView, divider, settingButton, settingDesc, settingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined to the full resource name of the missing ID.
    throw new NullPointerException(StringTable.decode(14264).concat(missingId));
  }
}
