/*
 * Binds the balance layout, whose root is a MaterialCardView, to a balance text field and to the
 * card itself. Inflate creates the layout and passes its root to bind, which checks for the one
 * child it needs before building the instance.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionButtonLayoutIds;
import app.support.ButtonIds;
import app.support.StringTable;

import com.google.android.material.card.MaterialCardView;

public final class ViewBalanceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView balance;

  /**
   * Same object as the root, because bind fills it by casting rootView.
   */
  @NonNull
  public final MaterialCardView balanceCard;

  private ViewBalanceBinding(@NonNull MaterialCardView rootView, @NonNull TextView balance,
      @NonNull MaterialCardView balanceCard) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceCard = balanceCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ActionButtonLayoutIds.viewBalance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the balance text is looked up and the card comes from the root. A layout without that
   * text throws NullPointerException naming the missing id, and a root of another type throws
   * ClassCastException after the lookup.
   */
  @NonNull
  public static ViewBalanceBinding bind(@NonNull View rootView) {
    int id = ButtonIds.balance;
    TextView balance = ViewBindings.findChildViewById(rootView, id);
    if (balance == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.decode(17532).concat(missingId));
    }
    MaterialCardView balanceCard = (MaterialCardView) rootView;

    return new ViewBalanceBinding((MaterialCardView) rootView, balance, balanceCard);
  }
}
