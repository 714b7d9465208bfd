/*
 * Builds a typed holder for a filter-list row: a ConstraintLayout root holding a checkImg image
 * and a filterText label. inflate creates the row and calls bind. bind resolves checkImg and then
 * filterText by id. It returns a binding only when both are present, and otherwise throws a
 * NullPointerException with the missing view's resource name.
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

public final class AdapterMarketplaceFilterListItemBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; both public views sit beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final TextView filterText;

  private AdapterMarketplaceFilterListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImg, @NonNull TextView filterText) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMarketplaceFilterListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMarketplaceFilterListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root is returned and bound. The parent, if any, contributes
    // only layout params until addView attaches the row.
    View root = inflater.inflate(LayoutIds.adapter_marketplace_filter_list_item, parent, false);
    // A true attachToParent needs a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMarketplaceFilterListItemBinding bind(@NonNull View rootView) {
    // The first child id that cannot be found is reported after the block.
    int id;
    missingId: {
      // Lookup order decides which name is reported. If both children are absent, the break
      // happens at checkImg, so only checkImg is named.
      id = ViewIds.checkImg;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = ViewIds.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the root must really be a ConstraintLayout for this
      // cast.
      return new AdapterMarketplaceFilterListItemBinding((ConstraintLayout) rootView, checkImg,
          filterText);
    }
    // The message joins a StringTable entry with the missing view's full resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(25203).concat(resourceName));
  }
}
