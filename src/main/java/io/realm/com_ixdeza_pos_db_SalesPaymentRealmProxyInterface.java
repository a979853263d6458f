/*
 * Declares accessor pairs for two links only, one SalesType and one PaymentMethod, with no id or
 * uuid field of its own.
 */
package io.realm;

import com.ixdeza.pos.db.PaymentMethod;
import com.ixdeza.pos.db.SalesType;

public interface com_ixdeza_pos_db_SalesPaymentRealmProxyInterface {
    public SalesType realmGet$salesType();
    public void realmSet$salesType(SalesType value);
    public PaymentMethod realmGet$paymentMethod();
    public void realmSet$paymentMethod(PaymentMethod value);
}
