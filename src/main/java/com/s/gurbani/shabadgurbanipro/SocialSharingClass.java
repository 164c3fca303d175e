package com.s.gurbani.shabadgurbanipro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The Rate us, Subscribe and Share buttons of both lists. Each opens another app through an
 * intent started from the given activity.
 */
public class SocialSharingClass {

    static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    /** Opens this app's page in the store. */
    public static void rateUs(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + context.getPackageName())));
    }

    /** Opens the channel page kept in the channel_url string. */
    public static void subscribeMe(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.channel_url))));
    }

    /** Opens the share sheet with the store link as plain text. */
    public static void shareMe(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, STORE_URL + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }
}
