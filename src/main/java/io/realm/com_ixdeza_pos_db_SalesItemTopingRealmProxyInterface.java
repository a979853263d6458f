/*
 * Declares accessor pairs for a String uuid and two SalesItem links, salesItem and toping, so one
 * record joins two SalesItem entries.
 */
package io.realm;

import com.ixdeza.pos.db.SalesItem;

public interface com_ixdeza_pos_db_SalesItemTopingRealmProxyInterface {
    public SalesItem realmGet$salesItem();
    public void realmSet$salesItem(SalesItem value);
    public SalesItem realmGet$toping();
    public void realmSet$toping(SalesItem value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
}
