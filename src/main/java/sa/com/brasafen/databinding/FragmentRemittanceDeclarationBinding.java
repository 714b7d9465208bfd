/*
 * Binds the LayoutIds.fragmentRemittanceDeclaration layout to a button, a ScrollView and a text
 * view, each found by id under a ConstraintLayout root. inflate creates the layout and passes the
 * root to bind. bind returns an instance only when all three views exist, and otherwise throws
 * naming the first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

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

public final class FragmentRemittanceDeclarationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton declareButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StcTextView text;

  /**
   * Called only from bind, once all three views have been found.
   */
  private FragmentRemittanceDeclarationBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton declareButton, @NonNull ScrollView scrollView,
      @NonNull StcTextView text) {
    this.rootView = rootView;
    this.declareButton = declareButton;
    this.scrollView = scrollView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemittanceDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemittanceDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent but keeps the
    // returned view as the layout's root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.fragmentRemittanceDeclaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemittanceDeclarationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in the order declareButton, scrollView, text. If declareButton is present
      // but scrollView is not, id is left as ViewIds.scrollView and text is never looked up.
      id = ViewIds.declareButton;
      StcButton declareButton = ViewBindings.findChildViewById(rootView, id);
      if (declareButton == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.text;
      StcTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentRemittanceDeclarationBinding((ConstraintLayout) rootView, declareButton,
          scrollView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the missing id after the StringTable prefix.
    throw new NullPointerException(StringTable.decode(73448).concat(missingId));
  }
}
