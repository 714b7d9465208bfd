package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

/**
 * A view binding for the adapter_bottomsheet_account_selector_item.xml layout file.
 *
 * It follows the generated view binding model.
 */
public final class AdapterBottomsheetAccountSelectorItemBinding implements ViewBinding {
  /**
   * The layout's top element must be a ConstraintLayout; any other type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The account balance text view. */
  @NonNull
  public final StcTextView accountBalanceText;

  /** The account icon. */
  @NonNull
  public final ImageView accountIcon;

  /** The account item view. */
  @NonNull
  public final LinearLayout accountItemView;

  /** The account name text view. */
  @NonNull
  public final StcTextView accountNameText;

  /** The default account image view. */
  @NonNull
  public final ImageView defaultAccountImage;

  /** The separator. */
  @NonNull
  public final View separator;

  /**
   * This is private, so bind is the only way to get an instance, and it checks all six views
   * first.
   */
  private AdapterBottomsheetAccountSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView accountBalanceText, @NonNull ImageView accountIcon,
      @NonNull LinearLayout accountItemView, @NonNull StcTextView accountNameText,
      @NonNull ImageView defaultAccountImage, @NonNull View separator) {
    this.rootView = rootView;
    this.accountBalanceText = accountBalanceText;
    this.accountIcon = accountIcon;
    this.accountItemView = accountItemView;
    this.accountNameText = accountNameText;
    this.defaultAccountImage = defaultAccountImage;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout file and binds it to the adapter_bottomsheet_account_selector_item.xml layout file of this class.
   *
   * @param inflater the layout inflater for this layout file.
   * @return the newly inflated and bound view for the adapter_bottomsheet_account_selector_item.xml layout file.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static AdapterBottomsheetAccountSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes give no LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout file/views and binds the XML view in the layout to the returned binding model class.
   *
   * @param inflater the layout inflater for this layout file.
   * @param root the parent for views in this layout file.
   * @param attachToRoot whether it should attach this view to its parent.
   * @return the newly inflated and bound view for the adapter_bottomsheet_account_selector_item.xml layout file.
   */
  @NonNull
  public static AdapterBottomsheetAccountSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false is always passed so that the inflater returns this item's root rather than the parent.
    // A non-null root is used only to build LayoutParams.
    @SuppressWarnings("ConstantConditions")
    View rootView = inflater.inflate(LayoutIds.adapter_bottomsheet_account_selector_item, root, false);
    if (attachToRoot) {
      // attachToRoot true needs a non-null root, or this line throws.
      root.addView(rootView);
    }
    // If attached, a failing bind leaves the item added to root anyway.
    return bind(rootView);
  }

  /**
   * Binds the XML view in the layout to the {@link AdapterBottomsheetAccountSelectorItemBinding} class.
   *
   * A {@link NullPointerException} will be thrown if not all views have been initialised successfully.
   *
   * @param rootView the root view of the newly inflated layout file.
   * @return A newly created binding model of the adapter_bottomsheet_account_selector_item.xml layout file with views
   * bound in the {@code rootView} object passed in.
   */
  @NonNull
  public static AdapterBottomsheetAccountSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first missing view, in the
    // declared order of the six fields.
    missingId: {
      id = ViewIds.accountBalanceText;
      StcTextView accountBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceText == null) {
        break missingId;
      }

      id = ViewIds.accountIcon;
      // Two ImageViews are looked up, accountIcon and defaultAccountImage. A view with the right
      // id but the wrong type throws ClassCastException at the assignment rather than reaching the
      // break.
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = ViewIds.accountItemView;
      LinearLayout accountItemView = ViewBindings.findChildViewById(rootView, id);
      if (accountItemView == null) {
        break missingId;
      }

      id = ViewIds.accountNameText;
      StcTextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = ViewIds.defaultAccountImage;
      ImageView defaultAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultAccountImage == null) {
        break missingId;
      }

      id = ViewIds.separator;
      // separator is typed as plain View, so any view type with this id satisfies it.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new AdapterBottomsheetAccountSelectorItemBinding((ConstraintLayout) rootView, accountBalanceText,
          accountIcon, accountItemView, accountNameText, defaultAccountImage, separator);
    }
    // For example, with accountBalanceText through accountNameText found but defaultAccountImage
    // missing, the name has the form package:id/defaultAccountImage.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed StringTable prefix followed by that resource name.
    throw new NullPointerException(StringTable.decode(6234).concat(missingId));
  }
}
