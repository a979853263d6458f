/*
 * Declares the accessor pairs Realm uses to read and write a ProductVariant's stored fields: a
 * long id, a float harga, a boolean def, and links to one Product and one VariantSize.
 */
package io.realm;

import com.ixdeza.pos.db.Product;
import com.ixdeza.pos.db.VariantSize;

public interface com_ixdeza_pos_db_ProductVariantRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public float realmGet$harga();
    public void realmSet$harga(float value);
    public boolean realmGet$def();
    public void realmSet$def(boolean value);
    public Product realmGet$product();
    public void realmSet$product(Product value);
    public VariantSize realmGet$variantSize();
    public void realmSet$variantSize(VariantSize value);
}
