/*
 * Static factory methods, each building and returning a new directions object from its arguments;
 * ofPort is the one that takes two values, a string and an int.
 */
package app.support;

public abstract class Builders {

    public static NamedCountDirections ofPort(String str, int port) {
        return new NamedCountDirections(str, port);
    }

    public static ItemNavDirections ofName(String str) {
        return new ItemNavDirections(str);
    }

    public static SingleArgDirections ofValue(String id) {
        return new SingleArgDirections(id);
    }

    public static NameDirections2 ofBlock(String msg) {
        return new NameDirections2(msg);
    }

}
