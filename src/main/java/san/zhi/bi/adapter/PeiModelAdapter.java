/*
 * Binds each PeiModel to a row: Glide loads img with a placeholder, and name and shijian fill two
 * text views.
 */
package san.zhi.bi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import san.zhi.bi.R;
import san.zhi.bi.entity.PeiModel;

public class PeiModelAdapter extends BaseQuickAdapter<PeiModel, BaseViewHolder> {

    public PeiModelAdapter(List<PeiModel> data) {
        super(R.layout.home1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeiModel item) {
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.quesheng).into((ImageView) helper.findView(R.id.img));

        // A null name or shijian shows as empty text, since TextView treats null as an empty
        // string.
        helper.setText(R.id.name, item.name);
        helper.setText(R.id.shijian, item.shijian);
    }
}
