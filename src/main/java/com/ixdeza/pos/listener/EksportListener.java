package com.ixdeza.pos.listener;

/**
 * View of the export; the export hands its result back directly.
 */
public interface EksportListener {}
