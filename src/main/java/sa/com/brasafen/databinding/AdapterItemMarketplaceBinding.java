/*
 * Binds the marketplace list item layout, whose root is a ConstraintLayout, to six child views:
 * two images, two text views, a progress bar and a divider. Both inflate overloads end in bind.
 * bind searches the root's children by id and constructs the binding only after every lookup
 * succeeds, otherwise it throws with the first missing view's resource name. The resulting fields
 * are final, so one binding keeps the same views for the life of the row.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterItemMarketplaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final StcTextView marketplaceCategory;

  @NonNull
  public final ImageView marketplaceImage;

  @NonNull
  public final StcTextView marketplaceName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewDivider;

  private AdapterItemMarketplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favorite, @NonNull StcTextView marketplaceCategory,
      @NonNull ImageView marketplaceImage, @NonNull StcTextView marketplaceName,
      @NonNull ProgressBar progressBar, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.marketplaceCategory = marketplaceCategory;
    this.marketplaceImage = marketplaceImage;
    this.marketplaceName = marketplaceName;
    this.progressBar = progressBar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes have no container to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here; false means the view is added later, and
    // only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.adapter_item_marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMarketplaceBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the return to the error path, so the exception names the
    // first of the six ids, in listed order, that the tree lacks.
    missingId: {
      id = ViewIds.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = ViewIds.marketplace_category;
      StcTextView marketplaceCategory = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceCategory == null) {
        break missingId;
      }

      id = ViewIds.marketplace_image;
      ImageView marketplaceImage = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceImage == null) {
        break missingId;
      }

      id = ViewIds.marketplace_name;
      StcTextView marketplaceName = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceName == null) {
        break missingId;
      }

      // ViewIds.progress_bar is an id constant shared with other bindings, but the search stays
      // within this rootView, so it finds this row's progress bar.
      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Succeeds only if the layout's top element is a ConstraintLayout; other root types throw
      // ClassCastException.
      return new AdapterItemMarketplaceBinding((ConstraintLayout) rootView, favorite,
          marketplaceCategory, marketplaceImage, marketplaceName, progressBar, viewDivider);
    }
    // Turns the unresolved id into its resource name, which is appended to a StringTable.decode
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(58871).concat(missingId));
  }
}
