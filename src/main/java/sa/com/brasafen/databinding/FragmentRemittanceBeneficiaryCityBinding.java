/*
 * Binds the LayoutIds.fragmentRemittanceBeneficiaryCity layout: a ComposeView found by id and the
 * ConstraintLayout root, which is also exposed as rootLayout. inflate builds the tree and calls
 * bind, and bind either returns both views or throws when the ComposeView is missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentRemittanceBeneficiaryCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * The same object as rootView, since bind fills both from the given root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Receives the root twice, once for getRoot and once as rootLayout.
   */
  private FragmentRemittanceBeneficiaryCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemittanceBeneficiaryCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemittanceBeneficiaryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the addView below when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentRemittanceBeneficiaryCity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemittanceBeneficiaryCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this view is searched for, so it is the only cause of the missing-view exception.
      id = ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root itself is the rootLayout, so it is cast rather than looked up, and no null check
      // is needed; a root of another type throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentRemittanceBeneficiaryCityBinding((ConstraintLayout) rootView, composeView,
          rootLayout);
    }
    // Reached only when composeView was not found; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with a decoded StringTable prefix followed by that name.
    throw new NullPointerException(StringTable.decode(5378).concat(missingId));
  }
}
