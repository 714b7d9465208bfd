package app.support;

/**
 * A query built by SqlBuilder: the statement with its bound values, and the positions of the limit
 * and offset values among them (-1 when the statement has none).
 */
public class BoundQuery extends BaseRequestTask {
    private final RecordDescriptor queryData;

    BoundQuery(RecordDescriptor queryData, TaskContext context, String statement, String[] parameters,
               int limitPosition, int offsetPosition) {
        super(context, statement, parameters, limitPosition, offsetPosition);
        this.queryData = queryData;
    }

    /**
     * The values are bound as strings; a null value stays null.
     */
    static BoundQuery create(TaskContext context, String statement, Object[] values, int offsetPosition,
                             int limitPosition) {
        RecordDescriptor queryData = new RecordDescriptor(context, statement, toStringArray(values),
                limitPosition, offsetPosition);
        return queryData.createQuery();
    }

    private static String[] toStringArray(Object[] values) {
        String[] strings = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            strings[i] = value != null ? value.toString() : null;
        }
        return strings;
    }
}
