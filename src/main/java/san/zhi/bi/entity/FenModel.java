/*
 * Has the same shape as DataModel; getDier builds nine entries with ids 1 to 9 from the names
 * array.
 */
package san.zhi.bi.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of the avatar tab's grid.
 */
public class FenModel {
    public int id;
    public String img;
    public String name;

    public FenModel(int id, String img, String name) {
        this.id = id;
        this.img = img;
        this.name = name;
    }

    /**
     * The nine categories of FenleiActivity, in its order, so a position is its type.
     */
    public static List<FenModel> getDier() {
        String[] names = {"个性头像", "动漫头像", "可爱头像", "女生头像", "情侣头像", "文字头像", "男生头像", "精选头像", "闺蜜头像"};
        List<FenModel> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // i % 8 + 1 cycles through p1 to p8, so the ninth entry, i = 8, reuses p1.png.
            list.add(new FenModel(i + 1, "file:///android_asset/img/p" + (i % 8 + 1) + ".png", names[i]));
        }
        return list;
    }
}
