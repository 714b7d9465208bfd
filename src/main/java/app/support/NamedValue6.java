/*
 * Abstract holder whose identity is its name. Equality needs the same concrete class and equal
 * names, with two nulls counting as equal, and hashCode is the name's hash, or 0 for a null name.
 */
package app.support;

public abstract class NamedValue6 {
  private final String name;

  public NamedValue6(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    NamedValue6 metadata = (NamedValue6) o;

    if (name != null ? !name.equals(metadata.name) : metadata.name != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return (name != null ? name.hashCode() : 0);
  }

  @Override
  public String toString() {
    return StringTable.decode(27114)
        + name
        + '\''
        + '}';
  }
}
