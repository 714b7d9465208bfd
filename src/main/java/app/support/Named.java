package app.support;

/**
 * A DNS pointer record (netty's DnsPtrRecord): getName() is the host name it points to.
 */
public interface Named extends TimeRecord {
    String getName();
}
