/*
 * Holds a code, name and label given at construction and exposes them, along with an int count,
 * through getters only; no setters exist.
 */
package app.support;

public class CodeLabel {
    private String name;
    private String label;

    public int getCount() {
        return count;
    }

    private int count;

    public int getCode() {
        return code;
    }

    private int code;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public CodeLabel(int code,String name,String label)
    {
        this.code = code;
        this.name = name;
        this.label = label;
    }
}
