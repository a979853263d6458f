package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class TempBill extends RealmObject {
    private long id;

    public long getId() {
        return id;
    }
}
