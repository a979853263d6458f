package com.ixdeza.pos.model;

import java.util.List;

/** Sticker data handed to a sticker printing app. */
public class StickerModel {
    private List<Data> data;

    public StickerModel(List<Data> data) {
        this.data = data;
    }

    public static class Data {
    }
}
