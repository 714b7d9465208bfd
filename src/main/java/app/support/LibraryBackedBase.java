/*
 * Thin subclass of NamedValue6 that only forwards a name to the superclass constructor.
 */
package app.support;

public class LibraryBackedBase extends NamedValue6 {
    public LibraryBackedBase(String name) {
        super(name);
    }
}
