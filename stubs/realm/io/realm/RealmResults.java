// Stand-in for Realm Java's io.realm.RealmResults (README.md, Stand-ins).
package io.realm;

import java.util.AbstractList;

public class RealmResults<E> extends AbstractList<E> {
    public E get(int index) {
        throw new UnsupportedOperationException();
    }

    public int size() {
        throw new UnsupportedOperationException();
    }

    public boolean deleteAllFromRealm() {
        throw new UnsupportedOperationException();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        throw new UnsupportedOperationException();
    }
}
