/*
 * Binds a layout that is inflated directly into a caller's parent, which then serves as the root,
 * and exposes the indicator view found beneath it.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionButtonLayoutIds;
import app.support.ButtonIds;
import app.support.StringTable;

public final class ViewCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View indicator;

  private ViewCardBinding(@NonNull View rootView, @NonNull View indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's views to parent, so parent itself becomes the
   * root passed to bind. A null parent is rejected up front with a NullPointerException carrying
   * decoded StringTable text.
   */
  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException(StringTable.decode(81746));
    }
    inflater.inflate(ActionButtonLayoutIds.viewCard, parent);
    return bind(parent);
  }

  /**
   * The root is kept as a plain View, so any parent that contains the indicator id can be bound.
   */
  @NonNull
  public static ViewCardBinding bind(@NonNull View rootView) {
    int id = ButtonIds.indicator;
    View indicator = ViewBindings.findChildViewById(rootView, id);
    if (indicator == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.decode(81745).concat(missingId));
    }

    return new ViewCardBinding(rootView, indicator);
  }
}
