/*
 * Interface for items that can be compared with each other and that expose label, key, timestamp
 * and flag accessors along with setters.
 */
package app.support;

public interface SortableItem extends Comparable<SortableItem> {

    long DEFAULT_ID = 0L;

    static boolean checkInit() {
        NativeBridge.a(SortableItem.class, 2110);
        return true;
    }

    /**
     * Interface fields are implicitly static and final, so checkInit runs once while the interface
     * is initialized.
     */
    boolean initialized = checkInit();

    void setTimestamp(long timestamp);

    void setEnabled(boolean enabled);

    String getLabel();

    void setTitle(String title);

    void setVisible(boolean visible);

    void setUrl(String url);

    void setName(String name);

    void setActive(boolean active);

    String getSubtitle();

    String getKey();

    boolean isPinned();

    long getTimestamp();

    boolean isEnabled();

    boolean isHidden();

    String getDescription();
}
