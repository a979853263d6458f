/*
 * Declares accessor pairs for a long id and two links that join one Promo to one SalesType; Promo
 * reads these records back through promoSalesTypes.
 */
package io.realm;

import com.ixdeza.pos.db.Promo;
import com.ixdeza.pos.db.SalesType;

public interface com_ixdeza_pos_db_PromoSalesTypeRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public Promo realmGet$promo();
    public void realmSet$promo(Promo value);
    public SalesType realmGet$salesType();
    public void realmSet$salesType(SalesType value);
}
