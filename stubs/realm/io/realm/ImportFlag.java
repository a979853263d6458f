// Stand-in for Realm Java's io.realm.ImportFlag (README.md, Stand-ins): the stand-in has no import flags.
package io.realm;

public enum ImportFlag {
}
