// Stand-in for Realm Java's io.realm.Case (README.md, Stand-ins).
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
