/*
 * Holds typed references to the ConstraintLayout root of a tree and four of its children: a
 * StcButton, two StcTextViews and a ScrollView. The inflate overloads create that tree and feed it
 * to bind, which finds each child by id in declaration order. Bind returns a filled holder or
 * throws on the first id that does not resolve. The fields are final, so a holder never changes
 * after bind returns it.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentCreditCardAccountConfirmationBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot, so the root is not exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton approveButton;

  @NonNull
  public final StcTextView confirmationText;

  @NonNull
  public final StcTextView confirmationTitle;

  @NonNull
  public final ScrollView scrollView;

  private FragmentCreditCardAccountConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton approveButton, @NonNull StcTextView confirmationText,
      @NonNull StcTextView confirmationTitle, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.confirmationText = confirmationText;
    this.confirmationTitle = confirmationTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardAccountConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the new root has no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardAccountConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Because attach is always false the inflated root is
    // returned, and attaching happens through addView, which needs a non-null parent when the flag
    // is true.
    View root = inflater.inflate(LayoutIds.fragmentCreditCardAccountConfirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardAccountConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block. id then still holds that lookup's resource id,
    // and the lookups after it are skipped.
    missingId: {
      id = ViewIds.approveButton;
      StcButton approveButton = ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = ViewIds.confirmationText;
      StcTextView confirmationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      id = ViewIds.confirmationTitle;
      StcTextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // All four children are non-null here; the root is cast to ConstraintLayout, so a root of
      // another type throws a ClassCastException.
      return new FragmentCreditCardAccountConfirmationBinding((ConstraintLayout) rootView,
          approveButton, confirmationText, confirmationTitle, scrollView);
    }
    // Resolves the stored id to its resource name. If, say, only scrollView is missing, the
    // message is a StringTable entry followed by that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(26504).concat(missingId));
  }
}
