/*
 * Binds the fragment_more layout, a menu screen of fifteen child views under a ConstraintLayout
 * root, to typed fields. inflate creates the view tree, optionally attaches it to a parent, then
 * calls bind. bind resolves each child by id in a fixed order and stops at the first one it cannot
 * find. It then throws with that id's resource name, so a returned binding always has all fifteen
 * fields set.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView about;

  @NonNull
  public final StcTextView businessPayment;

  @NonNull
  public final StcTextView connectedApps;

  @NonNull
  public final StcTextView contacts;

  @NonNull
  public final StcTextView discover;

  @NonNull
  public final StcTextView giftBox;

  @NonNull
  public final StcTextView helpSupport;

  /**
   * The only child bound as a LinearLayout; every other child is bound as an StcTextView.
   */
  @NonNull
  public final LinearLayout llMoreListContainer;

  @NonNull
  public final StcTextView logout;

  @NonNull
  public final StcTextView moneyRequests;

  @NonNull
  public final StcTextView myQRCode;

  @NonNull
  public final StcTextView privacyPolicy;

  @NonNull
  public final StcTextView profileInfo;

  @NonNull
  public final StcTextView termsAndConditions;

  @NonNull
  public final StcTextView versionText;

  /**
   * Fourteen of the parameters share the StcTextView type, so the compiler cannot catch two
   * arguments given in the wrong order. Each must line up with the field of the same name.
   */
  private FragmentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull StcTextView about,
      @NonNull StcTextView businessPayment, @NonNull StcTextView connectedApps,
      @NonNull StcTextView contacts, @NonNull StcTextView discover, @NonNull StcTextView giftBox,
      @NonNull StcTextView helpSupport, @NonNull LinearLayout llMoreListContainer,
      @NonNull StcTextView logout, @NonNull StcTextView moneyRequests, @NonNull StcTextView myQRCode,
      @NonNull StcTextView privacyPolicy, @NonNull StcTextView profileInfo,
      @NonNull StcTextView termsAndConditions, @NonNull StcTextView versionText) {
    this.rootView = rootView;
    this.about = about;
    this.businessPayment = businessPayment;
    this.connectedApps = connectedApps;
    this.contacts = contacts;
    this.discover = discover;
    this.giftBox = giftBox;
    this.helpSupport = helpSupport;
    this.llMoreListContainer = llMoreListContainer;
    this.logout = logout;
    this.moneyRequests = moneyRequests;
    this.myQRCode = myQRCode;
    this.privacyPolicy = privacyPolicy;
    this.profileInfo = profileInfo;
    this.termsAndConditions = termsAndConditions;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, while false defers attachment to the
    // next step.
    View root = inflater.inflate(LayoutIds.fragment_more, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if a lookup fails the caller receives an exception
    // while the view is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. Writing id before each
    // lookup lets the code after the block report exactly which one failed.
    missingId: {
      id = ViewIds.about;
      StcTextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = ViewIds.businessPayment;
      StcTextView businessPayment = ViewBindings.findChildViewById(rootView, id);
      if (businessPayment == null) {
        break missingId;
      }

      id = ViewIds.connectedApps;
      StcTextView connectedApps = ViewBindings.findChildViewById(rootView, id);
      if (connectedApps == null) {
        break missingId;
      }

      id = ViewIds.contacts;
      StcTextView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = ViewIds.discover;
      StcTextView discover = ViewBindings.findChildViewById(rootView, id);
      if (discover == null) {
        break missingId;
      }

      id = ViewIds.giftBox;
      StcTextView giftBox = ViewBindings.findChildViewById(rootView, id);
      if (giftBox == null) {
        break missingId;
      }

      id = ViewIds.helpSupport;
      StcTextView helpSupport = ViewBindings.findChildViewById(rootView, id);
      if (helpSupport == null) {
        break missingId;
      }

      // The generic findChildViewById infers LinearLayout from this variable's type. The view
      // found under this id must be a LinearLayout, or the assignment fails with a
      // ClassCastException.
      id = ViewIds.llMoreListContainer;
      LinearLayout llMoreListContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMoreListContainer == null) {
        break missingId;
      }

      // Example: if logout is missing, id holds ViewIds.logout at the break. moneyRequests through
      // versionText are never searched, and the message ends with the name of the logout id.
      id = ViewIds.logout;
      StcTextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = ViewIds.moneyRequests;
      StcTextView moneyRequests = ViewBindings.findChildViewById(rootView, id);
      if (moneyRequests == null) {
        break missingId;
      }

      id = ViewIds.myQRCode;
      StcTextView myQRCode = ViewBindings.findChildViewById(rootView, id);
      if (myQRCode == null) {
        break missingId;
      }

      id = ViewIds.privacyPolicy;
      StcTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = ViewIds.profileInfo;
      StcTextView profileInfo = ViewBindings.findChildViewById(rootView, id);
      if (profileInfo == null) {
        break missingId;
      }

      id = ViewIds.termsAndConditions;
      StcTextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      // Last check; once it passes, control can only leave the block through the return below.
      id = ViewIds.versionText;
      StcTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root is cast to
      // ConstraintLayout, which fails if the layout's root is another type.
      return new FragmentMoreBinding((ConstraintLayout) rootView, about, businessPayment,
          connectedApps, contacts, discover, giftBox, helpSupport, llMoreListContainer, logout,
          moneyRequests, myQRCode, privacyPolicy, profileInfo, termsAndConditions, versionText);
    }
    // getResourceName gives a name of the form package:id/entry, and that name is appended to a
    // decoded message prefix for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(31048).concat(missingId));
  }
}
