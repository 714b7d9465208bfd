/*
 * Binds the map-marker layout: a FrameLayout root holding two ImageViews and an AutofitTextView,
 * which bind finds by id. inflate loads the layout and optionally attaches it before binding. bind
 * throws, naming the first of the three views it cannot find.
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

import me.grantland.widget.AutofitTextView;

public final class LayoutMapMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView markerBackground;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final AutofitTextView markerText;

  private LayoutMapMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView markerBackground, @NonNull ImageView markerImage,
      @NonNull AutofitTextView markerText) {
    this.rootView = rootView;
    this.markerBackground = markerBackground;
    this.markerImage = markerImage;
    this.markerText = markerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching happens below so that bind
    // receives the FrameLayout root, not the parent.
    View root = inflater.inflate(LayoutIds.layout_map_marker, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapMarkerBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the lookup that failed. For example, if marker_background and
    // marker_image resolve but marker_text does not, id holds ViewIds.marker_text and that name
    // goes into the message.
    missingId: {
      id = ViewIds.marker_background;
      ImageView markerBackground = ViewBindings.findChildViewById(rootView, id);
      if (markerBackground == null) {
        break missingId;
      }

      id = ViewIds.marker_image;
      ImageView markerImage = ViewBindings.findChildViewById(rootView, id);
      if (markerImage == null) {
        break missingId;
      }

      id = ViewIds.marker_text;
      AutofitTextView markerText = ViewBindings.findChildViewById(rootView, id);
      if (markerText == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a FrameLayout
      // fails here with ClassCastException rather than the missing-view message.
      return new LayoutMapMarkerBinding((FrameLayout) rootView, markerBackground, markerImage,
          markerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only on failure; the message is a StringTable entry with the resource name appended.
    throw new NullPointerException(StringTable.decode(55612).concat(missingId));
  }
}
