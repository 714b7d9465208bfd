/*
 * Assigns the given ImageSaver straight to the fragment's fileProvider field, with no checks.
 */
package app.support;

import sa.com.brasafen.ui.ticketmanagement.TicketManagementIssueDetailsFragment;

public abstract class TicketFragmentBinder {
   public static void setFileProvider(TicketManagementIssueDetailsFragment instance, ImageSaver value) {
      instance.fileProvider = value;
   }
}
