/*
 * Binds a button layout made of an ImageView icon, a TextView caption and a FrameLayout icon
 * container. inflate adds these views directly to a required parent and binds that parent, so the
 * binding's root is the caller's container. bind resolves the three ids in the order icon, text,
 * container. Any gap aborts with a NullPointerException naming the first missing resource, and no
 * partial binding is returned.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionButtonLayoutIds;
import app.support.ButtonIds;
import app.support.StringTable;

public final class ViewSquareButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  /**
   * Resolved by its own id, independently of buttonIcon. Nothing here checks that the icon sits
   * inside this container.
   */
  @NonNull
  public final FrameLayout iconContainer;

  private ViewSquareButtonBinding(@NonNull View rootView, @NonNull ImageView buttonIcon,
      @NonNull TextView buttonText, @NonNull FrameLayout iconContainer) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.iconContainer = iconContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSquareButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a single error path serve all three lookups, with id recording which
    // one broke out.
    missingId: {
      id = ButtonIds.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = ButtonIds.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = ButtonIds.icon_container;
      // The last lookup. The container is reported only if the icon and text were both found.
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // Reached only after all three views resolved.
      return new ViewSquareButtonBinding(rootView, buttonIcon, buttonText, iconContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message is a StringTable entry plus the resource name of the missing id.
    throw new NullPointerException(StringTable.decode(60272).concat(missingId));
  }

  @NonNull
  public static ViewSquareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The views need a container to be added to, and the container becomes the root, so null is
    // refused before inflating.
    if (parent == null) {
      throw new NullPointerException(StringTable.decode(60273));
    }
    // Attaches the inflated views to parent. The bind call that follows searches everything
    // beneath it.
    inflater.inflate(ActionButtonLayoutIds.view_square_button, parent);
    return bind(parent);
  }
}
