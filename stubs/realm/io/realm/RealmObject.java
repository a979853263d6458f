// Stand-in for Realm Java's io.realm.RealmObject (README.md, Stand-ins): base class of the models; a managed
// object is a proxy subclass (io.realm.com_ixdeza_pos_db_XRealmProxy) that knows its Realm.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {
    /** Removes this managed object from its Realm; inside a transaction only. */
    public final void deleteFromRealm() {
        if (!(this instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        getRealm().delete(this);
    }

    /** The Realm of a managed object, null for an unmanaged one. */
    public Realm getRealm() {
        return this instanceof RealmObjectProxy ? ((RealmObjectProxy) this).realmGet$proxyState().getRealm() : null;
    }
}
