/*
 * Binds the card_setting_selection layout, a LinearLayout row with a title, a description, a
 * checkbox and a divider, to typed fields. inflate builds the tree and hands its root to bind.
 * bind finds each of the four children below the root by ID. Only when every lookup succeeds does
 * it construct the binding; otherwise it throws, naming the first view it could not find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class CardSettingSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CheckBox settingCheckBox;

  @NonNull
  public final StcTextView settingDesc;

  @NonNull
  public final StcTextView settingTitle;

  private CardSettingSelectionBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull CheckBox settingCheckBox, @NonNull StcTextView settingDesc,
      @NonNull StcTextView settingTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.settingCheckBox = settingCheckBox;
    this.settingDesc = settingDesc;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSettingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the returned root is detached
    // and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSettingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, so bind gets the layout root rather than the
    // parent. Adding to parent afterwards requires a non-null parent.
    View root = inflater.inflate(LayoutIds.card_setting_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSettingSelectionBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Order matters only for error reporting: divider is checked first, so a layout missing
      // every child reports divider.
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.settingCheckBox;
      // The checkbox is stored as a plain CheckBox, so any CheckBox subclass placed under this ID
      // in the layout still binds.
      CheckBox settingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (settingCheckBox == null) {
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

      // All four children were found by this point. The only remaining failure is the cast if the
      // layout root is not a LinearLayout.
      return new CardSettingSelectionBinding((LinearLayout) rootView, divider, settingCheckBox,
          settingDesc, settingTitle);
    }
    // id holds the failed lookup's ID, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(80996).concat(missingId));
  }
}
