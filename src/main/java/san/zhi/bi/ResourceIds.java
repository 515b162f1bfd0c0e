package san.zhi.bi;

/**
 * The view ids that the font screens look up, under the names they use.
 */
public final class ResourceIds {
    public static final int topBar = R.id.topBar;
    public static final int tvTips = R.id.tvTips;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvContent = R.id.tvContent;
    public static final int btnDownload = R.id.btnDownload;
    public static final int list = R.id.list;
    public static final int recycler_stickers = R.id.recycler_stickers;
}
