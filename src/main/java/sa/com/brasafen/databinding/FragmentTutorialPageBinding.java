/*
 * Binds the fragment_tutorial_page layout, rooted at a LinearLayout, to its description, image and
 * title views. inflate creates the tree and calls bind. bind looks up description, image and title
 * in that order and returns a binding only if all three are present. Any missing view stops the
 * lookups and produces a NullPointerException whose message ends with that view's resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentTutorialPageBinding implements ViewBinding {

  /**
   * Unlike the ConstraintLayout-rooted bindings in this package, the root here is a LinearLayout,
   * and getRoot returns that type.
   */
  private final LinearLayout rootView;

  public final TextView tutorialDescription;

  public final ImageView tutorialImage;

  public final TextView tutorialTitle;

  private FragmentTutorialPageBinding(LinearLayout rootView,
      TextView tutorialDescription, ImageView tutorialImage,
      TextView tutorialTitle) {
    this.rootView = rootView;
    this.tutorialDescription = tutorialDescription;
    this.tutorialImage = tutorialImage;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTutorialPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTutorialPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_tutorial_page, parent, false);
    // Attaching needs a non-null parent. The one-argument inflate never reaches this line because
    // it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTutorialPageBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.tutorial_description;
      TextView tutorialDescription = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDescription == null) {
        break missingId;
      }

      id = ViewIds.tutorial_image;
      ImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = ViewIds.tutorial_title;
      TextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when all
      // three children were found.
      return new FragmentTutorialPageBinding((LinearLayout) rootView, tutorialDescription,
          tutorialImage, tutorialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(45502).concat(missingId));
  }
}
