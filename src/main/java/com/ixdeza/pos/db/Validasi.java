package com.ixdeza.pos.db;

import io.realm.RealmObject;

/**
 * Realm model class declaring no fields, so its objects carry no stored data.
 */
public class Validasi extends RealmObject {
}
