package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

/**
 * A view binding for the adapter_bottomsheet_common_selector_item.xml layout file.
 *
 * It follows the generated view binding model.
 */
public final class AdapterBottomsheetCommonSelectorItemBinding implements ViewBinding {
  /**
   * The top element must be a LinearLayout, since bind casts to it unchecked.
   */
  @NonNull
  private final LinearLayout rootView;

  /** The icon. */
  @NonNull
  public final ImageView icon;

  /** The separator. */
  @NonNull
  public final View separator;

  /** The text. */
  @NonNull
  public final StcTextView text;

  /**
   * Only bind calls this, after icon, separator and text are all found.
   */
  private AdapterBottomsheetCommonSelectorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull View separator, @NonNull StcTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.separator = separator;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout file and binds it to the adapter_bottomsheet_common_selector_item.xml layout file of this class.
   *
   * @param inflater the layout inflater for this layout file.
   * @return the newly inflated and bound view for the adapter_bottomsheet_common_selector_item.xml layout file.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static AdapterBottomsheetCommonSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams come from the root's layout_ attributes, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout file/views and binds the XML view in the layout to the returned binding model class.
   *
   * @param inflater the layout inflater for this layout file.
   * @param root the parent for views in this layout file.
   * @param attachToRoot whether it should attach this view to its parent.
   * @return the newly inflated and bound view for the adapter_bottomsheet_common_selector_item.xml layout file.
   */
  @NonNull
  public static AdapterBottomsheetCommonSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater never attaches, so it always returns the item's root for bind to cast. A
    // non-null root only provides LayoutParams.
    @SuppressWarnings("ConstantConditions")
    View rootView = inflater.inflate(LayoutIds.adapter_bottomsheet_common_selector_item, root, false);
    if (attachToRoot) {
      // A true attachToRoot requires a non-null root.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the XML view in the layout to the {@link AdapterBottomsheetCommonSelectorItemBinding} class.
   *
   * A {@link NullPointerException} will be thrown if not all views have been initialised successfully.
   *
   * @param rootView the root view of the newly inflated layout file.
   * @return A newly created binding model of the adapter_bottomsheet_common_selector_item.xml layout file with views
   * bound in the {@code rootView} object passed in.
   */
  @NonNull
  public static AdapterBottomsheetCommonSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the missing view. The first
    // of icon, separator or text not found wins.
    missingId: {
      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.text;
      StcTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new AdapterBottomsheetCommonSelectorItemBinding((LinearLayout) rootView, icon, separator, text);
    }
    // For example, if icon and separator exist but text does not, the name has the form
    // package:id/text.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is a fixed StringTable prefix plus the resource name.
    throw new NullPointerException(StringTable.decode(62512).concat(missingId));
  }
}
