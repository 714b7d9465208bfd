/*
 * SslEnumMaps is a concrete class declaring no fields or methods.
 */
package app.support;

public class SslEnumMaps {
}
