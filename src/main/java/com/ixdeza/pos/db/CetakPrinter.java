/*
 * Realm model class with no fields, declaring an empty stored type.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class CetakPrinter extends RealmObject {
}
