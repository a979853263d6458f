/*
 * Declares accessor pairs for a String uuid and links to a SalesItem, a Sales, a
 * SalesModifierGroup and a Product, plus a float harga, an int qty and a float subtotal.
 */
package io.realm;

import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.db.Sales;
import com.ixdeza.pos.db.SalesItem;
import com.ixdeza.pos.db.SalesModifierGroup;

public interface com_ixdeza_pos_db_SalesModifierItemRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public SalesItem realmGet$salesItem();
    public void realmSet$salesItem(SalesItem value);
    public Sales realmGet$sales();
    public void realmSet$sales(Sales value);
    public SalesModifierGroup realmGet$salesModifierGroup();
    public void realmSet$salesModifierGroup(SalesModifierGroup value);
    public Product realmGet$product();
    public void realmSet$product(Product value);
    public float realmGet$harga();
    public void realmSet$harga(float value);
    public int realmGet$qty();
    public void realmSet$qty(int value);
    /**
     * Nothing in these accessors ties subtotal to harga and qty, because it is a separately stored
     * float.
     */
    public float realmGet$subtotal();
    public void realmSet$subtotal(float value);
}
