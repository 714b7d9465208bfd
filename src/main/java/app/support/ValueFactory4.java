package app.support;

public abstract class ValueFactory4 {

    /**
     * Each call builds a new FloatArgDirections.
     */
    static public FloatArgDirections of(float value){

        return new FloatArgDirections(value);
    }

}
