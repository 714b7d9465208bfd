/*
 * Binds the bank-onboarding layout, whose one required child is a ComposeView, the Compose host
 * view placed in the tree. inflate builds the tree from LayoutIds.fragment_bank_onboarding and
 * calls bind, which finds compose_main_layout and wraps it together with the ConstraintLayout
 * root.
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

public final class FragmentBankOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeMainLayout;

  private FragmentBankOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeMainLayout) {
    this.rootView = rootView;
    this.composeMainLayout = composeMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params at this point. The view is added to it
    // below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_bank_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankOnboardingBinding bind(@NonNull View rootView) {
    int id = ViewIds.compose_main_layout;
    ComposeView composeMainLayout = ViewBindings.findChildViewById(rootView, id);
    // A missing compose_main_layout raises a NullPointerException whose message is a StringTable
    // prefix followed by the view's full resource name.
    if (composeMainLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.decode(36841).concat(missingId));
    }

    // The cast runs only after the lookup succeeded; a root of another type throws
    // ClassCastException.
    return new FragmentBankOnboardingBinding((ConstraintLayout) rootView, composeMainLayout);
  }
}
