package com.ixdeza.pos.model;

/** Answer with the details of a shift. */
public class ShiftDetailModel extends DefaultModel {
}
