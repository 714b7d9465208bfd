/*
 * Binds the card layout's ConstraintLayout root and its one required child, sharedAccountLayout.
 * The inflate overloads inflate unattached, optionally add the root to the parent, then hand it to
 * bind. bind either finds the child or throws a NullPointerException naming its resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class LayoutBrasafenCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout sharedAccountLayout;

  private LayoutBrasafenCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout sharedAccountLayout) {
    this.rootView = rootView;
    this.sharedAccountLayout = sharedAccountLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrasafenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrasafenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. Attaching happens
    // explicitly below and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrasafenCardBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; the lookup and its failure report sit
    // inline.
    int id = ViewIds.sharedAccountLayout;
    LinearLayout sharedAccountLayout = ViewBindings.findChildViewById(rootView, id);
    if (sharedAccountLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.decode(52928).concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new LayoutBrasafenCardBinding((ConstraintLayout) rootView, sharedAccountLayout);
  }
}
