/*
 * Previews a font bundled in the app's assets and copies it into the app's download directory on
 * request. The asset path from the intent gives both the target file name and the title. The
 * typeface loads on a worker thread and is handed to the main thread to style the preview text.
 * The download button copies the asset only if the target file is absent.
 */
package san.zhi.bi.activty

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.TextView

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout

import java.io.File

import san.zhi.bi.App
import san.zhi.bi.R
import san.zhi.bi.ad.BaseActivity
import san.zhi.bi.utils.FileUtils

class FontDownloadActivity : BaseActivity() {

    private lateinit var fontItem: String

    override fun getLayoutId() = R.layout.activity_font_download

    override fun initViews() {
        findViewById<QMUITopBarLayout>(R.id.topBar).apply {
            setTitle("字体详情")
            addLeftBackImageButton().setOnClickListener { finish() }
        }
        // The activity requires the "fontItem" extra; without it this throws.
        fontItem = intent.getStringExtra("fontItem")!!
        // Keeps the text after the first slash, e.g. "fonts/a.ttf" gives "a.ttf".
        val fileName = fontItem.substring(fontItem.indexOf("/") + 1)

        findViewById<TextView>(R.id.tvTips).text = "提示：下载的文件路径：${App.getContext().getDownloadPath()}/${fileName}" +
                "\n字体设置成功，请到：主题-我的-字体-我的下载中设置字体(若在字体没找到，请先进入主题-我的-主题，刷新字体库，再进入字体就可以看到当前的字体)"

        // Takes the text between the first slash and the first dot, e.g. "fonts/a.ttf" gives "a".
        findViewById<TextView>(R.id.tvTitle).text = fontItem.substring(fontItem.indexOf("/") + 1, fontItem.indexOf("."))
        // Load the font off the main thread, then apply it to the preview text on the main thread
        Thread {
            val typeface: Typeface = Typeface.createFromAsset(activity.assets, fontItem);
            // The handler is built on the worker thread but bound to the main looper, so
            // handleMessage can safely touch views.
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    findViewById<TextView>(R.id.tvContent).typeface = typeface
                }
            }.sendEmptyMessage(0)
        }.start()

        findViewById<QMUIAlphaImageButton>(R.id.btnDownload).setOnClickListener {
            downloadFont()
        }

        initBanner(findViewById(R.id.bannerView));
    }

    private fun downloadFont() {
        val fileName = fontItem.substring(fontItem.indexOf("/") + 1)
        val file =
            File(App.getContext().getDownloadPath() + "/" + fileName)
        // An existing file is left untouched, but the success tip below is shown either way.
        if (!file.exists()) {
            //下载
            FileUtils.copyFile(
                fontItem,
                App.getContext().getDownloadPath() + "/" + fileName
            )
        }

        showSuccessTip(findViewById<QMUITopBarLayout>(R.id.topBar), "下载成功，可到" + App.getContext()
            .getDownloadPath() + "页面查看")

    }
}
