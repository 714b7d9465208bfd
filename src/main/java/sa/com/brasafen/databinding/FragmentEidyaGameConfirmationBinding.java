/*
 * Binds a confirmation layout's root and eight child views, some LabelValueView and some plain
 * text views, into one object of final fields. The root is also exposed as confirmationLayout, so
 * that field and getRoot() return the same view. inflate creates the root and passes it to bind,
 * which resolves the children by id in a fixed order and builds the binding only when all are
 * found. The first missing child leads to a NullPointerException naming its resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

/**
 * Instances come only from bind; each field is set once in the constructor.
 */
public final class FragmentEidyaGameConfirmationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelValueView accountTextView;

  /**
   * Holds the same object as rootView, passed to the constructor twice by bind.
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final LabelValueView eidyaName;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView messageValue;

  @NonNull
  public final TextView participatesLabel;

  @NonNull
  public final TextView participatesValue;

  @NonNull
  public final LabelValueView totalAmount;

  /**
   * accountTextView, eidyaName and totalAmount share a type, as do the four TextViews; bind must
   * pass them in this order or they would be swapped silently.
   */
  private FragmentEidyaGameConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelValueView accountTextView, @NonNull ConstraintLayout confirmationLayout,
      @NonNull StcButton continueButton, @NonNull LabelValueView eidyaName,
      @NonNull TextView messageLabel, @NonNull TextView messageValue,
      @NonNull TextView participatesLabel, @NonNull TextView participatesValue,
      @NonNull LabelValueView totalAmount) {
    this.rootView = rootView;
    this.accountTextView = accountTextView;
    this.confirmationLayout = confirmationLayout;
    this.continueButton = continueButton;
    this.eidyaName = eidyaName;
    this.messageLabel = messageLabel;
    this.messageValue = messageValue;
    this.participatesLabel = participatesLabel;
    this.participatesValue = participatesValue;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaGameConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaGameConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own top view; parent is read only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentEidyaGameConfirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaGameConfirmationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so a break exits holding the id that was not found.
    missingId: {
      id = ViewIds.accountTextView;
      LabelValueView accountTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTextView == null) {
        break missingId;
      }

      // The root view itself is the confirmation layout.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      // findChildViewById searches only below the root, which is why confirmationLayout is taken
      // from the cast above rather than looked up here; that cast runs after only one lookup, so a
      // wrong root type fails early with ClassCastException.
      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.eidyaName;
      LabelValueView eidyaName = ViewBindings.findChildViewById(rootView, id);
      if (eidyaName == null) {
        break missingId;
      }

      id = ViewIds.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = ViewIds.messageValue;
      TextView messageValue = ViewBindings.findChildViewById(rootView, id);
      if (messageValue == null) {
        break missingId;
      }

      id = ViewIds.participatesLabel;
      TextView participatesLabel = ViewBindings.findChildViewById(rootView, id);
      if (participatesLabel == null) {
        break missingId;
      }

      id = ViewIds.participatesValue;
      TextView participatesValue = ViewBindings.findChildViewById(rootView, id);
      if (participatesValue == null) {
        break missingId;
      }

      id = ViewIds.totalAmount;
      LabelValueView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; casting rootView again yields the same object
      // as confirmationLayout.
      return new FragmentEidyaGameConfirmationBinding((ConstraintLayout) rootView,
          accountTextView, confirmationLayout, continueButton, eidyaName, messageLabel,
          messageValue, participatesLabel, participatesValue, totalAmount);
    }
    // Example: if participatesValue is missing, the earlier lookups succeeded, id equals
    // ViewIds.participatesValue, and totalAmount is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed string-table prefix followed by the resource name in
    // package:type/entry form.
    throw new NullPointerException(StringTable.decode(81660).concat(missingId));
  }
}
