/*
 * Empty package-private class with only a package-private no-argument constructor.
 */
package app.support;

class NoOpHolder {
    NoOpHolder() {
    }
}
