/*
 * Binds each FenModel to a row: Glide loads img into the image view with a placeholder, name fills
 * the text view, and id selects a badge background.
 */
package san.zhi.bi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import san.zhi.bi.R;
import san.zhi.bi.entity.FenModel;

public class FenModelAdapter extends BaseQuickAdapter<FenModel, BaseViewHolder> {

    public FenModelAdapter(List<FenModel> data) {
        super(R.layout.tab3, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenModel item) {
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.quesheng).into((ImageView) helper.findView(R.id.img));

        helper.setText(R.id.name, item.name);

        ImageView iv=helper.getView(R.id.n1);
        // The mapping is not in order: 1 gives n4, 2 gives n5, 3 gives n6, 4 gives n2, 5 gives n1
        // and 6 gives n3, then 7, 8 and 9 reuse n4, n5 and n2. Ids outside 1 to 9 set no
        // background, so a reused view keeps its previous one.
        switch (item.id){
            case 1:
                iv.setBackgroundResource(R.mipmap.n4);
                break;

            case 2:
                iv.setBackgroundResource(R.mipmap.n5);
                break;

            case 3:
                iv.setBackgroundResource(R.mipmap.n6);
                break;

            case 4:
                iv.setBackgroundResource(R.mipmap.n2);
                break;

            case 5:
                iv.setBackgroundResource(R.mipmap.n1);
                break;

            case 6:
                iv.setBackgroundResource(R.mipmap.n3);
                break;

            case 7:
                iv.setBackgroundResource(R.mipmap.n4);
                break;

            case 8:
                iv.setBackgroundResource(R.mipmap.n5);
                break;

            case 9:
                iv.setBackgroundResource(R.mipmap.n2);
                break;
        }

    }
}
