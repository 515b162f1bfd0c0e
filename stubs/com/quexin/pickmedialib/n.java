package com.quexin.pickmedialib;

import java.util.List;

/**
 * Stand-in for the media picker's result (the library is not served): d() whether something was
 * picked, b() the type the request was tagged with, c() the picked items.
 */
public class n {
    private final boolean picked;
    private final int type;
    private final List<MediaFile> items;

    n(boolean picked, int type, List<MediaFile> items) {
        this.picked = picked;
        this.type = type;
        this.items = items;
    }

    public boolean d() {
        return picked;
    }

    public int b() {
        return type;
    }

    public List<MediaFile> c() {
        return items;
    }
}
