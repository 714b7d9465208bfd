package com.peltara.sdkcoresecurity.internal

import app.support.ValueProvider2

/**
 * Lets the component's sender-config map take a config builder as a lambda with `map[type] = { }`,
 * as `put` does: the compiler converts a lambda to the Java `ValueProvider2` only where it is a
 * Java method's argument, not through the generic `set` operator.
 */
internal operator fun <K> MutableMap<K, ValueProvider2>.set(key: K, value: () -> Any?) {
    put(key, ValueProvider2(value))
}
