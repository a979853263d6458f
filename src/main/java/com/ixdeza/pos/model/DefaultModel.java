package com.ixdeza.pos.model;

/** Plain server answer: a status flag and a message. Every response model extends it. */
public class DefaultModel {
    private boolean status;
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
