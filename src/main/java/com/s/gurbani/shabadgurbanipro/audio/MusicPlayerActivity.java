package com.s.gurbani.shabadgurbanipro.audio;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.s.gurbani.shabadgurbanipro.R;

import java.io.IOException;

/**
 * Plays the asset named by "Audio_name" in the shared player and shows the track at "Position"
 * of AudioMainActivity's arrays, with its times, a seek bar and a play/pause button. Leaving the
 * screen leaves the player as it is.
 */
public class MusicPlayerActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * The shared player. The same holder as MySinglton, so mp here is MySinglton.mp.
     */
    public static class MyServiceData extends MySinglton {
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AudioUtilities utils = new AudioUtilities();
    ImageView btnPlay;
    SeekBar seekBar;
    TextView currentTime, totalTime;

    /** Shows the times and the progress, then runs again a second later. */
    private final Runnable updateTime = new Runnable() {
        @Override
        public void run() {
            long total = MyServiceData.mp.getDuration();
            long current = MyServiceData.mp.getCurrentPosition();
            totalTime.setText(utils.milliSecondsToTimer(total));
            currentTime.setText(utils.milliSecondsToTimer(current));
            seekBar.setProgress(utils.getProgressPercentage(current, total));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_player);
        int position = getIntent().getIntExtra("Position", 0);
        ((TextView) findViewById(R.id.trackName)).setText(AudioMainActivity.prgmNameList[position]);
        ((ImageView) findViewById(R.id.trackImage)).setImageResource(AudioMainActivity.prgmImages[position]);
        btnPlay = findViewById(R.id.btnPlay);
        seekBar = findViewById(R.id.seekBar);
        currentTime = findViewById(R.id.currentTime);
        totalTime = findViewById(R.id.totalTime);
        btnPlay.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);

        MediaPlayer mp = MyServiceData.mp;
        try (AssetFileDescriptor afd = getAssets().openFd(getIntent().getStringExtra("Audio_name"))) {
            mp.reset();
            mp.setDataSource(afd);
            mp.prepare();
            mp.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                btnPlay.setImageResource(R.drawable.btn_play);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(updateTime);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(updateTime);
    }

    @Override
    public void onClick(View v) {
        // The icon shows the action the next tap will perform, as the list's playPause does.
        if (MyServiceData.mp.isPlaying()) {
            btnPlay.setImageResource(R.drawable.btn_play);
            MyServiceData.mp.pause();
        } else {
            btnPlay.setImageResource(R.drawable.btn_pause);
            MyServiceData.mp.start();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /** Holds the updates back while the bar is dragged. */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(updateTime);
    }

    /** Seeks to where the bar was let go, then shows the times again. */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MyServiceData.mp.seekTo(utils.progressToTimer(seekBar.getProgress(), MyServiceData.mp.getDuration()));
        handler.post(updateTime);
    }
}
