/*
 * Realm record attaching a nominal float and a persen flag to a SalesType, with a status flag.
 * Whatever persen signals about nominal is applied by the code reading these fields, since no
 * calculation lives here.
 */
package com.ixdeza.pos.db;

import io.realm.RealmObject;

public class SalesTypeService extends RealmObject {
    private int id;
    private SalesType salesType;
    private boolean persen;
    private float nominal;
    private boolean status;

    public void setId(int id) {
        this.id = id;
    }

    public void setSalesType(SalesType salesType) {
        this.salesType = salesType;
    }

    public boolean isPersen() {
        return persen;
    }

    public void setPersen(boolean persen) {
        this.persen = persen;
    }

    public float getNominal() {
        return nominal;
    }

    public void setNominal(float nominal) {
        this.nominal = nominal;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
