package com.ixdeza.pos.model;

/** Answer to a shift sync. */
public class ShiftDownloadModel extends DefaultModel {
}
