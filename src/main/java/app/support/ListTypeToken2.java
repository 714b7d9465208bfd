/*
 * A Gson TypeToken subclass that captures the generic type List<?> for deserialization.
 */
package app.support;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ListTypeToken2 extends TypeToken<List<?>> {
   ListTypeToken2() {
   }
}
