/*
 * Shows each TiktokBean's visitUrl through Glide in the iv image view, with a placeholder until it
 * loads. The constructor takes no data, so items are set on the adapter later.
 */
package san.zhi.bi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import san.zhi.bi.R;
import san.zhi.bi.entity.TiktokBean;

public class TiktokAdapter extends BaseQuickAdapter<TiktokBean, BaseViewHolder> {
    public TiktokAdapter() {
        super(R.layout.bizhi1);
    }

    @Override
    protected void convert(BaseViewHolder helper, TiktokBean item) {
        Glide.with(getContext())
                .load(item.visitUrl)
                .placeholder(R.mipmap.quesheng).into((ImageView) helper.findView(R.id.iv));

    }
}
