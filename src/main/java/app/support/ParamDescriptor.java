/*
 * Immutable description of one parameter: its position, type, name, required flag and label.
 */
package app.support;

public class ParamDescriptor {
    public final int position;
    public final Class type;
    public final String name;
    public final boolean required;
    public final String label;

    public ParamDescriptor(int position, Class type, String name, boolean required, String label) {
        this.position = position;
        this.type = type;
        this.name = name;
        this.required = required;
        this.label = label;
    }

    public ItemContributor bindValue(Object value) {
        // Pairs this descriptor and the value with a fixed decoded string in a new
        // PropertyCondition.
        return new PropertyCondition(ParamDescriptor.this, StringTable.decode(52861), value);
    }

}
