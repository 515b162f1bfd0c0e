package org.jetbrains.anko.c;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Stand-in for Anko's activity starter (Anko is not served): starts the activity with each pair
 * as an extra.
 */
public final class a {
    public static void c(Context context, Class<?> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(context, activity);
        for (Pair<String, ?> param : params) {
            // Every value is cast to Serializable, so a Parcelable or other non-Serializable value
            // throws ClassCastException here, unlike Anko, which stores Parcelable values as
            // Parcelable extras.
            intent.putExtra(param.getFirst(), (Serializable) param.getSecond());
        }
        context.startActivity(intent);
    }
}
