/*
 * Shows each ImgBean's smallUrl through Glide in the tab9 layout, with a placeholder while it
 * loads. The constructor takes no data, so items are set on the adapter afterwards.
 */
package san.zhi.bi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import san.zhi.bi.R;
import san.zhi.bi.entity.ImgBean;

public class ImgListAdapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> {

    public ImgListAdapter() {
        super(R.layout.tab9);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgBean item) {
        Glide.with(getContext())
                .load(item.smallUrl)
                .placeholder(R.mipmap.quesheng).into((ImageView) helper.findView(R.id.img));
    }
}
