/*
 * Both public methods share one private copy loop. copyFile reaches assets through
 * App.getContext() and wraps failures unchecked, while readAsset uses the given Context and lets
 * IOException through.
 */
package san.zhi.bi.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import san.zhi.bi.App;

public final class FileUtils {

    /**
     * Copies an asset of the app to a file.
     */
    public static void copyFile(String assetPath, String destPath) {
        try (InputStream in = App.getContext().getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(destPath)) {
            copy(in, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The text of an asset, read as UTF-8.
     */
    public static String readAsset(Context context, String assetPath) throws IOException {
        try (InputStream in = context.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            // Decoding the full array at once keeps a multi-byte character split between two reads
            // intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // Writes only the count each read returned, until -1 marks the end; a 20,000-byte asset
        // may arrive as 8192 + 8192 + 3616.
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
    }
}
