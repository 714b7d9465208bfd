/*
 * Binds the fragment_transaction_failed layout to typed references for its action button, two text
 * views and image. Both inflate overloads inflate the layout and pass its root to bind, and
 * callers can also call bind on a view tree they already hold. bind finds the children in a fixed
 * order and builds the binding only when all four exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentTransactionFailedBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null on every instance, because bind throws before reaching the
   * constructor if any lookup fails.
   */
  public final StcButton btnAction;

  public final StcTextView contentTextView;

  public final ImageView imageView;

  public final StcTextView titleTextView;

  private FragmentTransactionFailedBinding(ConstraintLayout rootView,
      StcButton btnAction, StcTextView contentTextView, ImageView imageView,
      StcTextView titleTextView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.contentTextView = contentTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTransactionFailedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTransactionFailedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand, so root is the layout's own top
    // view, not the parent. A non-null parent still supplies its layout params, and attachToParent
    // true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(LayoutIds.fragment_transaction_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTransactionFailedBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.btn_action;
      StcButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = ViewIds.content_text_view;
      StcTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = ViewIds.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.title_text_view;
      StcTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new FragmentTransactionFailedBinding((ConstraintLayout) rootView, btnAction,
          contentTextView, imageView, titleTextView);
    }
    // id still holds the lookup that failed. If btn_action and content_text_view are found but
    // image_view is not, the message names image_view and title_text_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(53353).concat(missingId));
  }
}
