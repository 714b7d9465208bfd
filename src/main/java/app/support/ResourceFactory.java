/*
 * Static factory that wraps one source string in a SingleArgDirections6.
 */
package app.support;

public abstract class ResourceFactory {
	public static SingleArgDirections6 create(String source) {
		return new SingleArgDirections6( source );
	}
}
