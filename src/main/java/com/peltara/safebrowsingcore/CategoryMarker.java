/*
 * Declares CategoryMarker, an empty interface with no methods or constants.
 */
package com.peltara.safebrowsingcore;

public interface CategoryMarker {

}
