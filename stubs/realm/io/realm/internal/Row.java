// Stand-in for Realm Java's io.realm.internal.Row (README.md, Stand-ins): the row handed to a new proxy.
// The stand-in keeps an object's values in the object itself, so a row carries nothing.
package io.realm.internal;

public interface Row {
}
