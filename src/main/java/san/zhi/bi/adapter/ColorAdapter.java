/*
 * Shows each color swatch from an Integer drawable resource id and marks the selected row with a
 * second image. setSelectedPosition moves that mark by rebinding the old row and the new row.
 */
package san.zhi.bi.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import san.zhi.bi.R;

public class ColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private int selectedPosition = 1;// 默认选中第一个，因为第一个是没有颜色的画笔

    public ColorAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_graffiti_color, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.iv_item1, item);

        int position = getItemPosition(item);
        // Row 0 never shows the mark, even when it is the selected position.
        if (position == 0 || position != selectedPosition) {
            holder.setGone(R.id.iv_item2, true);
        } else {
            holder.setGone(R.id.iv_item2, false);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        // Both rows are rebound so the old one hides its mark and the new one shows it.
        notifyItemChanged(oldPosition);
        notifyItemChanged(this.selectedPosition);
    }
}
