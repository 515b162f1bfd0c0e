/*
 * A plain holder; getDiEr builds three ringtones whose url is an android.resource uri of a raw
 * resource, the form BoFangActivity hands to MediaPlayer.setDataSource.
 */
package san.zhi.bi.entity;

import java.util.ArrayList;
import java.util.List;

import san.zhi.bi.R;

/**
 * A ringtone: cover img, name, url of the sound and shijian, its length.
 */
public class PeiModel {
    public String img;
    public String name;
    public String url;
    public String shijian;

    public PeiModel(String img, String name, String url, String shijian) {
        this.img = img;
        this.name = name;
        this.url = url;
        this.shijian = shijian;
    }

    /**
     * The ringtones that ship in res/raw.
     */
    public static List<PeiModel> getDiEr() {
        List<PeiModel> list = new ArrayList<>();
        // The package in each uri is written out and must equal the app's application id for the
        // resource to resolve; shijian is a fixed display string, not measured from the sound.
        list.add(new PeiModel("file:///android_asset/img/p5.png", "清晨", "android.resource://san.zhi.bi/" + R.raw.tone1, "00:01"));
        list.add(new PeiModel("file:///android_asset/img/p6.png", "午后", "android.resource://san.zhi.bi/" + R.raw.tone2, "00:01"));
        list.add(new PeiModel("file:///android_asset/img/p7.png", "星光", "android.resource://san.zhi.bi/" + R.raw.tone3, "00:01"));
        return list;
    }
}
