/*
 * Read-only view of a named source: name, indexed strings, size and items.
 */
package app.support;

import java.util.Collection;

public interface ProfileSource {
    String getName();
    String getStringAt(int index);
    int getSize();
    Collection getItems();
}
