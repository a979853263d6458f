// Stand-in for Realm Java's io.realm.annotations.LinkingObjects (README.md, Stand-ins): marks a backlink field.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LinkingObjects {
    /** The link field of the child class that points at the object holding this backlink. */
    String value();
}
