/*
 * Holds one url, read back as visitUrl by BiZhiActivity's tap handler.
 */
package san.zhi.bi.entity;

/**
 * One wallpaper of the wallpaper feed.
 */
public class TiktokBean {
    public String visitUrl;

    public TiktokBean(String visitUrl) {
        this.visitUrl = visitUrl;
    }
}
