package app.support;

/**
 * Callback for clicks on ticket details.
 */
public interface TicketDetailsListener {
    /**
     * Receives the number of the clicked entry. The caller decides the range.
     */
    void onTicketDetailsClicked(int number);
}
