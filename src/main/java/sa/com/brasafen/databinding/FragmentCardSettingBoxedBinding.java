/*
 * Binds the boxed card setting layout, whose root is a MaterialCardView, so its three named
 * children become final typed fields. inflate builds the tree and calls bind, which needs all
 * three ids and the MaterialCardView root before it constructs the object.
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

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentCardSettingBoxedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final StcTextView sectionTitle;

  /**
   * Typed as LinearLayout, giving callers the ViewGroup methods for its children without casting.
   */
  @NonNull
  public final LinearLayout settingsContainer;

  /**
   * Held as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private FragmentCardSettingBoxedBinding(@NonNull MaterialCardView rootView,
      @NonNull StcTextView sectionTitle, @NonNull LinearLayout settingsContainer,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
    this.settingsContainer = settingsContainer;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSettingBoxedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSettingBoxedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_card_setting_boxed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * sectionTitle is tried first and viewDivider last, so with several ids absent the message names
   * the earliest in that order.
   */
  @NonNull
  public static FragmentCardSettingBoxedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.sectionTitle;
      StcTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = ViewIds.settingsContainer;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = ViewIds.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast to MaterialCardView is the last check: a root of another type passes every lookup
      // but throws ClassCastException here.
      return new FragmentCardSettingBoxedBinding((MaterialCardView) rootView, sectionTitle,
          settingsContainer, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(19172).concat(missingId));
  }
}
