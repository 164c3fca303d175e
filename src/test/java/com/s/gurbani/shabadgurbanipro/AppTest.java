/*
 * Drives the app through Robolectric as a user would: each test starts the launcher with a fresh
 * shared player, then checks the two lists, taps on path and track rows, the rate, subscribe and
 * share buttons, the network check and the player screen. Started screens are read back as intents
 * recorded on the launcher, and views are looked up inside one container so the two lists' equal
 * ids don't clash. Playback runs on the shadow player, whose track length comes from the media
 * info set before each start.
 */
package com.s.gurbani.shabadgurbanipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s.gurbani.shabadgurbanipro.TabMainActivity.PathFragment;
import com.s.gurbani.shabadgurbanipro.TabMainActivity.PathReadingActivity;
import com.s.gurbani.shabadgurbanipro.TabMainActivity.TabMainActivity;
import com.s.gurbani.shabadgurbanipro.audio.AudioMainActivity;
import com.s.gurbani.shabadgurbanipro.audio.CustomAdapter;
import com.s.gurbani.shabadgurbanipro.audio.CustomAdapter1;
import com.s.gurbani.shabadgurbanipro.audio.MusicPlayerActivity;
import com.s.gurbani.shabadgurbanipro.audio.MySinglton;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The app as a user starts it: the launcher, then taps. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * What SocialSharingClass builds for rateUs and shareMe: the store prefix followed by this
     * app's package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.s.gurbani.shabadgurbanipro";
    private ActivityController<TabMainActivity> controller;
    private TabMainActivity activity;

    @Before
    public void start() {
        // The host's part: every track is 200 s long. The start sets a new shared player.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200000, 0));
        // Clearing the holder makes TabMainActivity's null check create a new MediaPlayer, so no
        // test sees a player left playing by an earlier one.
        MySinglton.setMp(null);
        controller = Robolectric.buildActivity(TabMainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void startShowsThePathsAndTheTracksWithTheirImages() {
        RecyclerView paths = list(R.id.pathContainer);
        // Seven path rows are laid out as children, and each must show the matching entry of
        // pathNameList in its name view.
        assertEquals(7, paths.getChildCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(PathFragment.pathNameList[i], text(paths.getChildAt(i), R.id.textViewName));
        }
        RecyclerView tracks = list(R.id.audioContainer);
        assertEquals("aarti | ਆਰਤੀ | Guru Nanak Dev Ji", text(tracks.getChildAt(0), R.id.title));
        // Only rows that fit the list's height exist as child views, so all 24 track rows are
        // created and bound through the adapter itself rather than read from the screen.
        RecyclerView.Adapter adapter = tracks.getAdapter();
        assertEquals(24, adapter.getItemCount());
        for (int i = 0; i < 24; i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(tracks, 0);
            adapter.bindViewHolder(row, i);
            assertEquals(AudioMainActivity.prgmNameList[i], text(row.itemView, R.id.title));
            assertEquals(AudioMainActivity.prgmImages[i], image(row.itemView.findViewById(R.id.list_image)));
        }
        // Built from the names alone, a row shows its name.
        CustomAdapter1 namesOnly = new CustomAdapter1(AudioMainActivity.prgmNameList, activity);
        CustomAdapter1.MyViewHolder row = namesOnly.createViewHolder(tracks, 0);
        namesOnly.bindViewHolder(row, 3);
        assertEquals(AudioMainActivity.prgmNameList[3], text(row.itemView, R.id.title));
    }

    @Test
    public void tappingAPathStopsThePlayerAndOpensItsText() {
        String[] texts = activity.getResources().getStringArray(R.array.path_texts);
        for (int position : new int[] {0, 2, 3}) {
            // A player opened with no Position extra plays aarti.mp3 and shows row 0, so the
            // shared player is playing before each tap.
            Robolectric.buildActivity(MusicPlayerActivity.class, new Intent().putExtra("Audio_name", "aarti.mp3")).setup();
            assertTrue(MusicPlayerActivity.MyServiceData.mp.isPlaying());
            list(R.id.pathContainer).getChildAt(position).performClick();
            // A tap on a path row must leave the shared player stopped.
            assertFalse(MusicPlayerActivity.MyServiceData.mp.isPlaying());

            // getNextStartedActivity takes a started intent off the launcher's record and returns
            // null once none is left, so each check sees the intent from its own tap.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(PathReadingActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(PathFragment.pathNameList[position], intent.getStringExtra("position_value"));
            assertEquals(position, intent.getIntExtra("position", -1));
            // The intent from the tap is passed on unchanged, so the title and text come from the
            // name and position the row sent.
            PathReadingActivity reading = Robolectric.buildActivity(PathReadingActivity.class, intent).setup().get();
            assertEquals(PathFragment.pathNameList[position], reading.getTitle());
            assertEquals(texts[position], text(reading.findViewById(android.R.id.content), R.id.pathText));
        }
    }

    @Test
    public void theButtonsOfBothListsOpenTheStoreTheChannelAndTheShareSheet() {
        // Both lists carry buttons with the same ids, so each lookup starts from one container; a
        // search of the whole activity would only reach the first match.
        for (int container : new int[] {R.id.pathContainer, R.id.audioContainer}) {
            View screen = activity.findViewById(container);
            screen.findViewById(R.id.rateUs).performClick();
            Intent rate = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertEquals(STORE, rate.getDataString());

            screen.findViewById(R.id.subscribeUs).performClick();
            Intent channel = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, channel.getAction());
            assertEquals(activity.getString(R.string.channel_url), channel.getDataString());

            screen.findViewById(R.id.shareus).performClick();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // Intent.createChooser wraps the send intent in EXTRA_INTENT, so the plain-text store
            // link is read from there.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void networkIsAvailableOnlyWhileOneIsConnected() {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // With only a disconnected mobile network the check must fail; adding a connected Wi-Fi
        // network must make it pass.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(PathFragment.isNetworkAvailable(activity));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(PathFragment.isNetworkAvailable(activity));
    }

    @Test
    public void customAdapterGivesARowWithTheNameAndTheImage() {
        CustomAdapter adapter = new CustomAdapter(activity, AudioMainActivity.prgmNameList, AudioMainActivity.prgmImages);
        assertEquals(24, adapter.getCount());
        // A null convertView asks for a fresh row rather than a recycled one; the row at position
        // 5 must show the sixth name and image.
        View row = adapter.getView(5, null, new ListView(activity));
        assertEquals(AudioMainActivity.prgmNameList[5], text(row, R.id.title));
        assertEquals(R.drawable.audi04_tumrodayamere, image(row.findViewById(R.id.list_image)));
    }

    @Test
    public void tappingATrackOpensThePlayerWithItsFileAndPosition() throws Exception {
        // Row 1 also requests an interstitial; row 0 does not.
        String[] files = {"aarti.mp3", "chaupi.mp3"};
        for (int position = 0; position < 2; position++) {
            Intent intent = tapTrack(position);
            assertEquals(MusicPlayerActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(files[position], intent.getStringExtra("Audio_name"));
            assertEquals(position, intent.getIntExtra("Position", -1));
        }
        AudioMainActivity tracks = (AudioMainActivity) activity.getSupportFragmentManager().findFragmentById(R.id.audioContainer);
        // Position 24 is one past the last of the 24 rows; such a call must start no screen.
        tracks.playOnItemClick(24);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void thePlayerPlaysPausesAndSeeksAndTheListControlsItAfterwards() throws Exception {
        ImageView playPause = activity.findViewById(R.id.playPause);
        // Before any track has played, the list's playPause control stays hidden.
        assertEquals(View.GONE, playPause.getVisibility());

        // The player is built from the intent a real tap on row 0 sent, so it gets the same
        // Audio_name and Position extras.
        MusicPlayerActivity player = Robolectric.buildActivity(MusicPlayerActivity.class, tapTrack(0)).setup().get();
        MediaPlayer mp = MusicPlayerActivity.MyServiceData.mp;
        assertTrue(mp.isPlaying());
        View screen = player.findViewById(android.R.id.content);
        assertEquals("aarti | ਆਰਤੀ | Guru Nanak Dev Ji", text(screen, R.id.trackName));
        assertEquals(R.drawable.aarti, image(player.findViewById(R.id.trackImage)));
        // The 200000 ms media length is 200 s, shown as 3:20; nothing has played yet, so the
        // position reads 0:00.
        assertEquals("0:00", text(screen, R.id.currentTime));
        assertEquals("3:20", text(screen, R.id.totalTime));

        ImageView button = player.findViewById(R.id.btnPlay);
        button.performClick();
        assertFalse(mp.isPlaying());
        assertEquals(R.drawable.btn_play, image(button));
        SeekBar seekBar = player.findViewById(R.id.seekBar);
        // setProgress alone does not call the drag callbacks, so onStopTrackingTouch is invoked as
        // a release would. 50% of 200000 ms seeks to 100000 ms; idling the main looper runs the
        // reposted time update, which then shows 1:40.
        seekBar.setProgress(50);
        player.onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100000, mp.getCurrentPosition());
        assertEquals("1:40", text(screen, R.id.currentTime));
        button.performClick();
        assertTrue(mp.isPlaying());
        assertEquals(R.drawable.btn_pause, image(button));

        // Back on the list, the player still plays: playPause shows and pauses it.
        controller.pause().resume();
        // After the launcher is paused and resumed with a track playing, playPause must show; each
        // tap on it flips the shared player and its icon.
        assertEquals(View.VISIBLE, playPause.getVisibility());
        playPause.performClick();
        assertFalse(mp.isPlaying());
        assertEquals(R.drawable.btn_play, image(playPause));
        playPause.performClick();
        assertTrue(mp.isPlaying());

        // Played to its end, the player shows play again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200));
        // Idling for 200 s moves the clock past the track's end, so the shadow player completes
        // and MusicPlayerActivity's completion listener sets the play icon.
        assertFalse(mp.isPlaying());
        assertEquals(R.drawable.btn_play, image(button));
    }

    private RecyclerView list(int container) {
        // Each list sits inside its container under the same R.id.list, so the container picks
        // which one.
        return activity.findViewById(container).findViewById(R.id.list);
    }

    /** Taps a track row and waits for the row's thread to hand the start back to the UI thread. */
    private Intent tapTrack(int position) throws InterruptedException {
        list(R.id.audioContainer).getChildAt(position).performClick();
        // Up to 500 rounds of 10 ms, about five seconds: each round runs whatever has been posted
        // to the main looper, then checks for a started screen.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no screen opened");
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int image(ImageView view) {
        // getCreatedFromResId gives the drawable resource the image was loaded from, so it can be
        // compared with R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
