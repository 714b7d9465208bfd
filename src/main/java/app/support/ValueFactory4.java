package app.support;

public abstract class ValueFactory4 {

    /**
     * Creation is delegated to FloatArgNavigation.create.
     */
    static public FloatArgDirections of(float value){

        return FloatArgNavigation.create(value);
    }

}
