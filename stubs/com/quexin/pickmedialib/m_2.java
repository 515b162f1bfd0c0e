package com.quexin.pickmedialib;

/**
 * Stand-in for a media picker library's request (the library is not served): h() asks for
 * pictures, i(type) is the caller's tag that comes back with the result.
 */
public class m_2 {
    String mimeType = "*/*";
    int type;

    public m_2 h() {
        mimeType = "image/*";
        return this;
    }

    public m_2 i(int type) {
        this.type = type;
        return this;
    }
}
