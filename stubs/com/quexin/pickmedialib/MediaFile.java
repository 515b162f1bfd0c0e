package com.quexin.pickmedialib;

/**
 * Stand-in for the media picker's picked item (the library is not served): f() is its file path.
 */
public class MediaFile {
    private final String path;

    MediaFile(String path) {
        this.path = path;
    }

    public String f() {
        return path;
    }
}
