/*
 * Passes a selection on to the SelectionStore only when the name is in the allowed list, and
 * clears the store by selecting null.
 */
package app.support;

import java.util.List;

public class FilteredListener implements SelectionResult {
    private final List<String> allowedNames;
    private final SelectionStore selectionStore;

    /**
     * Empty hook called for names outside the allowed list; subclasses can override it to react to
     * them.
     */
    public void onFiltered(String str) throws Exception {
    }

    public FilteredListener(SelectionStore selectionStore, List<String> list) {
        this.selectionStore = selectionStore;
        this.allowedNames = list;
    }

    @Override
    public void onCleared() {
        this.selectionStore.select(null);
    }

    @Override
    public void onSelected(String str) throws Exception {
        if (this.allowedNames.contains(str)) {
            this.selectionStore.select(str);
        } else {
            onFiltered(str);
        }
    }
}
