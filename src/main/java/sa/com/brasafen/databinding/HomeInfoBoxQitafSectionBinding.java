/*
 * Binds an info box card whose MaterialCardView root holds a message text and a logo image. The
 * inflate overloads use the home_info_box_rewards_section layout, and bind reads the
 * rewards_box_message and rewards_logo ids into the qitafBoxMessage and qitafLogo fields.
 * layoutQitafBox is the root card itself, not a looked-up child.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class HomeInfoBoxQitafSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView and as getRoot.
   */
  @NonNull
  public final MaterialCardView layoutQitafBox;

  @NonNull
  public final StcTextView qitafBoxMessage;

  @NonNull
  public final ImageView qitafLogo;

  private HomeInfoBoxQitafSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutQitafBox, @NonNull StcTextView qitafBoxMessage,
      @NonNull ImageView qitafLogo) {
    this.rootView = rootView;
    this.layoutQitafBox = layoutQitafBox;
    this.qitafBoxMessage = qitafBoxMessage;
    this.qitafLogo = qitafLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInfoBoxQitafSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInfoBoxQitafSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is home_info_box_rewards_section. The parent only supplies layout
    // params, and it must not be null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.home_info_box_rewards_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInfoBoxQitafSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // first.
      MaterialCardView layoutQitafBox = (MaterialCardView) rootView;

      id = ViewIds.rewards_box_message;
      StcTextView qitafBoxMessage = ViewBindings.findChildViewById(rootView, id);
      if (qitafBoxMessage == null) {
        break missingId;
      }

      id = ViewIds.rewards_logo;
      ImageView qitafLogo = ViewBindings.findChildViewById(rootView, id);
      if (qitafLogo == null) {
        break missingId;
      }

      return new HomeInfoBoxQitafSectionBinding((MaterialCardView) rootView, layoutQitafBox,
          qitafBoxMessage, qitafLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run as rewards_box_message, then rewards_logo. If only the logo is missing, the
    // message names rewards_logo.
    throw new NullPointerException(StringTable.decode(45177).concat(missingId));
  }
}
