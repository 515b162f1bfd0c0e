/*
 * AssetLoader fills both fields from the JSON keys of the same names.
 */
package san.zhi.bi.entity;

/**
 * One image of a list: sourceUrl the full picture, smallUrl its thumbnail.
 */
public class ImgBean {
    public String sourceUrl;
    public String smallUrl;
}
