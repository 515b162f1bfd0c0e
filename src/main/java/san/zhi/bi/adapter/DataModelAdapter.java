/*
 * Binds each DataModel to a row: Glide loads img into the image view, name fills the text view,
 * and id picks a badge background.
 */
package san.zhi.bi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import san.zhi.bi.R;
import san.zhi.bi.entity.DataModel;

public class DataModelAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public DataModelAdapter(List<DataModel> data) {
        super(R.layout.tab2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // Glide shows the placeholder until the image arrives.
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.quesheng).into((ImageView) helper.findView(R.id.img));

        helper.setText(R.id.name, item.name);

        ImageView iv=helper.getView(R.id.n1);
        // Ids 1 to 4 map to n1 to n4. Any other id sets no background, so the view keeps the one
        // it already had.
        switch (item.id){
            case 1:
                iv.setBackgroundResource(R.mipmap.n1);
                break;

            case 2:
                iv.setBackgroundResource(R.mipmap.n2);
                break;

            case 3:
                iv.setBackgroundResource(R.mipmap.n3);
                break;

            case 4:
                iv.setBackgroundResource(R.mipmap.n4);
                break;
        }

    }
}
