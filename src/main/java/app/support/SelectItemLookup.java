/*
 * Finds the name of the first SelectItem in a list whose id equals the given id.
 */
package app.support;

import io.swagger.client.model.SelectItem;

import java.util.List;

public abstract class SelectItemLookup {

    public static String findName(final String id, final List<SelectItem> lists) {
        for (SelectItem item : lists) {
            if (item.getId().equals(id)) {
                return item.getName();
            }
        }
        // Reached when no item matches or the list is empty; the method then returns a decoded
        // fallback string.
        return StringTable.decode(49264);
    }
}
