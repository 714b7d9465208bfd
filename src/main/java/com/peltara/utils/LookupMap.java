/*
 * A raw HashMap under its own type name, adding no behavior.
 */
package com.peltara.utils;

import java.util.HashMap;

public final class LookupMap extends HashMap {
}
