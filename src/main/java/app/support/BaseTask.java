package app.support;

/**
 * Base of the queries of one table's accessor: the accessor, the SQL statement and the values
 * bound to its placeholders, as strings.
 */
public abstract class BaseTask {
    protected final TaskContext context;
    protected final String statement;
    protected final String[] parameters;

    protected BaseTask(TaskContext context, String statement, String[] parameters) {
        this.context = context;
        this.statement = statement;
        this.parameters = parameters;
    }
}
