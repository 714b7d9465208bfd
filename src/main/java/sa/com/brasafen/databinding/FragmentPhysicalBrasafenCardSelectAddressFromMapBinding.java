/*
 * Binds the views of LayoutIds.fragmentPhysicalBrasafenCardSelectAddressFromMap to typed fields,
 * including a MapContainerView and an ImageButton alongside the text views and buttons. The
 * inflate overloads inflate the layout detached, optionally add it to a parent, and then run bind.
 * bind checks seven ids in a fixed order and builds the binding only when all of them were found.
 * A missing view ends in a NullPointerException that names the first absent id, and the ids after
 * it are not checked.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.MapContainerView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentPhysicalBrasafenCardSelectAddressFromMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView addressDesc;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final ImageButton locateButton;

  @NonNull
  public final StcTextView mapPageTitle;

  /**
   * Found like any other child; the binding only stores this reference and makes no calls on the
   * map view.
   */
  @NonNull
  public final MapContainerView mapView;

  @NonNull
  public final StcTextView searchText;

  @NonNull
  public final StcButton skipButton;

  /**
   * Private constructor whose only caller is bind, reached after every argument has passed its
   * null check.
   */
  private FragmentPhysicalBrasafenCardSelectAddressFromMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView addressDesc, @NonNull StcButton continueButton,
      @NonNull ImageButton locateButton, @NonNull StcTextView mapPageTitle,
      @NonNull MapContainerView mapView, @NonNull StcTextView searchText,
      @NonNull StcButton skipButton) {
    this.rootView = rootView;
    this.addressDesc = addressDesc;
    this.continueButton = continueButton;
    this.locateButton = locateButton;
    this.mapPageTitle = mapPageTitle;
    this.mapView = mapView;
    this.searchText = searchText;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysicalBrasafenCardSelectAddressFromMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysicalBrasafenCardSelectAddressFromMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added afterwards by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentPhysicalBrasafenCardSelectAddressFromMap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysicalBrasafenCardSelectAddressFromMapBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block knows which one
    // failed.
    int id;
    missingId: {
      id = ViewIds.addressDesc;
      StcTextView addressDesc = ViewBindings.findChildViewById(rootView, id);
      if (addressDesc == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.locateButton;
      ImageButton locateButton = ViewBindings.findChildViewById(rootView, id);
      if (locateButton == null) {
        break missingId;
      }

      id = ViewIds.mapPageTitle;
      StcTextView mapPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapPageTitle == null) {
        break missingId;
      }

      id = ViewIds.mapView;
      // The declared type MapContainerView fixes the expected view class; a view with this id of
      // another class would raise ClassCastException here.
      MapContainerView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = ViewIds.searchText;
      StcTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = ViewIds.skipButton;
      StcButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new FragmentPhysicalBrasafenCardSelectAddressFromMapBinding((ConstraintLayout) rootView,
          addressDesc, continueButton, locateButton, mapPageTitle, mapView, searchText,
          skipButton);
    }
    // Example: with addressDesc and continueButton present but locateButton absent, the break
    // happens at the third step, and the message ends with locateButton's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(6931).concat(missingId));
  }
}
