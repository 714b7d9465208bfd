/*
 * Declares an interface that exposes two long values, a length and a limit.
 */
package app.support;

public interface CountedSource2 {
    long length();

    long limit();
}
