// Stand-in for Realm Java's io.realm.RealmObject (README.md, Stand-ins): base class of the models.
package io.realm;

public abstract class RealmObject implements RealmModel {
    public final void deleteFromRealm() {
        throw new UnsupportedOperationException();
    }

    public Realm getRealm() {
        throw new UnsupportedOperationException();
    }
}
