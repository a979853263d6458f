// Stand-in for Realm Java's io.realm.internal.ColumnInfo (README.md, Stand-ins): the columns of one model
// class (its stored fields) and its @LinkingObjects backlinks, with reflective access to an object's values.
package io.realm.internal;

import io.realm.annotations.LinkingObjects;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Class<?> modelClass;
    private final Map<String, Field> columns = new LinkedHashMap<String, Field>();
    private final Map<String, Field> backlinks = new LinkedHashMap<String, Field>();

    protected ColumnInfo(OsSchemaInfo schema, String className) {
        OsObjectSchemaInfo info = schema.getObjectSchemaInfo(className);
        modelClass = info.modelClass;
        for (Field field : info.fields) {
            (field.isAnnotationPresent(LinkingObjects.class) ? backlinks : columns).put(field.getName(), field);
        }
    }

    public Class<?> getModelClass() {
        return modelClass;
    }

    public Collection<Field> getColumns() {
        return columns.values();
    }

    public Collection<Field> getBacklinks() {
        return backlinks.values();
    }

    /** The column or backlink of that name, or null. */
    public Field getField(String name) {
        Field field = columns.get(name);
        return field != null ? field : backlinks.get(name);
    }

    /** The class a backlink's results hold, or a column's own type. */
    public static Class<?> targetType(Field field) {
        if (field.isAnnotationPresent(LinkingObjects.class)) {
            return (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        }
        return field.getType();
    }

    public static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The values of an object's columns, in column order. */
    public Object[] values(Object object) {
        Object[] values = new Object[columns.size()];
        int i = 0;
        for (Field field : columns.values()) {
            values[i++] = get(field, object);
        }
        return values;
    }

    public void restore(Object object, Object[] values) {
        int i = 0;
        for (Field field : columns.values()) {
            set(field, object, values[i++]);
        }
    }
}
