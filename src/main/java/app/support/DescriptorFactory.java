/*
 * Static factory that builds a ParamDirections2 from a name and a dimension count.
 */
package app.support;

public abstract class DescriptorFactory {
    public static ParamDirections2 create(String name, int dimensions) {
        return new ParamDirections2(name, dimensions);
    }
}
