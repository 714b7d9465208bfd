/*
 * An abstract Gson TypeAdapterFactory with no members of its own, so create must come from a
 * subclass.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.TypeAdapterFactory;

public abstract class SafeBrowsingTypeAdapterFactory implements TypeAdapterFactory {
}
