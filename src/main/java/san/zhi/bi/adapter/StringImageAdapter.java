/*
 * Loads each String item with Glide into the row's image view, showing a placeholder while it
 * loads. Each string is handed to Glide unchanged as the load source.
 */
package san.zhi.bi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import san.zhi.bi.R;

public class StringImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StringImageAdapter(List<String> data) {
        super(R.layout.jingb1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext())
                .load(item)
                .placeholder(R.mipmap.quesheng).into((ImageView) helper.findView(R.id.img));
    }
}
