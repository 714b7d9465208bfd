/*
 * Empty abstract base class that has no members or behaviour of its own.
 */
package app.support;

public abstract class SealedBase3 {

}
