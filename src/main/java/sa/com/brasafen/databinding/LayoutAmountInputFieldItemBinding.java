/*
 * Wraps the layout_amount_input_field_item layout, a LinearLayout root holding a single
 * AmountInputCard, so callers can reach that card without their own findViewById. inflate builds
 * the layout and passes the root to bind, which performs the one lookup.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.AmountInputCard;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class LayoutAmountInputFieldItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountInputCard amountFormItem;

  private LayoutAmountInputFieldItemBinding(@NonNull LinearLayout rootView,
      @NonNull AmountInputCard amountFormItem) {
    this.rootView = rootView;
    this.amountFormItem = amountFormItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmountInputFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmountInputFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_amount_input_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmountInputFieldItemBinding bind(@NonNull View rootView) {
    // With only one child to find, no labeled block is needed: a miss throws here, and the message
    // ends with the resource name of amount_form_item.
    int id = ViewIds.amount_form_item;
    AmountInputCard amountFormItem = ViewBindings.findChildViewById(rootView, id);
    if (amountFormItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.get(19283).concat(missingId));
    }

    // The cast needs the layout root to be a LinearLayout; any other root throws
    // ClassCastException after the card was found.
    return new LayoutAmountInputFieldItemBinding((LinearLayout) rootView, amountFormItem);
  }
}
