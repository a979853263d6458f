// Stand-in for Realm Java's io.realm.Realm (README.md, Stand-ins).
package io.realm;

import android.content.Context;

public class Realm {
    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) { throw new UnsupportedOperationException(); }
    public static Realm getDefaultInstance() { throw new UnsupportedOperationException(); }
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) { throw new UnsupportedOperationException(); }
    public <E extends RealmModel> E createObject(Class<E> clazz) { throw new UnsupportedOperationException(); }
    public <E extends RealmModel> E copyToRealm(E object) { throw new UnsupportedOperationException(); }
    public void executeTransaction(Transaction transaction) { throw new UnsupportedOperationException(); }
    public void beginTransaction() { throw new UnsupportedOperationException(); }
    public void commitTransaction() { throw new UnsupportedOperationException(); }
}
