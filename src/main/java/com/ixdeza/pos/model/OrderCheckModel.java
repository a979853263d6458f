package com.ixdeza.pos.model;

/** Number of pending online orders of the outlet. */
public class OrderCheckModel extends DefaultModel {
    private int data;

    public int getData() {
        return data;
    }
}
