// Stand-in for Realm Java's io.realm.RealmModel (README.md, Stand-ins): the type of every model class.
package io.realm;

public interface RealmModel {
}
