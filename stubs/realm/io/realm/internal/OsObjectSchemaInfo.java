// Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo (README.md, Stand-ins): the schema a
// proxy expects for its model class, read from the class's fields.
package io.realm.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    final Class<?> modelClass;
    final List<Field> fields = new ArrayList<Field>();

    public OsObjectSchemaInfo(Class<?> modelClass) {
        this.modelClass = modelClass;
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
    }

    public String getClassName() {
        return modelClass.getSimpleName();
    }
}
