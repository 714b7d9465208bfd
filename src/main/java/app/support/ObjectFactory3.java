/*
 * Static factory returning a new SingleArgDirections4 for the given string.
 */
package app.support;

import androidx.annotation.NonNull;

public abstract class ObjectFactory3 {

  @NonNull
  public static SingleArgDirections4 create(@NonNull String data) {
    return new SingleArgDirections4(data);
  }
}
