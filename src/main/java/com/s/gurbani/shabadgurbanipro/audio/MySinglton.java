/*
 * Keeps one MediaPlayer in a static field read and written by getMp and setMp; the object
 * getInstance returns holds no state of its own.
 */
package com.s.gurbani.shabadgurbanipro.audio;

import android.media.MediaPlayer;

public class MySinglton {

    public static MediaPlayer mp;
    public static MediaPlayer getMp() {
        return mp;
    }
    public static void setMp(MediaPlayer mp) {
        MySinglton.mp = mp;
    }

    private static final MySinglton ourInstance = new MySinglton();


    public static MySinglton getInstance() {
        return ourInstance;
    }


}
