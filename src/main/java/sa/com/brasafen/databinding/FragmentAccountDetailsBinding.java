/*
 * Wraps the fragmentAccountDetails layout, a ConstraintLayout root with four LinearLayout
 * containers and a ScrollView, exposing them as public final fields. inflate turns the layout
 * resource into views and delegates to bind, which resolves the five children one after another by
 * id and then casts the root. A caller can also call bind directly on an existing root. Either
 * way, the binding is built only when every child is present; otherwise a NullPointerException
 * naming the first absent id is thrown.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentAccountDetailsBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountInfoContainer;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final LinearLayout balanceInfoContainer;

  @NonNull
  public final LinearLayout editOption;

  @NonNull
  public final ScrollView scrollView;

  private FragmentAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountInfoContainer, @NonNull LinearLayout actionsContainer,
      @NonNull LinearLayout balanceInfoContainer, @NonNull LinearLayout editOption,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.accountInfoContainer = accountInfoContainer;
    this.actionsContainer = actionsContainer;
    this.balanceInfoContainer = balanceInfoContainer;
    this.editOption = editOption;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination of the three-argument
    // form that works without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentAccountDetails, parent, false);
    // parent is dereferenced here, so callers that set attachToParent must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = ViewIds.accountInfoContainer;
      LinearLayout accountInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoContainer == null) {
        break missingId;
      }

      id = ViewIds.actionsContainer;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = ViewIds.balanceInfoContainer;
      LinearLayout balanceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfoContainer == null) {
        break missingId;
      }

      // editOption is assigned as a LinearLayout; if the layout declares another class for this
      // id, the assignment throws ClassCastException rather than yielding null.
      id = ViewIds.editOption;
      LinearLayout editOption = ViewBindings.findChildViewById(rootView, id);
      if (editOption == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all five lookups have returned non-null views.
      return new FragmentAccountDetailsBinding((ConstraintLayout) rootView, accountInfoContainer,
          actionsContainer, balanceInfoContainer, editOption, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable.decode text followed by the resource name of the first
    // missing id.
    throw new NullPointerException(StringTable.decode(60739).concat(missingId));
  }
}
