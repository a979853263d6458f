// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (README.md, Stand-ins): the type of every
// managed object (a com_ixdeza_pos_db_XRealmProxy).
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {
    ProxyState<?> realmGet$proxyState();

    /** An unmanaged copy made by createDetachedCopy, and the depth at which it was made. */
    class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
