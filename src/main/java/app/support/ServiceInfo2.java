package app.support;

/**
 * Read-only accessors; nothing here constrains code, label or count values.
 */
public interface ServiceInfo2 extends ExtendedSource {

    String getCode();

    String getLabel();

    ServiceOwner getOwner();

    int getCount();
}
