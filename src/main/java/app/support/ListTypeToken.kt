/*
 * A Gson TypeToken subclass that captures the generic type MutableList<*> at runtime.
 */
package app.support

import com.google.gson.reflect.TypeToken

class ListTypeToken : TypeToken<MutableList<*>>()
