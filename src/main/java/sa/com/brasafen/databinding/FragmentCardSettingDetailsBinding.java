/*
 * Wraps an inflated fragment_card_setting_details view tree and keeps final references to two of
 * its children, an StcButton and a LinearLayout, so callers avoid repeated lookups. Both inflate
 * overloads create the tree and hand it to bind. bind can also be called directly on a tree
 * inflated elsewhere; it resolves each required child and builds the instance.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentCardSettingDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so a tree with any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final LinearLayout settingsContainer;

  private FragmentCardSettingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton doneButton, @NonNull LinearLayout settingsContainer) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.settingsContainer = settingsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSettingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSettingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout parameters; attaching
    // happens in the explicit addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.fragment_card_setting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSettingDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.done_button;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // Lookups run in field order, so when both children are absent the message names
      // done_button, the first one checked.
      id = ViewIds.settings_container;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      return new FragmentCardSettingDetailsBinding((ConstraintLayout) rootView, doneButton,
          settingsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(24706).concat(missingId));
  }
}
