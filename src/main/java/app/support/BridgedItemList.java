package app.support;

import java.util.AbstractList;
import java.util.List;

/** Implements {@link List} by unwrapping each element of a list of {@link ResultBridge} values */
public final class BridgedItemList extends AbstractList<AddressResult2> {

  private final List<?extends AddressResult2> items;

  /* package */BridgedItemList(List<? extends AddressResult2> bridgeItemList) {
    // Keeps a reference to the list rather than a copy, so later changes to it show through.
    this.items = bridgeItemList;
  }

  @Override
  public AddressResult2 get(int index) {
    // Every element must be a ResultBridge, or get throws ClassCastException. Elements are
    // unwrapped on each access.
    return ((ResultBridge) items.get(index)).unwrap();
  }

  @Override
  public boolean equals(Object o) {
    // Two bridged lists compare their backing lists directly; anything else uses AbstractList
    // element-wise equality.
    if (o instanceof BridgedItemList) {
      return items.equals(((BridgedItemList) o).items);
    } else {
      return super.equals(o); 
    }
  }

  // use default AbstractList.hashcode
  @Override
  public int hashCode() {
    return super.hashCode();
  }

  @Override
  public int size() {
    return items.size();
  }
}
