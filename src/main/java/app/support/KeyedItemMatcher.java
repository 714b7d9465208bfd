/*
 * Tunes an ExpiringHostCache for KeyedItem: items with a secondary key are ignored, and two items
 * match on primary key when the old item has one, otherwise on secondary key.
 */
package app.support;

public class KeyedItemMatcher extends ExpiringHostCache<KeyedItem> {
    final CachingResolver owner;

    KeyedItemMatcher(CachingResolver userLocationHelper) {
        this.owner = userLocationHelper;
    }

    @Override
    protected boolean isIgnored(KeyedItem locationRequest) {
        return locationRequest.getSecondaryKey() != null;
    }

    @Override
    protected boolean sameHost(KeyedItem oldItem, KeyedItem newItem) {
        if (oldItem.getPrimaryKey() != null) {
            return oldItem.getPrimaryKey().equals(newItem.getPrimaryKey());
        } else if (newItem.getPrimaryKey() != null) {
            return false;
        }
        // Reached only when both primary keys are null; a null old secondary key throws
        // NullPointerException.
        return oldItem.getSecondaryKey().equals(newItem.getSecondaryKey());
    }
}
