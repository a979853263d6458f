// Stand-in for Realm Java's io.realm.Sort (README.md, Stand-ins).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
