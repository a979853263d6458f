/*
 * Declares accessor pairs for a String uuid and two links, bonus and ref, each pointing at a
 * SalesItem, with no numeric id.
 */
package io.realm;

import com.ixdeza.pos.db.SalesItem;

public interface com_ixdeza_pos_db_SalesItemPromoRealmProxyInterface {
    public SalesItem realmGet$bonus();
    public void realmSet$bonus(SalesItem value);
    public SalesItem realmGet$ref();
    public void realmSet$ref(SalesItem value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
}
