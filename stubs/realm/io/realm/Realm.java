// Stand-in for Realm Java's io.realm.Realm (README.md, Stand-ins). The real library's native code can't run
// here, so this is an in-memory object store: one per Realm.init (a fresh, empty database at each start),
// whose model classes, object creation and copies go through the generated DefaultRealmModuleMediator.
// Managed objects are the proxies themselves and keep their values in their own fields; a transaction
// remembers every object's values, so cancelling it (or an exception in executeTransaction) restores them.
package io.realm;

import android.content.Context;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.annotations.LinkingObjects;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

/**
 * One instance serves every thread with no thread check, unlike Realm Java, whose instances throw
 * when used from a thread other than the one that opened them.
 */
public class Realm extends BaseRealm {
    private static Realm defaultInstance;

    private final RealmProxyMediator mediator = new DefaultRealmModuleMediator();
    private final RealmSchema schema = new RealmSchema(mediator);
    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<Class<?>, List<RealmModel>>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<RealmResults<?>> watched = new ArrayList<RealmResults<?>>();
    private Map<Class<?>, List<RealmModel>> tablesBefore;
    private Map<RealmModel, Object[]> valuesBefore;
    volatile long version;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            tables.put(clazz, new ArrayList<RealmModel>());
        }
    }

    /**
     * Each call discards all objects, unlike Realm Java, where calls after the first do nothing
     * and the data lives in a file.
     */
    public static synchronized void init(Context context) {
        defaultInstance = new Realm();
    }

    /**
     * Every caller on any thread gets this same instance, whereas Realm Java hands out a
     * reference-counted instance per thread.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return defaultInstance;
    }

    RealmSchema getSchema() {
        return schema;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        schema.getColumnInfo(clazz);
        return new RealmQuery<E>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> List<E> table(Class<E> clazz) {
        return new ArrayList<E>((List<E>) tables.get(clazz));
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    public void beginTransaction() {
        writeLock.lock();
        if (writeLock.getHoldCount() > 1) {
            writeLock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        tablesBefore = new HashMap<Class<?>, List<RealmModel>>();
        valuesBefore = new IdentityHashMap<RealmModel, Object[]>();
        for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
            tablesBefore.put(table.getKey(), new ArrayList<RealmModel>(table.getValue()));
            for (RealmModel object : table.getValue()) {
                valuesBefore.put(object, schema.getColumnInfo(table.getKey()).values(object));
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        Set<RealmModel> changed = Collections.newSetFromMap(new IdentityHashMap<RealmModel, Boolean>());
        for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
            for (RealmModel object : table.getValue()) {
                Object[] before = valuesBefore.get(object);
                if (before == null || !Arrays.equals(before, schema.getColumnInfo(table.getKey()).values(object))) {
                    changed.add(object);
                }
            }
        }
        end();
        List<RealmResults<?>> listening;
        synchronized (this) {
            listening = new ArrayList<RealmResults<?>>(watched);
        }
        // Watched results hear of the commit at once on the committing thread, unlike Realm Java,
        // which delivers change notifications later on each listening thread's looper.
        for (RealmResults<?> results : listening) {
            results.committed(changed);
        }
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            tables.putAll(tablesBefore);
        }
        for (Map.Entry<RealmModel, Object[]> values : valuesBefore.entrySet()) {
            schema.getColumnInfo(values.getKey().getClass().getSuperclass()).restore(values.getKey(), values.getValue());
        }
        end();
    }

    private void end() {
        tablesBefore = null;
        valuesBefore = null;
        version++;
        writeLock.unlock();
    }

    /** Runs the transaction and commits it; an exception cancels it, leaving the data as it was, and is rethrown. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** A new managed object, made by the mediator, whose backlink fields hold their live results. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        ColumnInfo info = schema.getColumnInfo(clazz);
        E object = mediator.newInstance(clazz, this, null, info, false, Collections.<String>emptyList());
        for (Field backlink : info.getBacklinks()) {
            @SuppressWarnings("unchecked")
            Class<RealmModel> source = (Class<RealmModel>) ColumnInfo.targetType(backlink);
            String link = backlink.getAnnotation(LinkingObjects.class).value();
            ColumnInfo.set(backlink, object, new RealmQuery<RealmModel>(this, source).linkingTo(link, object).findAll());
        }
        synchronized (this) {
            tables.get(clazz).add(object);
        }
        version++;
        return object;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        return mediator.copyOrUpdate(this, object, false, new IdentityHashMap<RealmModel, RealmObjectProxy>(),
                Collections.<ImportFlag>emptySet());
    }

    void delete(RealmModel object) {
        checkInTransaction();
        synchronized (this) {
            tables.get(object.getClass().getSuperclass()).remove(object);
            for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {   // links to it become null
                for (Field field : schema.getColumnInfo(table.getKey()).getColumns()) {
                    if (!field.getType().isInstance(object)) continue;
                    for (RealmModel other : table.getValue()) {
                        if (ColumnInfo.get(field, other) == object) ColumnInfo.set(field, other, null);
                    }
                }
            }
        }
        version++;
    }

    synchronized void watch(RealmResults<?> results) {
        watched.add(results);
    }

    // The shared work of the proxies' static methods.

    /** A managed copy of an unmanaged object, its links copied too; managed objects of this Realm stay. */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copy(ColumnInfo info, E object, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() == this) {
            return object;
        }
        if (cache.containsKey(object)) {
            return (E) cache.get(object);
        }
        E copy = createObject((Class<E>) info.getModelClass());
        cache.put(object, (RealmObjectProxy) copy);
        for (Field column : info.getColumns()) {
            Object value = ColumnInfo.get(column, object);
            ColumnInfo.set(column, copy, value instanceof RealmModel ? mediator.copyOrUpdate(this, (RealmModel) value,
                    false, cache, Collections.<ImportFlag>emptySet()) : value);
        }
        return copy;
    }

    /** Copies the object in (no class has a primary key, so insertOrUpdate inserts too); its row number. */
    long insert(RealmModel object, Map<RealmModel, Long> cache) {
        RealmModel managed = copyToRealm(object);
        long row = tables.get(managed.getClass().getSuperclass()).indexOf(managed);
        cache.put(object, row);
        return row;
    }

    void insert(Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(objects.next(), cache);
        }
    }

    /** A new managed object holding the values of the JSON object's keys that name its columns. */
    <E extends RealmModel> E createFromJson(Class<E> clazz, JSONObject json) {
        E object = createObject(clazz);
        for (Field column : schema.getColumnInfo(clazz).getColumns()) {
            Object value = json.opt(column.getName());
            if (value instanceof JSONObject) {
                value = createFromJson(column.getType().asSubclass(RealmModel.class), (JSONObject) value);
            }
            if (value != null) {
                ColumnInfo.set(column, object, value == JSONObject.NULL ? null : convert(column.getType(), value));
            }
        }
        return object;
    }

    <E extends RealmModel> E createFromJson(Class<E> clazz, JsonReader reader) throws IOException {
        E object = createObject(clazz);
        ColumnInfo info = schema.getColumnInfo(clazz);
        reader.beginObject();
        while (reader.hasNext()) {
            Field column = info.getField(reader.nextName());
            JsonToken token = reader.peek();
            if (column == null || column.getType() == RealmResults.class) {
                reader.skipValue();
            } else if (token == JsonToken.NULL) {
                reader.nextNull();
                ColumnInfo.set(column, object, null);
            } else if (token == JsonToken.BEGIN_OBJECT) {
                ColumnInfo.set(column, object, createFromJson(column.getType().asSubclass(RealmModel.class), reader));
            } else {
                ColumnInfo.set(column, object, convert(column.getType(), token == JsonToken.BOOLEAN ? reader.nextBoolean() : reader.nextString()));
            }
        }
        reader.endObject();
        return object;
    }

    private static Object convert(Class<?> type, Object value) {
        String text = String.valueOf(value);
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(text);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(text);
        } else if (type == float.class || type == Float.class) {
            return Float.valueOf(text);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(text);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(text);
        }
        return type == String.class ? text : value;
    }

    /** An unmanaged copy of a managed object, its links copied down to maxDepth (null below). */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E detach(E object, int depth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (object == null || depth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(object);
        if (cached != null && cached.minDepth <= depth) {
            return (E) cached.object;
        }
        try {
            E copy = (E) object.getClass().getSuperclass().getDeclaredConstructor().newInstance();
            cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(depth, copy));
            ColumnInfo info = ((RealmObjectProxy) object).realmGet$proxyState().getRealm().schema.getColumnInfo(copy.getClass());
            for (Field column : info.getColumns()) {
                Object value = ColumnInfo.get(column, object);
                ColumnInfo.set(column, copy, value instanceof RealmModel ? detach((RealmModel) value, depth + 1, maxDepth, cache) : value);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
