package app.support;

/**
 * A DNS record whose data is a host name (a pointer record): getName() is that host name.
 */
public interface Named extends TimeRecord {
    String getName();
}
