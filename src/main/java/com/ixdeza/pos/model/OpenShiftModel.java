/*
 * Open shift answer. Besides the inherited status and message, it carries the new shift's id,
 * cash, user id, start time and sequence number. It has no setters or constructor, so the fields
 * keep defaults unless filled by reflection.
 */
package com.ixdeza.pos.model;

/** The shift the server opened. */
public class OpenShiftModel extends DefaultModel {
    /**
     * Has no initial value, so it is null when the answer has no data; callers must check it
     * before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        /**
         * cash is a float and starting is an unparsed String.
         */
        private float cash;
        private String user_id;
        private String starting;
        /**
         * The shift's sequence number as sent, stored as an int; nothing here checks it against
         * earlier shifts.
         */
        private int seq;

        public long getId() {
            return id;
        }

        public float getCash() {
            return cash;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getStarting() {
            return starting;
        }

        public int getSeq() {
            return seq;
        }
    }
}
