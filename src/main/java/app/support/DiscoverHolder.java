/*
 * Holds one Discover model set at construction and returns it through getDiscover.
 */
package app.support;

import io.swagger.client.model.Discover;

public class DiscoverHolder {
  private Discover discover;

  public DiscoverHolder(Discover discover) {
    this.discover = discover;
  }

  public Discover getDiscover() {
    return discover;
  }
}
