/*
 * An interface that supplies a list of text items and an item count.
 */
package app.support;

import java.util.List;

public interface TextItemSource {
    List<CharSequence> getItems();

    int getItemCount();
}
