package app.support;

import java.util.List;

/**
 * A contract that provides a list of items.
 */
public interface ItemListProvider extends BaseContract {

    List<ListItem> getItems();
}
