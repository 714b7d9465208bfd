/*
 * Holds either a name, passed to NamedBase, or a list of SelectItem; items stays null when the
 * holder is built from a name.
 */
package app.support;

import io.swagger.client.model.SelectItem;

import java.util.List;

public class SelectItemHolder extends NamedBase {

  private List<SelectItem> items;

  public SelectItemHolder(String name) {
    super(name);
  }

  public SelectItemHolder(List<SelectItem> items) {
    this.items = items;
  }

  public List<SelectItem> getItems() {
    return items;
  }
}
