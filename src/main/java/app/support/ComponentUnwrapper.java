package app.support;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentUnwrapper {
  /**
   * Follows GeneratedComponentManager links recursively until a Marker5 is reached, then casts. Anything
   * else throws IllegalStateException naming its class. Null fails at getClass.
   */
  public static Object unwrap(Object component, Class type) {
    if (component instanceof Marker5) {
      return type.cast(component);
    } else {
      if (component instanceof GeneratedComponentManager) {
        Object inner = ((GeneratedComponentManager)component).generatedComponent();
        return unwrap(inner, type);
      } else {
        Object[] args = new Object[]{component.getClass(), Marker5.class, GeneratedComponentManager.class};
        String message = String.format(StringTable.decode(59367), args);
        throw new IllegalStateException(message);
      }
    }
  }
}
