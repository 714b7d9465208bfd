/*
 * Event holding either a list of country select items or an error message passed to NamedBase;
 * items stays null in the error form.
 */
package app.support;

import io.swagger.client.model.SelectItem;

import java.util.List;

public class CountriesListResponseEvent extends NamedBase {

    private List<SelectItem> items;


    public CountriesListResponseEvent(String error) {
        super(error);
    }

    public CountriesListResponseEvent(List<SelectItem> items) {
        this.items = items;
    }

    public List<SelectItem> getItems() {
        return items;
    }
}
