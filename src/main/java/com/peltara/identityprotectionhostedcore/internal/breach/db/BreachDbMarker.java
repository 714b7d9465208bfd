/*
 * Empty marker interface that declares nothing for implementers to provide.
 */
package com.peltara.identityprotectionhostedcore.internal.breach.db;

public interface BreachDbMarker {
}
