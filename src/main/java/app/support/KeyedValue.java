/*
 * Key-value pair base whose equality requires the same runtime class, an equal int key and equal
 * values. hashCode is key + 31 × value hash, so key 2 with value hash 5 gives 157. A null value
 * throws in equals and hashCode when it is reached.
 */
package app.support;

public abstract class KeyedValue<T> {
    final int key;

     final T value;

     protected KeyedValue(int key, T value) {
        this.key = key;
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public int getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return (this == o) || ((o != null) && (getClass() == o.getClass()) && (key == ((KeyedValue)o).key) && value.equals(((KeyedValue)o).value));
    }

    @Override
    public int hashCode() {
        return key + (value.hashCode() * 31);
    }
}
