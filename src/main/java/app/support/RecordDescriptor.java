/*
 * Query descriptor that adds limit and offset positions to the context, statement and parameters
 * held by QueryDataBase.
 */
package app.support;

public final class RecordDescriptor extends QueryDataBase {


    //region Private Properties

    private final int limitPosition;

    private final int offsetPosition;

    //endregion


    //region Constructors

    RecordDescriptor(TaskContext context, String statement, String[] parameters, int limitPosition, int offsetPosition) {
        super(context, statement, parameters);
        this.limitPosition = limitPosition;
        this.offsetPosition = offsetPosition;
    }

    //endregion


    //region Protected Methods

    @Override
    protected BoundQuery createQuery() {
        // Clones the parameter array so each BoundQuery gets its own copy of the array.
        return new BoundQuery(this, context, statement, parameters.clone(), limitPosition, offsetPosition);
    }

    //endregion


}
