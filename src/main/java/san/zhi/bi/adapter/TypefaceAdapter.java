package san.zhi.bi.adapter;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import san.zhi.bi.R;

public class TypefaceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TypefaceAdapter(@Nullable List<String> data) {
        super(R.layout.item_search, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final String path) {
        // The title is the file name without its extension, so "fonts/Kai.ttf" gives "Kai". A path
        // with no dot after its last slash throws.
        String title = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
        holder.setText(R.id.tvTitle, title);
        final TextView content = (TextView) holder.getView(R.id.tvContent);
        // The font file is read off the main thread, and the view update is posted back through a
        // main-looper Handler because views may only be touched there. The tag marks the path the
        // row shows now, so a late load for a path the recycled row no longer shows is dropped.
        content.setTag(path);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), path);
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (path.equals(content.getTag())) {
                            content.setTypeface(typeface);
                        }
                    }
                }.sendEmptyMessage(0);
            }
        }).start();

    }
}
