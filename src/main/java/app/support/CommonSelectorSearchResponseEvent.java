package app.support;

import io.swagger.client.model.SelectItem;

import java.util.List;

/**
 * The items of a selector search (posted by ResponseCallback and by the KYC screen for the
 * multi-selector), or (message constructor) the error, with the list left null.
 */
public class CommonSelectorSearchResponseEvent extends NamedBase {
    private List<SelectItem> selectItems;

    public CommonSelectorSearchResponseEvent(List<SelectItem> selectItems) {
        this.selectItems = selectItems;
    }

    public CommonSelectorSearchResponseEvent(String message) {
        super(message);
    }

    public List<SelectItem> getSelectItems() {
        return selectItems;
    }
}
