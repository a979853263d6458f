package com.ixdeza.pos.model;

/** Answer to a batch of uploaded sales. */
public class BatchSyncModel extends DefaultModel {
}
