/*
 * Binds the small home service list layout's views to typed fields, so callers can reach them
 * without repeated lookups. Callers either use inflate, which builds
 * LayoutIds.homeServiceListSmall and hands the root to bind, or call bind on a root they already
 * have. bind looks up twenty-four child views by id in a fixed order. If one is absent it throws a
 * NullPointerException naming the first missing id; otherwise it passes all of them to the private
 * constructor. The binding holds no other state, and each field keeps the view found at bind time.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and set once, so a binding always points at the views under the root it was
 * built from; a fresh root needs a fresh bind.
 */
public final class HomeServiceListSmallBinding implements ViewBinding {
  /**
   * The outermost LinearLayout of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * newTagView1 through newTagView6 are six separate TextViews; nothing in this class ties any of
   * them to a particular widget card.
   */
  @NonNull
  public final TextView newTagView1;

  @NonNull
  public final TextView newTagView2;

  @NonNull
  public final TextView newTagView3;

  @NonNull
  public final TextView newTagView4;

  @NonNull
  public final TextView newTagView5;

  @NonNull
  public final TextView newTagView6;

  /**
   * Each of the six widgets appears as three children: a card, an image and a text. For example,
   * widgetFive, widgetFiveImage and widgetFiveText are looked up under three different ids.
   */
  @NonNull
  public final MaterialCardView widgetFive;

  @NonNull
  public final ImageView widgetFiveImage;

  @NonNull
  public final TextView widgetFiveText;

  @NonNull
  public final MaterialCardView widgetFour;

  @NonNull
  public final ImageView widgetFourImage;

  @NonNull
  public final TextView widgetFourText;

  @NonNull
  public final MaterialCardView widgetOne;

  @NonNull
  public final ImageView widgetOneImage;

  @NonNull
  public final TextView widgetOneText;

  @NonNull
  public final MaterialCardView widgetSix;

  @NonNull
  public final ImageView widgetSixImage;

  @NonNull
  public final TextView widgetSixText;

  @NonNull
  public final MaterialCardView widgetThree;

  @NonNull
  public final ImageView widgetThreeImage;

  @NonNull
  public final TextView widgetThreeText;

  @NonNull
  public final MaterialCardView widgetTwo;

  @NonNull
  public final ImageView widgetTwoImage;

  @NonNull
  public final TextView widgetTwoText;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments as given and
   * checks nothing, which is why bind rejects nulls before calling it.
   */
  private HomeServiceListSmallBinding(@NonNull LinearLayout rootView, @NonNull TextView newTagView1,
      @NonNull TextView newTagView2, @NonNull TextView newTagView3, @NonNull TextView newTagView4,
      @NonNull TextView newTagView5, @NonNull TextView newTagView6,
      @NonNull MaterialCardView widgetFive, @NonNull ImageView widgetFiveImage,
      @NonNull TextView widgetFiveText, @NonNull MaterialCardView widgetFour,
      @NonNull ImageView widgetFourImage, @NonNull TextView widgetFourText,
      @NonNull MaterialCardView widgetOne, @NonNull ImageView widgetOneImage,
      @NonNull TextView widgetOneText, @NonNull MaterialCardView widgetSix,
      @NonNull ImageView widgetSixImage, @NonNull TextView widgetSixText,
      @NonNull MaterialCardView widgetThree, @NonNull ImageView widgetThreeImage,
      @NonNull TextView widgetThreeText, @NonNull MaterialCardView widgetTwo,
      @NonNull ImageView widgetTwoImage, @NonNull TextView widgetTwoText) {
    this.rootView = rootView;
    this.newTagView1 = newTagView1;
    this.newTagView2 = newTagView2;
    this.newTagView3 = newTagView3;
    this.newTagView4 = newTagView4;
    this.newTagView5 = newTagView5;
    this.newTagView6 = newTagView6;
    this.widgetFive = widgetFive;
    this.widgetFiveImage = widgetFiveImage;
    this.widgetFiveText = widgetFiveText;
    this.widgetFour = widgetFour;
    this.widgetFourImage = widgetFourImage;
    this.widgetFourText = widgetFourText;
    this.widgetOne = widgetOne;
    this.widgetOneImage = widgetOneImage;
    this.widgetOneText = widgetOneText;
    this.widgetSix = widgetSix;
    this.widgetSixImage = widgetSixImage;
    this.widgetSixText = widgetSixText;
    this.widgetThree = widgetThree;
    this.widgetThreeImage = widgetThreeImage;
    this.widgetThreeText = widgetThreeText;
    this.widgetTwo = widgetTwo;
    this.widgetTwoImage = widgetTwoImage;
    this.widgetTwoText = widgetTwoText;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to LinearLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root and attaches it nowhere; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static HomeServiceListSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static HomeServiceListSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is wanted. Passing parent still gives the
    // root LayoutParams, and attaching by hand keeps root as the layout's own top view, whereas
    // inflating with attach true would return parent instead.
    View root = inflater.inflate(LayoutIds.homeServiceListSmall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is only reported once the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, not only one made by inflate. The root
   * must be a LinearLayout, or the cast at the end throws ClassCastException after every lookup
   * has passed.
   */
  @NonNull
  public static HomeServiceListSmallBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which names its id.
    int id;
    // id is reassigned before each lookup, and the first absent view stops the rest. Example: if
    // newTagView1 to newTagView5 exist but newTagView6 doesn't, the block is left with id equal to
    // ViewIds.newTagView6, and no widget view is searched.
    missingId: {
      id = ViewIds.newTagView1;
      // findChildViewById searches below the root, and its generic result is cast to the declared
      // type. A view with the right id but the wrong class therefore fails with
      // ClassCastException, not the missing-id error.
      TextView newTagView1 = ViewBindings.findChildViewById(rootView, id);
      if (newTagView1 == null) {
        break missingId;
      }

      id = ViewIds.newTagView2;
      TextView newTagView2 = ViewBindings.findChildViewById(rootView, id);
      if (newTagView2 == null) {
        break missingId;
      }

      id = ViewIds.newTagView3;
      TextView newTagView3 = ViewBindings.findChildViewById(rootView, id);
      if (newTagView3 == null) {
        break missingId;
      }

      id = ViewIds.newTagView4;
      TextView newTagView4 = ViewBindings.findChildViewById(rootView, id);
      if (newTagView4 == null) {
        break missingId;
      }

      id = ViewIds.newTagView5;
      TextView newTagView5 = ViewBindings.findChildViewById(rootView, id);
      if (newTagView5 == null) {
        break missingId;
      }

      id = ViewIds.newTagView6;
      TextView newTagView6 = ViewBindings.findChildViewById(rootView, id);
      if (newTagView6 == null) {
        break missingId;
      }

      id = ViewIds.widgetFive;
      MaterialCardView widgetFive = ViewBindings.findChildViewById(rootView, id);
      if (widgetFive == null) {
        break missingId;
      }

      id = ViewIds.widgetFiveImage;
      ImageView widgetFiveImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetFiveImage == null) {
        break missingId;
      }

      id = ViewIds.widgetFiveText;
      TextView widgetFiveText = ViewBindings.findChildViewById(rootView, id);
      if (widgetFiveText == null) {
        break missingId;
      }

      id = ViewIds.widgetFour;
      MaterialCardView widgetFour = ViewBindings.findChildViewById(rootView, id);
      if (widgetFour == null) {
        break missingId;
      }

      id = ViewIds.widgetFourImage;
      ImageView widgetFourImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetFourImage == null) {
        break missingId;
      }

      id = ViewIds.widgetFourText;
      TextView widgetFourText = ViewBindings.findChildViewById(rootView, id);
      if (widgetFourText == null) {
        break missingId;
      }

      id = ViewIds.widgetOne;
      MaterialCardView widgetOne = ViewBindings.findChildViewById(rootView, id);
      if (widgetOne == null) {
        break missingId;
      }

      id = ViewIds.widgetOneImage;
      ImageView widgetOneImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetOneImage == null) {
        break missingId;
      }

      id = ViewIds.widgetOneText;
      TextView widgetOneText = ViewBindings.findChildViewById(rootView, id);
      if (widgetOneText == null) {
        break missingId;
      }

      id = ViewIds.widgetSix;
      MaterialCardView widgetSix = ViewBindings.findChildViewById(rootView, id);
      if (widgetSix == null) {
        break missingId;
      }

      id = ViewIds.widgetSixImage;
      ImageView widgetSixImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetSixImage == null) {
        break missingId;
      }

      id = ViewIds.widgetSixText;
      TextView widgetSixText = ViewBindings.findChildViewById(rootView, id);
      if (widgetSixText == null) {
        break missingId;
      }

      id = ViewIds.widgetThree;
      MaterialCardView widgetThree = ViewBindings.findChildViewById(rootView, id);
      if (widgetThree == null) {
        break missingId;
      }

      id = ViewIds.widgetThreeImage;
      ImageView widgetThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetThreeImage == null) {
        break missingId;
      }

      id = ViewIds.widgetThreeText;
      TextView widgetThreeText = ViewBindings.findChildViewById(rootView, id);
      if (widgetThreeText == null) {
        break missingId;
      }

      id = ViewIds.widgetTwo;
      MaterialCardView widgetTwo = ViewBindings.findChildViewById(rootView, id);
      if (widgetTwo == null) {
        break missingId;
      }

      id = ViewIds.widgetTwoImage;
      ImageView widgetTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetTwoImage == null) {
        break missingId;
      }

      id = ViewIds.widgetTwoText;
      TextView widgetTwoText = ViewBindings.findChildViewById(rootView, id);
      if (widgetTwoText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the constructor's
      // @NonNull parameters hold.
      return new HomeServiceListSmallBinding((LinearLayout) rootView, newTagView1, newTagView2,
          newTagView3, newTagView4, newTagView5, newTagView6, widgetFive, widgetFiveImage,
          widgetFiveText, widgetFour, widgetFourImage, widgetFourText, widgetOne, widgetOneImage,
          widgetOneText, widgetSix, widgetSixImage, widgetSixText, widgetThree, widgetThreeImage,
          widgetThreeText, widgetTwo, widgetTwoImage, widgetTwoText);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable entry for this key followed by the resource name.
    throw new NullPointerException(StringTable.get(82781).concat(missingId));
  }
}
