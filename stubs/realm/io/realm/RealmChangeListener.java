// Stand-in for Realm Java's io.realm.RealmChangeListener (README.md, Stand-ins).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
