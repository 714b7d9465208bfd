/*
 * Binds the views of the ticket issue-details layout to final fields, so callers reach each child
 * without repeated lookups. Control runs from inflate to bind. inflate builds the view tree from
 * LayoutIds.fragment_ticket_management_issue_details, optionally adds it to a parent, and hands
 * the root to bind. bind resolves all 19 child views by id and passes them to the private
 * constructor. An instance exists only when every lookup succeeded, so no field of a returned
 * binding is null. A missing view instead ends bind with a NullPointerException that names the
 * resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LabelValueView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

/**
 * Instances only hold references that are set once. Because the constructor is private, bind is
 * the only way to obtain one, and each public field refers to a view inside the tree rooted at
 * rootView.
 */
public final class FragmentTicketManagementIssueDetailsBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns. bind casts the view it receives to ConstraintLayout, so
   * a layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView chatWithUsCardView;

  /**
   * Declared as plain View, so any view class carrying ViewIds.divider satisfies bind; only the id
   * has to be present.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout documentListView;

  @NonNull
  public final StcTextView failedUpdateMessageError;

  @NonNull
  public final StcTextView greetingText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final StcTextView issueStatus;

  @NonNull
  public final StcTextView issueTitle;

  @NonNull
  public final RecyclerView issuesRecyclerView;

  /**
   * This is a separate ConstraintLayout found beneath the root by its own id, not the same object
   * as rootView. findChildViewById searches only the views below the root it is given.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final StcTextView orText;

  @NonNull
  public final StcTextView submitDocument;

  @NonNull
  public final LabelValueView ticketCategory;

  @NonNull
  public final LabelValueView ticketDate;

  @NonNull
  public final StcTextView ticketDateTop;

  @NonNull
  public final LabelValueView ticketNumber;

  @NonNull
  public final LabelValueView ticketType;

  @NonNull
  public final LinearLayout uploadButton;

  /**
   * Only stores references. The parameter order must match the call in bind, because several
   * parameters share a type (seven StcTextView and four LabelValueView). A swapped pair would
   * still compile but would wire the wrong view to a field.
   */
  private FragmentTicketManagementIssueDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView chatWithUsCardView, @NonNull View divider,
      @NonNull LinearLayout documentListView, @NonNull StcTextView failedUpdateMessageError,
      @NonNull StcTextView greetingText, @NonNull ImageView image,
      @NonNull StcTextView issueStatus, @NonNull StcTextView issueTitle,
      @NonNull RecyclerView issuesRecyclerView, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout messageLayout, @NonNull StcTextView orText,
      @NonNull StcTextView submitDocument, @NonNull LabelValueView ticketCategory,
      @NonNull LabelValueView ticketDate, @NonNull StcTextView ticketDateTop,
      @NonNull LabelValueView ticketNumber, @NonNull LabelValueView ticketType,
      @NonNull LinearLayout uploadButton) {
    this.rootView = rootView;
    this.chatWithUsCardView = chatWithUsCardView;
    this.divider = divider;
    this.documentListView = documentListView;
    this.failedUpdateMessageError = failedUpdateMessageError;
    this.greetingText = greetingText;
    this.image = image;
    this.issueStatus = issueStatus;
    this.issueTitle = issueTitle;
    this.issuesRecyclerView = issuesRecyclerView;
    this.mainLayout = mainLayout;
    this.messageLayout = messageLayout;
    this.orText = orText;
    this.submitDocument = submitDocument;
    this.ticketCategory = ticketCategory;
    this.ticketDate = ticketDate;
    this.ticketDateTop = ticketDateTop;
    this.ticketNumber = ticketNumber;
    this.ticketType = ticketType;
    this.uploadButton = uploadButton;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as ConstraintLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static FragmentTicketManagementIssueDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketManagementIssueDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build matching layout params. Attaching is
    // forced off here, so the inflater returns the layout's own root rather than the parent, and
    // attaching happens through the explicit addView below.
    View root = inflater.inflate(LayoutIds.fragment_ticket_management_issue_details, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // passing true requires a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketManagementIssueDetailsBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing breaks out to the error below.
    int id;
    // id is declared outside the labelled block, so after any break it still holds the id of the
    // lookup that failed, and the code after the block can report it.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both divider
      // and image were absent, only divider would be reported, because it is tried earlier.
      id = ViewIds.chat_with_us_card_view;
      MaterialCardView chatWithUsCardView = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUsCardView == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.document_list_view;
      LinearLayout documentListView = ViewBindings.findChildViewById(rootView, id);
      if (documentListView == null) {
        break missingId;
      }

      id = ViewIds.failed_update_message_error;
      StcTextView failedUpdateMessageError = ViewBindings.findChildViewById(rootView, id);
      if (failedUpdateMessageError == null) {
        break missingId;
      }

      id = ViewIds.greeting_text;
      StcTextView greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.issue_status;
      StcTextView issueStatus = ViewBindings.findChildViewById(rootView, id);
      if (issueStatus == null) {
        break missingId;
      }

      id = ViewIds.issue_title;
      StcTextView issueTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueTitle == null) {
        break missingId;
      }

      id = ViewIds.issues_recycler_view;
      RecyclerView issuesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (issuesRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = ViewIds.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = ViewIds.or_text;
      StcTextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = ViewIds.submit_document;
      StcTextView submitDocument = ViewBindings.findChildViewById(rootView, id);
      if (submitDocument == null) {
        break missingId;
      }

      // findChildViewById has a generic return type, so a view that carries this id but is not a
      // LabelValueView fails with ClassCastException at the assignment rather than with the
      // missing-view error. The same holds for every typed lookup here.
      id = ViewIds.ticket_category;
      LabelValueView ticketCategory = ViewBindings.findChildViewById(rootView, id);
      if (ticketCategory == null) {
        break missingId;
      }

      id = ViewIds.ticket_date;
      LabelValueView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = ViewIds.ticket_date_top;
      StcTextView ticketDateTop = ViewBindings.findChildViewById(rootView, id);
      if (ticketDateTop == null) {
        break missingId;
      }

      id = ViewIds.ticket_number;
      LabelValueView ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = ViewIds.ticket_type;
      LabelValueView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      id = ViewIds.upload_button;
      LinearLayout uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned views, so every argument is non-null. The cast
      // of rootView is the last step that can still fail.
      return new FragmentTicketManagementIssueDetailsBinding((ConstraintLayout) rootView,
          chatWithUsCardView, divider, documentListView, failedUpdateMessageError, greetingText,
          image, issueStatus, issueTitle, issuesRecyclerView, mainLayout, messageLayout, orText,
          submitDocument, ticketCategory, ticketDate, ticketDateTop, ticketNumber, ticketType,
          uploadButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, a
    // missing divider gives a name ending in id/divider. That name is appended to the text from
    // StringTable.decode(67291) to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(67291).concat(missingId));
  }
}
