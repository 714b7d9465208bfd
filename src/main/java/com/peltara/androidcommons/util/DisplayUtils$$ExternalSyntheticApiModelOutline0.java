/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package com.peltara.androidcommons.util;

public abstract class DisplayUtils$$ExternalSyntheticApiModelOutline0 {}
