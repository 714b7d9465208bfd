/*
 * Binds a layout made only of an InfoLabelView root, which is exposed both as the root and as
 * infoView, so both fields refer to one view. inflate creates it and bind wraps it, with no child
 * lookups.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.support.LayoutIds;
import app.support.StringTable;

import sa.com.brasafen.ui.view.InfoLabelView;

public final class LayoutInfoItemInitBinding implements ViewBinding {
  @NonNull
  private final InfoLabelView rootView;

  @NonNull
  public final InfoLabelView infoView;

  private LayoutInfoItemInitBinding(@NonNull InfoLabelView rootView,
      @NonNull InfoLabelView infoView) {
    this.rootView = rootView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public InfoLabelView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoItemInitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoItemInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, which needs a non-null parent when it is true.
    View root = inflater.inflate(LayoutIds.infoItemInit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoItemInitBinding bind(@NonNull View rootView) {
    // Casting null would succeed and give null fields, so a null root throws here with a message
    // from StringTable.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(13096));
    }

    // The cast throws ClassCastException if the root is not an InfoLabelView.
    return new LayoutInfoItemInitBinding((InfoLabelView) rootView, (InfoLabelView) rootView);
  }
}
