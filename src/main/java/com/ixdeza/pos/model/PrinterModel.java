package com.ixdeza.pos.model;

/** A printer: an Epson target or a Bluetooth address. */
public class PrinterModel {
    private String target;

    public PrinterModel(String target) {
        this.target = target;
    }

    public String getTarget() {
        return target;
    }
}
