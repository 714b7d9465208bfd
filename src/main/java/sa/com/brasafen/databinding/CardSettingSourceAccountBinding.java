/*
 * Binds the card_setting_source_account layout to typed fields: a title, a button-styled text, and
 * an inner account container showing the account name and expiry date. The inflate overloads
 * create the tree and pass its root to bind. bind resolves five children in sequence and either
 * returns the full binding or throws with the name of the first one missing. accountInfoContainer
 * is a separate child LinearLayout, not the root, although both share that type.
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

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class CardSettingSourceAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountInfoContainer;

  @NonNull
  public final StcTextView accountName;

  @NonNull
  public final StcTextView expiryDate;

  @NonNull
  public final StcTextView settingButton;

  @NonNull
  public final StcTextView settingTitle;

  private CardSettingSourceAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountInfoContainer, @NonNull StcTextView accountName,
      @NonNull StcTextView expiryDate, @NonNull StcTextView settingButton,
      @NonNull StcTextView settingTitle) {
    this.rootView = rootView;
    this.accountInfoContainer = accountInfoContainer;
    this.accountName = accountName;
    this.expiryDate = expiryDate;
    this.settingButton = settingButton;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSettingSourceAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSettingSourceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. When attachToParent is true, the view is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.card_setting_source_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSettingSourceAccountBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = ViewIds.accountInfoContainer;
      // Unlike roots that double as fields elsewhere, this container is searched for below the
      // root, so the layout must give an inner LinearLayout this ID.
      LinearLayout accountInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoContainer == null) {
        break missingId;
      }

      id = ViewIds.accountName;
      // The name and expiry views are looked up from the root, not from accountInfoContainer. They
      // only need to lie somewhere beneath the root, whichever container holds them.
      StcTextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = ViewIds.expiryDate;
      StcTextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = ViewIds.settingButton;
      StcTextView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      // settingTitle is checked last, so it is reported only when all four earlier lookups have
      // succeeded.
      id = ViewIds.settingTitle;
      StcTextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, separate from the inner container
      // found above.
      return new CardSettingSourceAccountBinding((LinearLayout) rootView, accountInfoContainer,
          accountName, expiryDate, settingButton, settingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the decoded prefix and the resource name of the missing ID.
    throw new NullPointerException(StringTable.decode(63500).concat(missingId));
  }
}
