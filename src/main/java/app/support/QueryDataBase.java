package app.support;

/**
 * What a query is made from: the accessor, the SQL statement and the initial values of its
 * placeholders. Each query made from it gets its own copy of the values.
 */
public abstract class QueryDataBase {
    protected final TaskContext context;
    protected final String statement;
    protected final String[] parameters;

    protected QueryDataBase(TaskContext context, String statement, String[] parameters) {
        this.context = context;
        this.statement = statement;
        this.parameters = parameters;
    }

    protected abstract BaseTask createQuery();
}
