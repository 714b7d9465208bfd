/*
 * Static factory that wraps an item id in a new IntArgumentDirections.
 */
package app.support;

import androidx.annotation.NonNull;

public abstract class IndexFactory {
  @NonNull
  public static IntArgumentDirections create(int itemId) {
    return new IntArgumentDirections(itemId);
  }
}
