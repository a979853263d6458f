/*
 * Declares accessor pairs for an int id, one SalesType link, a boolean persen, a float nominal and
 * a boolean status. persen and nominal are separate fields, so nothing here converts nominal
 * according to persen.
 */
package io.realm;

import com.ixdeza.pos.db.SalesType;

public interface com_ixdeza_pos_db_SalesTypeServiceRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public SalesType realmGet$salesType();
    public void realmSet$salesType(SalesType value);
    public boolean realmGet$persen();
    public void realmSet$persen(boolean value);
    public float realmGet$nominal();
    public void realmSet$nominal(float value);
    public boolean realmGet$status();
    public void realmSet$status(boolean value);
}
