/*
 * Only the adapter position drives the offsets: column is position % spanCount, and each item's
 * left and right split columnSpacing. With 2 columns and 45 pixels, column 0 gets left 0 and right
 * 45 − 22 = 23, and column 1 gets left 22 and right 0. The gap between them is then 45, and each
 * item loses 23 or 22 pixels.
 */
package san.zhi.bi.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid of spanCount columns: rowSpacing above every row but the first, columnSpacing
 * between neighbouring columns, shared so that every column keeps the same width.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public GridSpacingDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        outRect.top = position >= spanCount ? rowSpacing : 0;
    }
}
