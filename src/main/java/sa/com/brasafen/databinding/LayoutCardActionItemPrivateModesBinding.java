/*
 * Binds the layout_card_action_item_private_modes layout, a LinearLayoutCompat root holding a
 * title, three check boxes with their shake, swipe and wave row layouts, an options container and
 * a how-it-works text. The root is also exposed as layoutPrivateModeActionsItems. inflate creates
 * the layout and hands the root to bind. bind looks up the nine children in a fixed order and
 * either returns one binding holding them all or throws a NullPointerException naming the first id
 * that is missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutCardActionItemPrivateModesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StcTextView actionTitle;

  @NonNull
  public final CheckBox checkOnShake;

  @NonNull
  public final CheckBox checkOnSwipe;

  @NonNull
  public final CheckBox checkOnWave;

  @NonNull
  public final LinearLayout layoutEnableOnShake;

  @NonNull
  public final LinearLayout layoutEnableOnSwipe;

  @NonNull
  public final LinearLayout layoutEnableOnWave;

  @NonNull
  public final LinearLayoutCompat layoutPrivacyModeOptionsContainer;

  /**
   * Same object as rootView; bind fills it by casting the root, not by id.
   */
  @NonNull
  public final LinearLayoutCompat layoutPrivateModeActionsItems;

  @NonNull
  public final TextView txtPrivacyModeHowItWorks;

  /**
   * Private so that instances only come from bind, which guarantees every argument has been found
   * and is not null.
   */
  private LayoutCardActionItemPrivateModesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StcTextView actionTitle, @NonNull CheckBox checkOnShake,
      @NonNull CheckBox checkOnSwipe, @NonNull CheckBox checkOnWave,
      @NonNull LinearLayout layoutEnableOnShake, @NonNull LinearLayout layoutEnableOnSwipe,
      @NonNull LinearLayout layoutEnableOnWave,
      @NonNull LinearLayoutCompat layoutPrivacyModeOptionsContainer,
      @NonNull LinearLayoutCompat layoutPrivateModeActionsItems,
      @NonNull TextView txtPrivacyModeHowItWorks) {
    this.rootView = rootView;
    this.actionTitle = actionTitle;
    this.checkOnShake = checkOnShake;
    this.checkOnSwipe = checkOnSwipe;
    this.checkOnWave = checkOnWave;
    this.layoutEnableOnShake = layoutEnableOnShake;
    this.layoutEnableOnSwipe = layoutEnableOnSwipe;
    this.layoutEnableOnWave = layoutEnableOnWave;
    this.layoutPrivacyModeOptionsContainer = layoutPrivacyModeOptionsContainer;
    this.layoutPrivateModeActionsItems = layoutPrivateModeActionsItems;
    this.txtPrivacyModeHowItWorks = txtPrivacyModeHowItWorks;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardActionItemPrivateModesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardActionItemPrivateModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The root is returned unattached and added below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_card_action_item_private_modes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardActionItemPrivateModesBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be named in the exception.
    int id;
    // The lookups run in declaration order and stop at the first miss. For example, if the three
    // check boxes are found but layout_enable_on_shake is not, id holds layout_enable_on_shake,
    // and the remaining rows, the container and the text are never searched.
    missingId: {
      id = ViewIds.action_title;
      StcTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = ViewIds.check_on_shake;
      CheckBox checkOnShake = ViewBindings.findChildViewById(rootView, id);
      if (checkOnShake == null) {
        break missingId;
      }

      id = ViewIds.check_on_swipe;
      CheckBox checkOnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (checkOnSwipe == null) {
        break missingId;
      }

      id = ViewIds.check_on_wave;
      CheckBox checkOnWave = ViewBindings.findChildViewById(rootView, id);
      if (checkOnWave == null) {
        break missingId;
      }

      id = ViewIds.layout_enable_on_shake;
      LinearLayout layoutEnableOnShake = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnableOnShake == null) {
        break missingId;
      }

      id = ViewIds.layout_enable_on_swipe;
      LinearLayout layoutEnableOnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnableOnSwipe == null) {
        break missingId;
      }

      id = ViewIds.layout_enable_on_wave;
      LinearLayout layoutEnableOnWave = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnableOnWave == null) {
        break missingId;
      }

      id = ViewIds.layout_privacy_mode_options_container;
      LinearLayoutCompat layoutPrivacyModeOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyModeOptionsContainer == null) {
        break missingId;
      }

      // Taken by cast because it is the root itself, which findChildViewById would not find. id is
      // left at layout_privacy_mode_options_container here, and a root of another type throws
      // ClassCastException rather than the missing-view exception.
      LinearLayoutCompat layoutPrivateModeActionsItems = (LinearLayoutCompat) rootView;

      id = ViewIds.txt_privacy_mode_how_it_works;
      TextView txtPrivacyModeHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyModeHowItWorks == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat again here; it is the same object as
      // layoutPrivateModeActionsItems.
      return new LayoutCardActionItemPrivateModesBinding((LinearLayoutCompat) rootView, actionTitle,
          checkOnShake, checkOnSwipe, checkOnWave, layoutEnableOnShake, layoutEnableOnSwipe,
          layoutEnableOnWave, layoutPrivacyModeOptionsContainer,
          layoutPrivateModeActionsItems, txtPrivacyModeHowItWorks);
    }
    // The resource name of the missing id is appended to a message from StringTable, so the
    // exception tells which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(74122).concat(missingId));
  }
}
