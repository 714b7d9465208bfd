package app.support;

/**
 * The first profile service ApiClientManager creates; nothing calls it yet.
 */
public interface TicketApi4 {
}
