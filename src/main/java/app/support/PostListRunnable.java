/*
 * Runnable that, when run, wraps the stored list in a ListResult3 and posts it on the
 * TicketApiService as an event of that class.
 */
package app.support;

import java.util.List;

public class PostListRunnable implements Runnable {
    final TicketApiService target;
    final List items;
    PostListRunnable(TicketApiService target, List items) {
        this.target = target;
        this.items = items;
    }
    @Override
    public void run() {
        target.postEvent(new ListResult3(items), ListResult3.class);
    }
}
