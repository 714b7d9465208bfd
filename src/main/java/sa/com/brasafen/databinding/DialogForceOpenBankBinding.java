/*
 * Holds the views of the force-open-bank dialog: a ConstraintLayout root containing a card, an
 * open-bank button and a logo image. inflate inflates the root detached, attaches it on request,
 * and then calls bind. bind resolves the three children in field order and throws on the first one
 * missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class DialogForceOpenBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * openBankButton is a plain Button; this holder exposes it but attaches no click listener.
   */
  @NonNull
  public final Button openBankButton;

  @NonNull
  public final ImageView stcLogo;

  private DialogForceOpenBankBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull Button openBankButton, @NonNull ImageView stcLogo) {
    this.rootView = rootView;
    this.card = card;
    this.openBankButton = openBankButton;
    this.stcLogo = stcLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceOpenBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceOpenBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching below needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_force_open_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceOpenBankBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // Lookups stop at the first failure. If card is absent, the break happens before the button
    // and logo are searched, so the message names card even if those are missing too.
    missingId: {
      id = ViewIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.open_bank_button;
      Button openBankButton = ViewBindings.findChildViewById(rootView, id);
      if (openBankButton == null) {
        break missingId;
      }

      id = ViewIds.stc_logo;
      ImageView stcLogo = ViewBindings.findChildViewById(rootView, id);
      if (stcLogo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogForceOpenBankBinding((ConstraintLayout) rootView, card, openBankButton,
          stcLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from StringTable with the missing view's resource name appended.
    throw new NullPointerException(StringTable.getString(23752).concat(missingId));
  }
}
