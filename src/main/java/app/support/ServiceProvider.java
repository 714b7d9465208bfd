/*
 * Interface with two accessors, one returning a WindowController2 and one returning a
 * StreamCounter.
 */
package app.support;

public interface ServiceProvider {
    WindowController2 getConfig();

    StreamCounter getStorage();
}
