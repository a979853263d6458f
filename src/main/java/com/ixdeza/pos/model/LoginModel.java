package com.ixdeza.pos.model;

/** Login answer: the signed-in user and the outlet. */
public class LoginModel extends DefaultModel {
    private User user;
    private Outlet outlet;

    public User getUser() {
        return user;
    }

    public Outlet getOutlet() {
        return outlet;
    }

    public static class User {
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
