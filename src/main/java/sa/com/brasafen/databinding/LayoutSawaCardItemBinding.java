/*
 * Binds an item layout whose root is a FrameLayout holding an ImageView and a ProgressBar, giving
 * callers those two views as typed fields. inflate builds the tree and delegates to bind, which
 * requires both children and throws naming the first one that is absent.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class LayoutSawaCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageSawaCard;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutSawaCardItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageSawaCard, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageSawaCard = imageSawaCard;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutSawaCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the addView branch never runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSawaCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_sawa_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSawaCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageSawaCard is searched first, so when both children are missing the reported name is
      // imageSawaCard's.
      id = ViewIds.imageSawaCard;
      ImageView imageSawaCard = ViewBindings.findChildViewById(rootView, id);
      if (imageSawaCard == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type throws ClassCastException even
      // when both children exist.
      return new LayoutSawaCardItemBinding((FrameLayout) rootView, imageSawaCard, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(40369).concat(missingId));
  }
}
