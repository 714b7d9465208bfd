/*
 * Holds typed references to the eight child views of the connected-app detail layout and to its
 * ConstraintLayout root, so callers reach them without repeated id lookups. Instances come only
 * from bind, which looks each child up by id in a fixed order and either builds the object or
 * throws on the first child it cannot find. The two inflate overloads create the view tree from
 * LayoutIds.fragmentConnectedAppDetail and then hand its root to bind. The object stores
 * references only and keeps no other state.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentConnectedAppDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed ConstraintLayout because bind casts the given
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkBoxLayout;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final CheckBox fullAccessSwitch;

  @NonNull
  public final StcTextView fullAccessText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView merchantLogo;

  @NonNull
  public final StcTextView removeButton;

  @NonNull
  public final StcButton verifyButton;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private FragmentConnectedAppDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkBoxLayout, @NonNull StcButton doneButton,
      @NonNull CheckBox fullAccessSwitch, @NonNull StcTextView fullAccessText,
      @NonNull LinearLayout infoLayout, @NonNull ImageView merchantLogo,
      @NonNull StcTextView removeButton, @NonNull StcButton verifyButton) {
    this.rootView = rootView;
    this.checkBoxLayout = checkBoxLayout;
    this.doneButton = doneButton;
    this.fullAccessSwitch = fullAccessSwitch;
    this.fullAccessText = fullAccessText;
    this.infoLayout = infoLayout;
    this.merchantLogo = merchantLogo;
    this.removeButton = removeButton;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root cast runs only after all eight lookups succeed, so a missing child is reported before
   * a root of the wrong class, which then fails with ClassCastException.
   */
  @NonNull
  public static FragmentConnectedAppDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found; for example, if doneButton is absent, the message names the doneButton resource.
      id = ViewIds.checkBoxLayout;
      ConstraintLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = ViewIds.doneButton;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.fullAccessSwitch;
      CheckBox fullAccessSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fullAccessSwitch == null) {
        break missingId;
      }

      id = ViewIds.fullAccessText;
      StcTextView fullAccessText = ViewBindings.findChildViewById(rootView, id);
      if (fullAccessText == null) {
        break missingId;
      }

      id = ViewIds.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ViewIds.merchantLogo;
      ImageView merchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogo == null) {
        break missingId;
      }

      id = ViewIds.removeButton;
      StcTextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = ViewIds.verifyButton;
      StcButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      return new FragmentConnectedAppDetailBinding((ConstraintLayout) rootView, checkBoxLayout,
          doneButton, fullAccessSwitch, fullAccessText, infoLayout, merchantLogo, removeButton,
          verifyButton);
    }
    // Reached only through a break; getResourceName turns the last assigned id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(79854).concat(missingId));
  }

  @NonNull
  public static FragmentConnectedAppDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectedAppDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it can shape layout params while
    // the returned view is still the layout's own root, which bind needs.
    View root = inflater.inflate(LayoutIds.fragmentConnectedAppDetail, parent, false);
    if (attachToParent) {
      // Attached by hand after inflating, because inflating with attachToRoot true would return
      // the parent instead of the layout root.
      parent.addView(root);
    }
    return bind(root);
  }
}
