/*
 * Decodes the picture once into original and shows a mutable copy held in edited, which doodles
 * and stickers paint into and save() writes as a PNG. The TYPE extra picks the one panel shown.
 */
package san.zhi.bi.activty;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import g.g.a.h.e.c.b;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import san.zhi.bi.App;
import san.zhi.bi.R;
import san.zhi.bi.adapter.ColorAdapter;
import san.zhi.bi.adapter.FilterAdapter;
import san.zhi.bi.adapter.FragmentTabAdapter;
import san.zhi.bi.base.BaseActivity;
import san.zhi.bi.base.BaseFragment;
import san.zhi.bi.fragment.StickersFragment;

/**
 * Edits the picture at the "PATH" extra: "TYPE" 1 doodles on it, 2 puts stickers on it, 3 shows it
 * through a filter. Save writes the edited picture into the download folder.
 */
public class PicEditorActivity extends BaseActivity {
    /** Pen colours in the order of the colour row; position 0 is the pen with no colour. */
    private static final int[] PEN_COLOURS = {Color.TRANSPARENT, 0xFFE53935, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF212121};
    /**
     * Each title gets one StickersFragment whose category is its index here, so reordering titles
     * moves stickers between tabs.
     */
    private static final String[] STICKER_TITLES = {"萌娃", "装饰", "表情", "元素", "英雄"};

    private ImageView picture;
    private Bitmap original;
    /**
     * The bitmap on screen and the one saved; it must stay mutable, since Canvas throws on an
     * immutable bitmap.
     */
    private Bitmap edited;
    private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The previous touch point in bitmap pixels, so each move draws one segment from where the
     * last event was.
     */
    private float lastX;
    private float lastY;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pic_editor;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> finish());
        topbar.addRightTextButton("保存", R.id.save).setOnClickListener(view -> save());
        picture = findViewById(R.id.picture);
        // decodeFile gives null for a missing or undecodable path, and the copy on the next line
        // then throws.
        original = BitmapFactory.decodeFile(getIntent().getStringExtra("PATH"));
        show(original.copy(Bitmap.Config.ARGB_8888, true));
        RecyclerView tools = findViewById(R.id.tools);
        tools.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Any other TYPE, the default 0 included, sets no title and shows no panel, so the picture
        // can only be saved unchanged.
        switch (getIntent().getIntExtra("TYPE", 0)) {
            case 1:
                topbar.setTitle("涂鸦");
                initDoodle(tools);
                break;
            case 2:
                topbar.setTitle("贴纸");
                initStickers();
                break;
            case 3:
                topbar.setTitle("滤镜");
                initFilters(tools);
                break;
        }
    }

    private void show(Bitmap bitmap) {
        edited = bitmap;
        picture.setImageBitmap(bitmap);
    }

    private void initFilters(RecyclerView tools) {
        FilterAdapter adapter = new FilterAdapter(Arrays.asList(b.values()), 0);
        tools.setAdapter(adapter);
        tools.setVisibility(View.VISIBLE);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            adapter.setSelectedPosition(position);
            // apply always gets original, never edited, so a second tapped item replaces the first
            // result instead of stacking on it.
            show(adapter.getItem(position).apply(original));
        });
    }

    private void initStickers() {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        for (int category = 0; category < STICKER_TITLES.length; category++) {
            // A sticker tap calls addSticker with the drawable resource id to decode.
            fragments.add(new StickersFragment(category).setListener(this::addSticker));
        }
        ViewPager pager = findViewById(R.id.stickerPager);
        pager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, new ArrayList<>(Arrays.asList(STICKER_TITLES))));
        pager.setVisibility(View.VISIBLE);
        QMUITabSegment tabs = findViewById(R.id.stickerTabs);
        tabs.setupWithViewPager(pager);
        tabs.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the sticker in the middle of the picture.
     */
    private void addSticker(int stickerId) {
        Bitmap sticker = BitmapFactory.decodeResource(getResources(), stickerId);
        // Centres by halving the free space: a 60×40 picture and a 20×20 sticker give a top-left
        // of (20, 10).
        new Canvas(edited).drawBitmap(sticker, (edited.getWidth() - sticker.getWidth()) / 2f,
                (edited.getHeight() - sticker.getHeight()) / 2f, null);
        picture.invalidate();
    }

    private void initDoodle(RecyclerView tools) {
        ColorAdapter adapter = new ColorAdapter(Arrays.asList(R.mipmap.ic_color_none, R.mipmap.ic_color_red,
                R.mipmap.ic_color_yellow, R.mipmap.ic_color_green, R.mipmap.ic_color_blue, R.mipmap.ic_color_black));
        tools.setAdapter(adapter);
        tools.setVisibility(View.VISIBLE);
        pen.setColor(PEN_COLOURS[1]);
        pen.setStrokeWidth(12);
        pen.setStrokeCap(Paint.Cap.ROUND);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            adapter.setSelectedPosition(position);
            // The icon list and PEN_COLOURS are matched by position and must keep one order and
            // length. Position 0 is transparent, and with the paint's default source-over blending
            // a line in it leaves every pixel as it was.
            pen.setColor(PEN_COLOURS[position]);
        });
        picture.setOnTouchListener((view, event) -> {
            // The touch point in the picture's own pixels.
            float[] point = {event.getX(), event.getY()};
            Matrix toPicture = new Matrix();
            // The image matrix maps bitmap pixels into the view, so its inverse maps the touch
            // back: with a picture drawn at twice its size and no offset, view point (100, 60)
            // becomes pixel (50, 30). If the matrix can't be inverted, toPicture stays the
            // identity.
            picture.getImageMatrix().invert(toPicture);
            toPicture.mapPoints(point);
            // DOWN only records the start; every other action, MOVE, UP and CANCEL alike, draws
            // from the last point.
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                new Canvas(edited).drawLine(lastX, lastY, point[0], point[1], pen);
                picture.invalidate();
            }
            lastX = point[0];
            lastY = point[1];
            return true;
        });
    }

    private void save() {
        // The millisecond time names the file, so saves made in different milliseconds never
        // overwrite each other.
        File file = new File(App.getContext().getDownloadPath(), "pic_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            edited.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            showErrorTip(picture, "保存失败");
            return;
        }
        showSuccessTip(picture, "已保存到" + file.getPath());
    }
}
