/*
 * Binds the ticket-management CRM form layout: a header TextView, a LinearLayout for the form body
 * and a submit button, all under a ConstraintLayout root. Callers get an instance through inflate,
 * which loads LayoutIds.ticketManagementCrmForm, or through bind on an existing tree. Either way,
 * construction succeeds only when all three children are found, and a missing one raises a
 * NullPointerException naming it.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentTicketManagementCrmFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView formHeader;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final StcButton submitButton;

  private FragmentTicketManagementCrmFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView formHeader, @NonNull LinearLayout formLayout,
      @NonNull StcButton submitButton) {
    this.rootView = rootView;
    this.formHeader = formHeader;
    this.formLayout = formLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketManagementCrmFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagementCrmFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; only a true attachToParent
    // adds the root, and that needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.ticketManagementCrmForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagementCrmFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go formHeader, formLayout, submitButton and stop at the first null. If formLayout is
    // absent, id holds ViewIds.formLayout and submitButton is not searched.
    missingId: {
      id = ViewIds.formHeader;
      TextView formHeader = ViewBindings.findChildViewById(rootView, id);
      if (formHeader == null) {
        break missingId;
      }

      id = ViewIds.formLayout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = ViewIds.submitButton;
      StcButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all three children have been found.
      return new FragmentTicketManagementCrmFormBinding((ConstraintLayout) rootView, formHeader,
          formLayout, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(26413).concat(missingId));
  }
}
