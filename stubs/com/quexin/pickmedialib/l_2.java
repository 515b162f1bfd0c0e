package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * Stand-in for a media picker library (not served): opens the system's picker and returns the
 * picked item as a file path: a copy of it in the cache folder.
 */
public class l_2 extends ActivityResultContract<m_2, n> {
    private Context context;
    private int type;

    @Override
    public Intent createIntent(Context context, m_2 input) {
        this.context = context.getApplicationContext();
        this.type = input.type;
        return new Intent(Intent.ACTION_GET_CONTENT).setType(input.mimeType).addCategory(Intent.CATEGORY_OPENABLE);
    }

    @Override
    public n parseResult(int resultCode, Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        if (resultCode != Activity.RESULT_OK || uri == null) {
            return new n(false, type, Collections.emptyList());
        }
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return new n(false, type, Collections.emptyList());
        }
        return new n(true, type, Collections.singletonList(new MediaFile(copy.getPath())));
    }
}
