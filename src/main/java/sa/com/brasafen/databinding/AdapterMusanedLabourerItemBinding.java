/*
 * Builds a typed holder for a labourer list item under a ConstraintLayout root. inflate creates
 * the tree and hands it to bind. bind resolves six child views by id: four text views,
 * profileImage and serviceLineLayout. It constructs the binding only after all six are found. The
 * first absent id stops binding with a NullPointerException that carries its resource name.
 */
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

public final class AdapterMusanedLabourerItemBinding implements ViewBinding {
  /**
   * Item root returned by getRoot; the six public views are looked up among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView laborContractNoTitleText;

  @NonNull
  public final StcTextView laborIDTitleText;

  @NonNull
  public final StcTextView laborNameTitleText;

  @NonNull
  public final StcTextView laborSalaryTitleText;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout serviceLineLayout;

  /**
   * Private so that bind, after its null checks, is the only way to create an instance.
   */
  private AdapterMusanedLabourerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView laborContractNoTitleText, @NonNull StcTextView laborIDTitleText,
      @NonNull StcTextView laborNameTitleText, @NonNull StcTextView laborSalaryTitleText,
      @NonNull ImageView profileImage, @NonNull LinearLayout serviceLineLayout) {
    this.rootView = rootView;
    this.laborContractNoTitleText = laborContractNoTitleText;
    this.laborIDTitleText = laborIDTitleText;
    this.laborNameTitleText = laborNameTitleText;
    this.laborSalaryTitleText = laborSalaryTitleText;
    this.profileImage = profileImage;
    this.serviceLineLayout = serviceLineLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMusanedLabourerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMusanedLabourerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root for bind. A parent, if any, gives
    // layout params only until addView runs.
    View root = inflater.inflate(LayoutIds.adapter_musaned_labourer_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMusanedLabourerItemBinding bind(@NonNull View rootView) {
    // The first child id that cannot be found is reported after the block.
    int id;
    missingId: {
      // The four text lookups come first. For example, if laborContractNoTitleText and
      // laborIDTitleText resolve but laborNameTitleText does not, id is ViewIds.laborNameTitleText
      // at the break, and no later lookups run.
      id = ViewIds.laborContractNoTitleText;
      StcTextView laborContractNoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (laborContractNoTitleText == null) {
        break missingId;
      }

      id = ViewIds.laborIDTitleText;
      StcTextView laborIDTitleText = ViewBindings.findChildViewById(rootView, id);
      if (laborIDTitleText == null) {
        break missingId;
      }

      id = ViewIds.laborNameTitleText;
      StcTextView laborNameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (laborNameTitleText == null) {
        break missingId;
      }

      id = ViewIds.laborSalaryTitleText;
      StcTextView laborSalaryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (laborSalaryTitleText == null) {
        break missingId;
      }

      // The lookup searches only this binding's own root, so a profileImage id used in other
      // layouts refers to a different view there.
      id = ViewIds.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.serviceLineLayout;
      LinearLayout serviceLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLineLayout == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new AdapterMusanedLabourerItemBinding((ConstraintLayout) rootView,
          laborContractNoTitleText, laborIDTitleText, laborNameTitleText, laborSalaryTitleText,
          profileImage, serviceLineLayout);
    }
    // id holds the first failed lookup, and its resource name is appended to a StringTable entry
    // for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(84814).concat(resourceName));
  }
}
