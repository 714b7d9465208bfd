/*
 * Binds the fragment_cashback_campaign_help_bottomsheet layout, which holds two plain TextView
 * children, two ImageView children and an StcButton. inflate builds the tree and passes it to
 * bind. bind resolves the five ids and returns an instance whose fields are all set, or throws
 * NullPointerException naming the first id not found.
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

public final class FragmentCashbackCampaignHelpBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helpDescription;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final StcButton okButton;

  @NonNull
  public final ImageView topBar;

  /**
   * The constructor is private; only bind creates instances, after all five children have been
   * found.
   */
  private FragmentCashbackCampaignHelpBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView helpDescription, @NonNull ImageView helpImage, @NonNull TextView helpTitle,
      @NonNull StcButton okButton, @NonNull ImageView topBar) {
    this.rootView = rootView;
    this.helpDescription = helpDescription;
    this.helpImage = helpImage;
    this.helpTitle = helpTitle;
    this.okButton = okButton;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackCampaignHelpBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackCampaignHelpBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the tree from LayoutIds.fragment_cashback_campaign_help_bottomsheet; the parent only
    // supplies layout parameters since attachToRoot is false, and the tree is added with addView
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_cashback_campaign_help_bottomsheet, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackCampaignHelpBottomsheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.help_description;
      // Each assignment from the generic findChildViewById casts to the declared type, so a
      // help_description child that is not a TextView throws ClassCastException here instead of
      // breaking out.
      TextView helpDescription = ViewBindings.findChildViewById(rootView, id);
      if (helpDescription == null) {
        break missingId;
      }

      id = ViewIds.help_image;
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = ViewIds.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = ViewIds.ok_button;
      StcButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Last lookup; if only top_bar is missing, the four earlier lookups succeed and id is left
      // as ViewIds.top_bar for the message.
      id = ViewIds.top_bar;
      ImageView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentCashbackCampaignHelpBottomsheetBinding((ConstraintLayout) rootView,
          helpDescription, helpImage, helpTitle, okButton, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(73394).concat(missingId));
  }
}
