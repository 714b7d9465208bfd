/*
 * Binds the view inflated from LayoutIds.leaderboard_level_adapter_item to an image child, a plain
 * View child and its FrameLayout root. inflate creates the hierarchy and hands it to bind. bind
 * searches for the two children, takes the third reference straight from the root without a
 * search, and throws with the resource name of the first child it cannot find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class LeaderboardLevelAdapterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView indicatorImage;

  /**
   * Typed as plain View, so a caller can use only View methods unless it casts.
   */
  @NonNull
  public final View innerLayout;

  /**
   * The same object as rootView, so changes made through either field act on one view.
   */
  @NonNull
  public final FrameLayout rulesItemRootLayout;

  private LeaderboardLevelAdapterItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView indicatorImage, @NonNull View innerLayout,
      @NonNull FrameLayout rulesItemRootLayout) {
    this.rootView = rootView;
    this.indicatorImage = indicatorImage;
    this.innerLayout = innerLayout;
    this.rulesItemRootLayout = rulesItemRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardLevelAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardLevelAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned, then adds it to parent only
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.leaderboard_level_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardLevelAdapterItemBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // indicatorImage is checked before innerLayout, so it is the one reported when both are
      // absent.
      id = ViewIds.indicatorImage;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = ViewIds.innerLayout;
      View innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of by findChildViewById. It can therefore never be
      // the id reported as missing, but a root that is not a FrameLayout throws ClassCastException
      // here.
      FrameLayout rulesItemRootLayout = (FrameLayout) rootView;

      return new LeaderboardLevelAdapterItemBinding((FrameLayout) rootView, indicatorImage,
          innerLayout, rulesItemRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A StringTable prefix is joined with the name of the failed id and thrown as
    // NullPointerException.
    throw new NullPointerException(StringTable.decode(75829).concat(missingId));
  }
}
