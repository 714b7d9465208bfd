package app.support;

import java.util.List;

/**
 * A SOCKS5 message that carries an ordered list of {@link Item}s, as {@link ImmutableItemList}
 * does.
 */
public interface ItemSource extends BaseContract {
    List<Item> getItems();
}
