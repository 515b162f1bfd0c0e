package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the activity base of QMUI's arch module, which no registry serves: a plain
 * AppCompatActivity.
 */
public abstract class b extends AppCompatActivity {
}
