package com.s.gurbani.shabadgurbanipro.TabMainActivity;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.s.gurbani.shabadgurbanipro.R;
import com.s.gurbani.shabadgurbanipro.audio.AudioMainActivity;
import com.s.gurbani.shabadgurbanipro.audio.MySinglton;

/**
 * The launcher. Shows the path list above the audio list.
 */
public class TabMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fragments call the shared player before any player screen has opened.
        if (MySinglton.getMp() == null) {
            MySinglton.setMp(new MediaPlayer());
        }
        setContentView(R.layout.tab_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.pathContainer, new PathFragment())
                    .add(R.id.audioContainer, new AudioMainActivity())
                    .commit();
        }
    }
}
