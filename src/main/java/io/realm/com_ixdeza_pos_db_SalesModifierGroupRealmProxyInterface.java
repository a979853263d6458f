/*
 * Declares accessor pairs for a String uuid and links to one SalesItem, one Sales and one
 * ModifierGroup, plus a read-only salesModifierItems result set. SalesModifierItem declares the
 * salesModifierGroup link that this set can follow back.
 */
package io.realm;

import com.ixdeza.pos.db.ModifierGroup;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.SalesItem;
import com.ixdeza.pos.db.SalesModifierItem;

public interface com_ixdeza_pos_db_SalesModifierGroupRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public SalesItem realmGet$salesItem();
    public void realmSet$salesItem(SalesItem value);
    public Sales realmGet$sales();
    public void realmSet$sales(Sales value);
    public ModifierGroup realmGet$modifierGroup();
    public void realmSet$modifierGroup(ModifierGroup value);
    public RealmResults<SalesModifierItem> realmGet$salesModifierItems();
}
