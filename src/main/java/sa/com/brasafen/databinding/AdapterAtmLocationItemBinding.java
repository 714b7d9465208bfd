package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

/**
 * A view binding for the adapter_atm_location_item.xml layout file.
 *
 * It follows the generated view binding model.
 */
public final class AdapterAtmLocationItemBinding implements ViewBinding {
  /**
   * The layout's top element must be a ConstraintLayout, or the cast at the end of bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The brand image view. */
  @NonNull
  public final ImageView brandImage;

  /** The description text view. */
  @NonNull
  public final StcTextView descText;

  /** The distance text view. */
  @NonNull
  public final StcTextView distanceText;

  /** The name text view. */
  @NonNull
  public final StcTextView nameText;

  /** The open text view. */
  @NonNull
  public final StcTextView openText;

  /**
   * This is reachable only from bind, which guarantees all five views are non-null.
   */
  private AdapterAtmLocationItemBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView brandImage, @NonNull StcTextView descText,
                                        @NonNull StcTextView distanceText, @NonNull StcTextView nameText,
                                        @NonNull StcTextView openText) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.descText = descText;
    this.distanceText = distanceText;
    this.nameText = nameText;
    this.openText = openText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout file and binds it to the adapter_atm_location_item.xml layout file of this class.
   *
   * @param inflater the layout inflater for this layout file.
   * @return the newly inflated and bound view for the adapter_atm_location_item.xml layout file.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static AdapterAtmLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are derived from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout file/views and binds the XML view in the layout to the returned binding model class.
   *
   * @param inflater the layout inflater for this layout file.
   * @param root the parent for views in this layout file.
   * @param attachToRoot whether it should attach this view to its parent.
   * @return the newly inflated and bound view for the adapter_atm_location_item.xml layout file.
   */
  @NonNull
  public static AdapterAtmLocationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attach is kept false so the returned view is the item's own root, which bind needs.
    // Attaching, when asked, is done separately below.
    @SuppressWarnings("ConstantConditions")
    View rootView = inflater.inflate(LayoutIds.adapter_atm_location_item, root, false);
    if (attachToRoot) {
      // Here root must be non-null whenever attachToRoot is true.
      root.addView(rootView);
    }
    // When attached, a failed lookup throws after the item has already been added to root.
    return bind(rootView);
  }

  /**
   * Binds the XML view in the layout to the {@link AdapterAtmLocationItemBinding} class.
   *
   * A {@link NullPointerException} will be thrown if not all views have been initialised successfully.
   *
   * @param rootView the root view of the newly inflated layout file.
   * @return A newly created binding model of the adapter_atm_location_item.xml layout file with views bound in the
   * {@code rootView} object passed in.
   */
  @NonNull
  public static AdapterAtmLocationItemBinding bind(@NonNull View rootView) {
    int id;
    // The search covers rootView's descendants, not rootView itself. A view found with this id but
    // of another type throws ClassCastException at the assignment, not the missing-view error.
    missingId: {
      id = ViewIds.brandImage;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = ViewIds.descText;
      StcTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ViewIds.distanceText;
      StcTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.openText;
      StcTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      return new AdapterAtmLocationItemBinding((ConstraintLayout) rootView, brandImage, descText, distanceText,
          nameText, openText);
    }
    // For example, if brandImage and descText are found but distanceText is not, id still holds
    // ViewIds.distanceText, and the message ends in its name, such as package:id/distanceText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(53539).concat(missingId));
  }
}
