/*
 * Reads the whole asset as text, parses it as one JSON array and builds an ImgBean per element,
 * keeping the array's order.
 */
package san.zhi.bi.toktik;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import san.zhi.bi.entity.ImgBean;
import san.zhi.bi.utils.FileUtils;

/**
 * Reads an image list from a JSON asset: an array of {"sourceUrl", "smallUrl"} objects.
 */
public final class AssetLoader {

    public static List<ImgBean> load(Context context, String assetPath) {
        try {
            JSONArray array = new JSONArray(FileUtils.readAsset(context, assetPath));
            List<ImgBean> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ImgBean bean = new ImgBean();
                // getString throws when a key is absent, so one incomplete object fails the whole
                // list.
                bean.sourceUrl = object.getString("sourceUrl");
                bean.smallUrl = object.getString("smallUrl");
                list.add(bean);
            }
            return list;
        } catch (IOException | JSONException e) {
            // Read and parse errors both become one unchecked exception whose message is the asset
            // path.
            throw new IllegalArgumentException(assetPath, e);
        }
    }
}
