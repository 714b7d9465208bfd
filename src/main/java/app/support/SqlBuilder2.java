/*
 * Builds SQL statement text by joining double-quoted table and column names with fixed fragments
 * taken from StringTable. Each of the four build methods produces one statement using the append
 * helpers. Each helper writes into the given StringBuilder and returns it for chaining. Lists are
 * joined with commas and have no trailing comma, and names are quoted as given.
 */
package app.support;

import de.greenrobot.dao.DaoException;

public abstract class SqlBuilder2 {
    private static final char[] ENCODED_CHARS = StringTable.decode(78562).toCharArray();

    /**
     * The output order is the prefix, the quoted table, a fragment, the quoted column list, a
     * fragment, one placeholder per column, and then a closing parenthesis.
     */
    public static String buildInsert(String prefix, String tableName, String[] columns) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append('\"');
        sb.append(tableName);
        sb.append('\"');
        sb.append(StringTable.decode(78569));
        appendColumns(sb, columns);
        sb.append(StringTable.decode(78570));
        appendPlaceholders(sb, columns.length);
        sb.append(')');
        return sb.toString();
    }

    public static String buildCondition(String tableName, String alias, String[] columns, boolean flag) {
        if (alias == null || alias.length() < 0) {
            throw new DaoException(StringTable.decode(78574));
        }
        // flag picks which of two StringTable fragments opens the text; a null alias has already
        // raised DaoException.
        StringBuilder sb = new StringBuilder(flag ? StringTable.decode(78571) : StringTable.decode(78572));
        // The columns are qualified with the alias and then followed by the quoted table and the
        // alias, each set off by single spaces, which leaves a trailing space.
        appendQualifiedColumns(sb, alias, columns).append(StringTable.decode(78573));
        sb.append('\"');
        sb.append(tableName);
        sb.append('\"');
        sb.append(' ');
        sb.append(alias);
        sb.append(' ');
        return sb.toString();
    }

    public static String buildSelect(String tableName, String[] keyColumns) {
        String quotedTable = "\"" + tableName + "\"";
        StringBuilder sb = new StringBuilder(StringTable.decode(78567));
        sb.append(quotedTable);
        // A null or empty keyColumns leaves just the opening fragment and the table.
        if (keyColumns != null && keyColumns.length > 0) {
            sb.append(StringTable.decode(78568));
            appendEqualsConditions(sb, quotedTable, keyColumns);
        }
        return sb.toString();
    }

    public static String buildUpdate(String tableName, String[] updateColumns, String[] keyColumns) {
        String quotedTable = "\"" + tableName + "\"";
        StringBuilder sb = new StringBuilder(StringTable.decode(78575));
        sb.append(quotedTable);
        sb.append(StringTable.decode(78576));
        appendOrderColumns(sb, updateColumns);
        sb.append(StringTable.decode(78577));
        // keyColumns is used here without a null check, so null throws NullPointerException, while
        // an empty array adds no conditions.
        appendEqualsConditions(sb, quotedTable, keyColumns);
        return sb.toString();
    }

    /**
     * Every position but the last writes the StringTable fragment and the last writes a lone ?, so
     * count 3 gives fragment, fragment, ?; count 0 writes nothing.
     */
    public static StringBuilder appendPlaceholders(StringBuilder sb, int count) {
        for (int i = 0; i < count; i++) {
            if (i < count - 1) {
                sb.append(StringTable.decode(78566));
            } else {
                sb.append('?');
            }
        }
        return sb;
    }

    public static StringBuilder appendQuoted(StringBuilder sb, String name) {
        sb.append('\"');
        sb.append(name);
        sb.append('\"');
        return sb;
    }

    /**
     * The prefix is written bare with a dot after it; only the descriptor label is quoted.
     */
    public static StringBuilder appendColumn(StringBuilder sb, String prefix, ParamDescriptor descriptor) {
        if (prefix != null) {
            sb.append(prefix);
            sb.append('.');
        }
        sb.append('\"');
        sb.append(descriptor.label);
        sb.append('\"');
        return sb;
    }

    /**
     * Writes the table, a StringTable fragment, the column and one closing double quote; this
     * method adds no opening quote itself.
     */
    public static StringBuilder appendTableColumn(StringBuilder sb, String table, String column) {
        sb.append(table);
        sb.append(StringTable.decode(78563));
        sb.append(column);
        sb.append('\"');
        return sb;
    }

    public static StringBuilder appendQualifiedColumns(StringBuilder sb, String table, String[] columns) {
        int length = columns.length;
        for (int i = 0; i < length; i++) {
            appendTableColumn(sb, table, columns[i]);
            if (i < length - 1) {
                sb.append(',');
            }
        }
        return sb;
    }

    public static StringBuilder appendColumns(StringBuilder sb, String[] columns) {
        int length = columns.length;
        for (int i = 0; i < length; i++) {
            sb.append('\"');
            sb.append(columns[i]);
            sb.append('\"');
            if (i < length - 1) {
                sb.append(',');
            }
        }
        return sb;
    }

    /**
     * Each column becomes its table-qualified name plus a StringTable fragment, and the pieces are
     * joined with commas.
     */
    public static StringBuilder appendEqualsConditions(StringBuilder sb, String table, String[] columns) {
        for (int i = 0; i < columns.length; i++) {
            appendTableColumn(sb, table, columns[i]).append(StringTable.decode(78564));
            if (i < columns.length - 1) {
                sb.append(',');
            }
        }
        return sb;
    }

    /**
     * Each quoted name is followed by a StringTable fragment; buildUpdate uses this for the
     * columns it sets.
     */
    public static StringBuilder appendOrderColumns(StringBuilder sb, String[] columns) {
        for (int i = 0; i < columns.length; i++) {
            appendQuoted(sb, columns[i]).append(StringTable.decode(78565));
            if (i < columns.length - 1) {
                sb.append(',');
            }
        }
        return sb;
    }
}
