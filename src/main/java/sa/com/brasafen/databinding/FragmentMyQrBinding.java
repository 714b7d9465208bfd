/*
 * Binds the views of the my-QR fragment layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the tree from LayoutIds.fragmentMyQr and
 * pass its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. An instance only holds references to views it did not create, and
 * getRoot hands back the same root that rootLayout names.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.QrBarcodeSwitch;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentMyQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bigBarcodeImage;

  @NonNull
  public final StcTextView bigBarcodeText;

  @NonNull
  public final ConstraintLayout fullScreenBarcodeLayout;

  @NonNull
  public final StcTextView nameText;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ViewPager2 qrViewPager;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final QrBarcodeSwitch switchLayout;

  /**
   * Private, so instances come only from bind, which has already checked every child reference for
   * null.
   */
  private FragmentMyQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bigBarcodeImage, @NonNull StcTextView bigBarcodeText,
      @NonNull ConstraintLayout fullScreenBarcodeLayout, @NonNull StcTextView nameText,
      @NonNull ImageView profileImage, @NonNull ViewPager2 qrViewPager,
      @NonNull ConstraintLayout rootLayout, @NonNull QrBarcodeSwitch switchLayout) {
    this.rootView = rootView;
    this.bigBarcodeImage = bigBarcodeImage;
    this.bigBarcodeText = bigBarcodeText;
    this.fullScreenBarcodeLayout = fullScreenBarcodeLayout;
    this.nameText = nameText;
    this.profileImage = profileImage;
    this.qrViewPager = qrViewPager;
    this.rootLayout = rootLayout;
    this.switchLayout = switchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the layout's own root; attachment happens in the branch below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentMyQr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQrBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the child that was
    // not found; if bigBarcodeImage is found but bigBarcodeText is not, the exception reports the
    // resource name of ViewIds.bigBarcodeText.
    int id;
    missingId: {
      id = ViewIds.bigBarcodeImage;
      AppCompatImageView bigBarcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (bigBarcodeImage == null) {
        break missingId;
      }

      id = ViewIds.bigBarcodeText;
      StcTextView bigBarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (bigBarcodeText == null) {
        break missingId;
      }

      id = ViewIds.fullScreenBarcodeLayout;
      ConstraintLayout fullScreenBarcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBarcodeLayout == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.qrViewPager;
      ViewPager2 qrViewPager = ViewBindings.findChildViewById(rootView, id);
      if (qrViewPager == null) {
        break missingId;
      }

      // No lookup happens here: rootLayout is the root itself, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-id exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.switchLayout;
      QrBarcodeSwitch switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      return new FragmentMyQrBinding((ConstraintLayout) rootView, bigBarcodeImage, bigBarcodeText,
          fullScreenBarcodeLayout, nameText, profileImage, qrViewPager, rootLayout, switchLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // message prefix comes from StringTable.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(69826).concat(missingId));
  }
}
