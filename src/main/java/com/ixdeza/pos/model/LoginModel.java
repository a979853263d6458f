/*
 * Login answer. Besides the inherited status and message, it carries the signed-in user and the
 * outlet. There are no setters or constructor, so the fields keep their defaults unless filled by
 * reflection, and either object may be null when the answer omits it.
 */
package com.ixdeza.pos.model;

/** Login answer: the signed-in user and the outlet. */
public class LoginModel extends DefaultModel {
    private Users users;
    private Outlet outlet;

    public Users getUsers() {
        return users;
    }

    public Outlet getOutlet() {
        return outlet;
    }

    public static class Users {
        /**
         * The user id is a String while the outlet id is a long, so the two are stored and
         * compared differently.
         */
        private String id;
        private String nama;
        private String email;

        public String getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getEmail() {
            return email;
        }
    }

    public static class Outlet {
        private long id;
        private String nama;
        /**
         * alamat and phone are plain Strings, with no format enforced here.
         */
        private String alamat;
        private String phone;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getAlamat() {
            return alamat;
        }

        public String getPhone() {
            return phone;
        }
    }
}
