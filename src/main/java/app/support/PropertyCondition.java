/*
 * Builds a query condition on one property. The bound value is normalised to the column's stored
 * form before being passed to ItemCollector, and the column followed by the name text is written
 * into the SQL.
 */
package app.support;

import de.greenrobot.dao.DaoException;

import java.util.Date;

public class PropertyCondition extends ItemCollector {

    public final ParamDescriptor property;
    public final String name;

    public PropertyCondition(ParamDescriptor property, String name, Object value) {
        super(convertValue(property, value));
        this.property = property;
        this.name = name;
    }

    private static Object convertValue(ParamDescriptor property, Object value) {
        // Arrays are refused outright, whatever the property type.
        if (value != null && value.getClass().isArray()) {
            throw new DaoException(StringTable.decode(45531));
        }
        Class<?> t = property.type;
        // Date properties are stored as milliseconds: a Date becomes its getTime long and a Long
        // passes through unchanged. Anything else, including null, throws.
        if (t == Date.class) {
            if (value instanceof Date) {
                value = ((Date) value).getTime();
            } else {
                if (!(value instanceof Long)) {
                    throw new DaoException(StringTable.decode(45532) + value);
                }
            }
        } else if (t == Boolean.class || t == Boolean.TYPE) {
            if(value instanceof Boolean) {
                int i = ((Boolean) value) ? 1 : 0;
                value = Integer.valueOf(i);
            } else if(value instanceof Number) {
                int i = ((Number) value).intValue();
                if(i != 0 && i != 1) {
                    throw new DaoException(StringTable.decode(45533) + value);
                }
            } else if(value instanceof String) {
                String s = (String) value;
                if(StringTable.decode(45534).equalsIgnoreCase(s)) {
                    value = Integer.valueOf(1);
                } else if(StringTable.decode(45535).equalsIgnoreCase(s)) {
                    value = Integer.valueOf(0);
                } else {
                    throw new DaoException(StringTable.decode(45536) + value);
                }
            }
        }
        return value;
    }

    @Override
    public void appendCondition(StringBuilder builder, String tablePrefix) {
        // SqlBuilder2 writes the column with the table prefix, and the name text is appended
        // directly after it.
        SqlBuilder2.appendColumn(builder, tablePrefix, property).append(name);
    }

}
