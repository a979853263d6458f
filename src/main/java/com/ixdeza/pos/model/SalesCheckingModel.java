package com.ixdeza.pos.model;

/** Answer to a sales check of the outlet. */
public class SalesCheckingModel extends DefaultModel {
    private int data;

    public int getData() {
        return data;
    }
}
