/*
 * Binds the category chip item layout, a ConstraintLayout holding a name text and an icon image.
 * Both inflate overloads inflate the layout and delegate to bind. bind looks up each required
 * child in a fixed order and fails with a NullPointerException naming the first one that is
 * absent. After a successful bind, the public fields point straight at the views for the adapter
 * to fill.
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

public final class MarketplaceCategoriesChipsRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryNameText;

  @NonNull
  public final ImageView iconCategoryImage;

  /**
   * Not a separate child: bind fills this with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private MarketplaceCategoriesChipsRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryNameText, @NonNull ImageView iconCategoryImage,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.categoryNameText = categoryNameText;
    this.iconCategoryImage = iconCategoryImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCategoriesChipsRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceCategoriesChipsRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching happens below when requested,
    // and that path needs a non-null parent.
    View root = inflater.inflate(LayoutIds.marketplace_categories_chips_recyclerview_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceCategoriesChipsRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and the id is updated before each one. If both children are
    // missing, the message names category_name_text, because the first break wins.
    missingId: {
      id = ViewIds.category_name_text;
      TextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameText == null) {
        break missingId;
      }

      id = ViewIds.icon_category_image;
      ImageView iconCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (iconCategoryImage == null) {
        break missingId;
      }

      // The root is reused as the layout field, so this cast and the one below both throw
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new MarketplaceCategoriesChipsRecyclerviewItemBinding((ConstraintLayout) rootView,
          categoryNameText, iconCategoryImage, rootLayout);
    }
    // Reached only through a break, with id holding the view that was not found; its resource name
    // is appended to the StringTable prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(44499).concat(missingId));
  }
}
