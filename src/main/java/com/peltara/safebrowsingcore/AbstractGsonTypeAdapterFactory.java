package com.peltara.safebrowsingcore;

import com.google.gson.TypeAdapterFactory;

/**
 * Base class for a Gson type adapter factory.
 */
public abstract class AbstractGsonTypeAdapterFactory implements TypeAdapterFactory {
}
