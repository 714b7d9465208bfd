/*
 * Holds either an object value or a name with an optional integer code; valueSet tells the object
 * constructor apart from the name constructors.
 */
package app.support;

public class Payload {
    private Object value;
    private int code;

    private String name;
    private int index;
    private boolean valueSet;
    public Payload(Object value) {
        this.value = value;
        // Set only by this constructor, so even a null value passed here counts as set, while both
        // name constructors leave it false.
        valueSet = true;
    }

    public Payload(String name) {
        this.name = name;
    }
    public Payload(String name,int code) {
        this.name = name;
        this.code = code;
    }
    public int getIndex() {
        return index;
    }

    public boolean isValueSet() {
        return valueSet;
    }

    public Object getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
