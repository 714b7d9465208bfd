/*
 * Runnable that, when run, posts a CrmFieldsRequest wrapping the stored list to the dispatcher,
 * keyed by the CrmFieldsRequest class.
 */
package app.support;

import java.util.List;

public class ListLoadTask implements Runnable {
  final TicketApiService dispatcher;
  final List items;

  ListLoadTask(TicketApiService dispatcher, List items) {
    this.dispatcher = dispatcher;
    this.items = items;
  }

  @Override
  public void run() {
    dispatcher.postEvent(new CrmFieldsRequest(items), CrmFieldsRequest.class);
  }
}
