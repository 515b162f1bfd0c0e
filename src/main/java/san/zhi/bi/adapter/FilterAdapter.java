/*
 * Lists filter items, each with an icon and a label that two static helpers derive from the item.
 * The label at the selected position is marked selected, and the starting selection comes from the
 * constructor.
 */
package san.zhi.bi.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import san.zhi.bi.R;

public class FilterAdapter extends BaseQuickAdapter<g.g.a.h.e.c.b, BaseViewHolder> {

    private int selectedPosition;

    public FilterAdapter(@Nullable List<g.g.a.h.e.c.b> data, int selectedPosition) {
        super(R.layout.item_filter, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, g.g.a.h.e.c.b item) {
        holder.setImageResource(R.id.iv_item, g.g.a.g.c.c.b(item));
        TextView tv = holder.getView(R.id.tv_item);
        tv.setText(g.g.a.g.c.c.a(item));
        int position = getItemPosition(item);
        // The selection shows only through the label's selected state.
        tv.setSelected(position == selectedPosition);
    }

    public void setSelectedPosition(int selectedPosition) {
        // Choosing the same position returns early, so no row is rebound. Otherwise both the old
        // row and the new row rebind.
        if (selectedPosition == this.selectedPosition) return;

        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(oldPosition);
        notifyItemChanged(this.selectedPosition);
    }
}
