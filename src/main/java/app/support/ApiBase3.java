/*
 * ApiBase3 is an abstract class with no members, fields or constructors of its own.
 */
package app.support;

public abstract class ApiBase3 {
}
