/*
 * Declares accessor pairs for a long id, the Strings kode, nama and ket, and a boolean def. It has
 * no links of its own, and other models reach it through their salesType links.
 */
package io.realm;

public interface com_ixdeza_pos_db_SalesTypeRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$kode();
    public void realmSet$kode(String value);
    public String realmGet$nama();
    public void realmSet$nama(String value);
    public String realmGet$ket();
    public void realmSet$ket(String value);
    public boolean realmGet$def();
    public void realmSet$def(boolean value);
}
