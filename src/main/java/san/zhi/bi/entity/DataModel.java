package san.zhi.bi.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of the avatar tab's top row.
 */
public class DataModel {
    public int id;
    public String img;
    public String name;

    public DataModel(int id, String img, String name) {
        this.id = id;
        this.img = img;
        this.name = name;
    }

    /**
     * The first four categories of FenleiActivity, in its order, so a position is its type.
     */
    public static List<DataModel> getData() {
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel(1, "file:///android_asset/img/p1.png", "个性头像"));
        list.add(new DataModel(2, "file:///android_asset/img/p2.png", "动漫头像"));
        list.add(new DataModel(3, "file:///android_asset/img/p3.png", "可爱头像"));
        list.add(new DataModel(4, "file:///android_asset/img/p4.png", "女生头像"));
        return list;
    }
}
