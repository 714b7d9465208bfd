/*
 * Gathers, by reflection, the table name and column layout of an entity class, and creates a
 * statement cache for them. The constructor reads the table name from a public static field. It
 * collects property descriptors from a companion class and splits the columns into key and non-key
 * lists. It also records whether a single key has an integer type. That flag decides which
 * identity cache setIdentityScope creates. Copies made through clone or the copy constructor share
 * every array and the statement cache, but start with no identity cache.
 */
package app.support;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Internal-use class holding meta-data for an entity and connecting it to an {@link SqliteStatementCache}.
 * 
 */
public final class EntityConfig implements Cloneable {

    public final SQLiteDatabase db;
    public final String tableName;
    public final ParamDescriptor[] allProperties;
    public final String[] allColumns;
    public final String[] pkColumns;
    public final String[] nonPkColumns;
    public final ParamDescriptor pkProperty;
    public final SqliteStatementCache statements;
    public final boolean keyIsNumeric;
    private ObjectStore2 identityScope;

    public EntityConfig(SQLiteDatabase db, Class entityClass) {
        this.db = db;
        try {
            Field staticField = entityClass.getField(StringTable.decode(64247));
            tableName = (String) staticField.get(null);

            // The array is indexed by each descriptor's position, so allColumns keeps that same
            // column order.
            allProperties = readProperties(entityClass);
            allColumns = new String[allProperties.length];
            List<String> pkColumnList = new ArrayList<String>();
            List<String> nonPkColumnList = new ArrayList<String>();
            ParamDescriptor pkProperty = null;
            for(int i = 0; i < allProperties.length; i++) {
                ParamDescriptor prop = allProperties[i];
                String name = prop.label;
                allColumns[i] = name;

                if(prop.required) {
                    pkColumnList.add(name);
                    pkProperty = prop;
                } else {
                    nonPkColumnList.add(name);
                }
            }
            nonPkColumns = nonPkColumnList.toArray(new String[nonPkColumnList.size()]);
            pkColumns = pkColumnList.toArray(new String[pkColumnList.size()]);

            // A key descriptor is kept only when exactly one property is marked required. With
            // zero or several key columns, pkProperty is null and keyIsNumeric is false.
            this.pkProperty = pkColumns.length == 1 ? pkProperty : null;
            statements = new SqliteStatementCache(db, tableName, allColumns, pkColumns);
            if(this.pkProperty != null) {
                Class type = this.pkProperty.type;
                // Covers the primitive and boxed forms of long, int, short and byte. Any other key
                // type, such as String, counts as non-numeric.
                keyIsNumeric = type.equals(long.class) || type.equals(Long.class) || type.equals(int.class) || type.equals(Integer.class) || type.equals(short.class) || type.equals(Short.class) || type.equals(byte.class) || type.equals(Byte.class);
            } else {
                keyIsNumeric = false;
            }

        } catch (Exception e) {
            // Any failure in lookup or reflection is wrapped here with its cause, including a
            // DaoException thrown by readProperties.
            throw new DaoException(StringTable.decode(64248), e);
        }
    }

    public EntityConfig(EntityConfig toClone) {
        db = toClone.db;
        tableName = toClone.tableName;
        allProperties = toClone.allProperties;
        allColumns = toClone.allColumns;
        pkColumns = toClone.pkColumns;
        nonPkColumns = toClone.nonPkColumns;
        pkProperty = toClone.pkProperty;
        statements = toClone.statements;
        // identityScope is not copied, so a clone has no identity cache until setIdentityScope is
        // called on it.
        keyIsNumeric = toClone.keyIsNumeric;
    }
    
    /**
     * Loads the companion class whose name is the entity class name plus a suffix, and keeps each
     * field value that is a ParamDescriptor. The array has one slot per descriptor, so distinct
     * positions in range fill every slot. A repeated position throws DaoException, and a position
     * at or above the count throws ArrayIndexOutOfBoundsException.
     */
    private static ParamDescriptor[] readProperties(Class clazz) throws ClassNotFoundException, IllegalAccessException {
        Class propertiesClass = Class.forName(clazz.getName() + StringTable.decode(64249));
        Field[] fields = propertiesClass.getDeclaredFields();
        ArrayList<ParamDescriptor> props = new ArrayList<ParamDescriptor>();
        for (Field field : fields) {
            int modifiers = field.getModifiers();
            // Both the STATIC and PUBLIC bits must be set; a field with only one of them is
            // skipped.
            if((modifiers & (Modifier.STATIC | Modifier.PUBLIC)) == (Modifier.STATIC | Modifier.PUBLIC)) {
                Object value = field.get(null);
                if(value instanceof ParamDescriptor) {
                    ParamDescriptor prop = (ParamDescriptor) value;
                    props.add(prop);
                }
            }
        }
        ParamDescriptor[] propArray = new ParamDescriptor[props.size()];
        for (ParamDescriptor prop : props) {
            int ordinal = prop.position;
            if(propArray[ordinal] != null) {
                throw new DaoException(StringTable.decode(64250));
            }
            propArray[ordinal] = prop;
        }
        return propArray;
    }

    /** The {@link ObjectStore2} used depends on the key type: numeric keys use {@link WeakValueCache2}. */
    public ObjectStore2 getIdentityScope() {
        return identityScope;
    }

    /**
     * None clears the cache. Session builds a fresh cache on every call and discards any earlier
     * one, using WeakValueCache2 for numeric keys and WeakValueCache otherwise. Any other scope
     * type throws IllegalArgumentException.
     */
    public void setIdentityScope(IdentityScopeType type) {
        if(type == IdentityScopeType.None) {
            identityScope = null;
        } else if(type == IdentityScopeType.Session) {
            if(keyIsNumeric) {
                identityScope = new WeakValueCache2();
            } else {
                identityScope = new WeakValueCache();
            }
        } else {
            throw new IllegalArgumentException(StringTable.decode(64251) + type);
        }
    }

    @Override
    public EntityConfig clone() {
        return new EntityConfig(this);
    }
}
