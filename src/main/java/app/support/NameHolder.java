/*
 * Holds a name given at construction and exposes it only for reading.
 */
package app.support;

public class NameHolder {


    private String name;


    public NameHolder(String name) {


           this.name=name;
    }

    public String getName() {

        return name;
    }

}
