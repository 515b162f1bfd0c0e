/*
 * Presents DataModel.getData() in a horizontal list and FenModel.getDier() in a 3-column grid, and
 * opens FenleiActivity for the last tapped item. The two tap handlers and the runnable posted by
 * onPostInit share selectedCategory, selectedDier and selectedPosition. The runnable reads them
 * once and then clears both selections. Which list was tapped does not change the Intent; only the
 * stored position does.
 */
package san.zhi.bi.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import san.zhi.bi.R;
import san.zhi.bi.activty.FenleiActivity;
import san.zhi.bi.ad.AdFragment;
import san.zhi.bi.adapter.DataModelAdapter;
import san.zhi.bi.adapter.FenModelAdapter;
import san.zhi.bi.decoration.GridSpacingDecoration;
import san.zhi.bi.entity.DataModel;
import san.zhi.bi.entity.FenModel;

/**
 * Two pickers: a horizontal category row and a 3-column grid. A tap stores the choice and calls
 * showAd, and onPostInit later opens the matching activity.
 */
public class Tab2Frament extends AdFragment {


    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list)
    RecyclerView list;

    private DataModelAdapter categoryAdapter;
    private DataModel selectedCategory;
    private FenModelAdapter dierAdapter;
    private FenModel selectedDier;
    /**
     * Shared by both lists, so it holds the position of whichever item was tapped last rather than
     * one value per list.
     */
    private int selectedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {

        categoryAdapter = new DataModelAdapter(DataModel.getData());
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                selectedCategory = (DataModel) baseQuickAdapter.getItem(i);
                selectedPosition = i;
                showAd();
            }
        });
        dierAdapter = new FenModelAdapter(FenModel.getDier());
        list1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Three columns, with QMUIDisplayHelper.dp2px(getContext(), 7) used for both spacing values.
        list1.addItemDecoration(new GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 7), QMUIDisplayHelper.dp2px(getContext(), 7)));
        list1.setAdapter(dierAdapter);
        dierAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                selectedDier = (FenModel) baseQuickAdapter.getItem(i);
                selectedPosition = i;
                showAd();
            }
        });
    }

    @Override
    protected void onPostInit() {
        // Posting to list puts the check on the main thread behind the list's queued UI work; each
        // onPostInit call posts one run.
        list.post(new Runnable() {
            @Override
            public void run() {
                // The category selection is checked first, and at most one activity starts per
                // run. For example, a category tap followed by a grid tap at position 1 takes this
                // branch but sends type 1, because selectedPosition was overwritten.
                if (selectedCategory != null) {
                    Intent intent = new Intent(getContext(), FenleiActivity.class);
                    // "type" is the tapped position, not a category id, so reordering
                    // DataModel.getData() changes what FenleiActivity receives.
                    intent.putExtra("type", selectedPosition);
                    startActivity(intent);
                } else if (selectedDier != null) {
                    Intent intent = new Intent(getContext(), FenleiActivity.class);
                    intent.putExtra("type", selectedPosition);
                    startActivity(intent);
                }
                // Both selections are cleared whichever branch ran, so a later run with no new tap
                // starts nothing. selectedPosition is not reset, but it is only read when one of
                // these is non-null.
                selectedDier = null;
                selectedCategory = null;
            }
        });
    }
}
