/*
 * Wraps the given string, unchanged and possibly null, in a new SingleArgNavDirections4.
 */
package app.support;

public abstract class SingleArgDirectionsFactory {

    public static SingleArgNavDirections4 create(String data) {
        return new SingleArgNavDirections4( data);
    }
}
