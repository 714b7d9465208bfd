package com.peltara.newsroom;

/**
 * Internal interface for dealing with URI scheme registrations.
 */
public interface SchemeRegistry {
   /**
    * Returns whether the given URI scheme is registered.
    */
   boolean isSchemeRegistered(String scheme);

   /**
    * Returns whether the provided profile class is allowed for the given URI
    * scheme.
    */
   boolean allowsProfileClassForScheme(String scheme, Class<?> profileClass);
}
