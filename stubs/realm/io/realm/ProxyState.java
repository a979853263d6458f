// Stand-in for Realm Java's io.realm.ProxyState (README.md, Stand-ins): ties a managed object (a proxy) to
// its Realm and column info; the proxies' realmGet$/realmSet$ methods read and write through it.
package io.realm;

import io.realm.internal.ColumnInfo;

public final class ProxyState<E extends RealmModel> {
    private final E model;
    private final Realm realm;
    private final ColumnInfo columnInfo;

    public ProxyState(E model) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.model = model;
        this.realm = (Realm) context.realm;
        this.columnInfo = context.columnInfo;
    }

    public Realm getRealm() {
        return realm;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String field) {
        return (T) ColumnInfo.get(columnInfo.getField(field), model);
    }

    public void set(String field, Object value) {
        ColumnInfo.set(columnInfo.getField(field), model, value);
    }
}
