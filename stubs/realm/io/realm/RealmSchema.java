// Stand-in for Realm Java's io.realm.RealmSchema (README.md, Stand-ins): the column info of each model class.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<Class<?>, ColumnInfo>();

    RealmSchema(RealmProxyMediator mediator) {
        OsSchemaInfo schema = new OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values());
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            columnInfos.put(clazz, mediator.createColumnInfo(clazz, schema));
        }
    }

    ColumnInfo getColumnInfo(Class<?> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
        }
        return info;
    }

    /** The fields a dotted path goes through, from clazz on; an unknown field throws. */
    Field[] resolve(Class<?> clazz, String path) {
        String[] names = path.split("\\.");
        Field[] fields = new Field[names.length];
        for (int i = 0; i < names.length; i++) {
            fields[i] = clazz == null ? null : getColumnInfo(clazz).getField(names[i]);
            if (fields[i] == null) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' not found in "
                        + (clazz == null ? "'" + path + "'." : "class '" + clazz.getSimpleName() + "'."));
            }
            clazz = i + 1 < names.length && RealmModel.class.isAssignableFrom(ColumnInfo.targetType(fields[i]))
                    ? ColumnInfo.targetType(fields[i]) : null;
        }
        return fields;
    }
}
