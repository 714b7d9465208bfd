/*
 * Builds a SQL string and a positional argument list for one table, then passes both to
 * BoundQuery. where() adds join conditions, and set() adds assignment fragments. build() then
 * composes the text in order: the base statement from SqlBuilder2, the condition text, the set()
 * fragment, then offset and limit. It records the argument indexes of offset and limit. The static
 * DEBUG and VERBOSE flags control logging for every instance.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

public class SqlBuilder {
    /**
     * Global switches read by log(): DEBUG logs the SQL and VERBOSE the arguments; changing them
     * affects all builders.
     */
    public static boolean DEBUG = false;
    public static boolean VERBOSE = false;
    /**
     * Positional values in the order their placeholders appear; cleared and refilled on each
     * build().
     */
    private final List arguments;
    private final JoinBuilder condition;
    private final TaskContext dialect;
    private boolean distinct;
    private Integer limit;
    /**
     * Created lazily by appendSeparator; it stays null until set() adds a column.
     */
    private StringBuilder query;
    private final List pendingClauses;
    private final String tableName;
    private Integer offset;

    protected SqlBuilder(TaskContext d) {
        // The default table name comes from StringTable.
        this(d, StringTable.decode(16229));
    }

    protected SqlBuilder(TaskContext d, String table) {
        this.arguments = new ArrayList();
        this.pendingClauses = new ArrayList();
        this.dialect = d;
        this.tableName = table;
        // The condition builder gets the same dialect and table, so column checks and rendered
        // conditions refer to one table.
        this.condition = new JoinBuilder(d, table);
    }

    public static SqlBuilder create(TaskContext d) {
        return new SqlBuilder(d);
    }

    private void log(String resultSql) {
        if (DEBUG) {
            LogUtil.debug(StringTable.decode(16235) + resultSql);
        }
        if (VERBOSE) {
            LogUtil.debug(StringTable.decode(16236) + this.arguments);
        }
    }

    /**
     * Checks the property with the condition builder first, then writes table.'label'; for
     * example, table users and label name give users.'name'.
     */
    protected StringBuilder appendColumn(StringBuilder sb, ParamDescriptor paramDescriptor) {
        this.condition.checkProperty(paramDescriptor);
        sb.append(this.tableName);
        sb.append('.');
        sb.append('\'');
        sb.append(paramDescriptor.label);
        sb.append('\'');
        return sb;
    }

    /**
     * For each param it writes a separator, the qualified column, an extra fragment for
     * String-typed columns and then op. Separators fall only between entries.
     */
    private void appendValues(String op, ParamDescriptor... params) {
        for (ParamDescriptor param: params) {
            appendSeparator();
            appendColumn(this.query, param);
            if (String.class.equals(param.type)) {
                this.query.append(StringTable.decode(16239));
            }
            this.query.append(op);
        }
    }

    private void appendWhere(StringBuilder sb, String key) {
        // Clearing here makes each build() start empty, so condition values take the first indexes
        // and offset and limit come after them.
        this.arguments.clear();
        for (Object clause: this.pendingClauses) {
            sb.append(StringTable.decode(16231));
            throw null;
        }
        // An empty condition adds neither WHERE text nor arguments.
        if (!this.condition.isEmpty()) {
            sb.append(StringTable.decode(16230));
            this.condition.appendTo(sb, key, this.arguments);
        }
        for (Object clause: this.pendingClauses) {
            throw null;
        }
    }

    private void appendSeparator() {
        // The first call creates the buffer; later calls add a separator only if something was
        // already written.
        if (this.query == null) {
            this.query = new StringBuilder();
        } else if (this.query.length() > 0) {
            this.query.append(StringTable.decode(16237));
        }
    }

    private StringBuilder buildQuery() {
        String buildCondition = SqlBuilder2.buildCondition(this.dialect.getSchemaName(), this.tableName, this.dialect.getColumnNames(), this.distinct);
        StringBuilder query = new StringBuilder(buildCondition);
        appendWhere(query, this.tableName);
        // The set() fragment goes after the conditions, and only when it is non-empty.
        if (this.query != null && this.query.length() > 0) {
            query.append(StringTable.decode(16238));
            query.append(this.query);
        }
        return query;
    }

    /**
     * Returns the argument index of the limit value, or -1 when no limit is set. A limit without
     * an offset throws IllegalStateException.
     */
    private int appendLimit(StringBuilder sb) {
        int i = -1;
        if (this.limit != null) {
            if (this.offset == null) {
                throw new IllegalStateException(StringTable.decode(16234));
            }
            sb.append(StringTable.decode(16233));
            this.arguments.add(this.limit);
            i = this.arguments.size() - 1;
        }
        return i;
    }

    /**
     * Returns the argument index of the offset value, or -1 when no offset is set.
     */
    private int appendOffset(StringBuilder sb) {
        int i = -1;
        if (this.offset != null) {
            sb.append(StringTable.decode(16232));
            this.arguments.add(this.offset);
            i = this.arguments.size() - 1;
        }
        return i;
    }

    public BoundQuery build() {
        StringBuilder query = buildQuery();
        // Offset is appended before limit, matching the text order. With two condition arguments,
        // offset gets index 2 and limit index 3, and BoundQuery receives those indexes.
        int appendOffset = appendOffset(query);
        int appendLimit = appendLimit(query);
        String sqlString = query.toString();
        // Logs the final SQL, and with VERBOSE the arguments, before the query is created.
        log(sqlString);
        return BoundQuery.create(this.dialect, sqlString, this.arguments.toArray(), appendOffset, appendLimit);
    }

    /**
     * Each call adds more assignments to the same fragment; nothing earlier is replaced.
     */
    public SqlBuilder set(ParamDescriptor... params) {
        appendValues(StringTable.decode(16240), params);
        return this;
    }

    /**
     * Conditions accumulate in the JoinBuilder and are rendered only when build() runs.
     */
    public SqlBuilder where(ItemContributor d1, ItemContributor... params) {
        this.condition.addJoins(d1, params);
        return this;
    }
}
