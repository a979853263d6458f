// Stand-in for Realm Java's io.realm.exceptions.RealmException (README.md, Stand-ins).
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String message) {
        super(message);
    }
}
