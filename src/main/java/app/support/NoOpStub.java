/*
 * Empty package-private class holding nothing but a package-private no-argument constructor.
 */
package app.support;

class NoOpStub {
    NoOpStub() {
    }
}
