package com.s.gurbani.shabadgurbanipro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s.gurbani.shabadgurbanipro.TabMainActivity.TabMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of the README's start command: starts the launcher as a phone would and prints
 * the path names and the track names that its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        TabMainActivity activity = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        print(activity.findViewById(R.id.pathContainer), R.id.textViewName);
        print(activity.findViewById(R.id.audioContainer), R.id.title);
    }

    private static void print(View container, int nameId) {
        RecyclerView list = container.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getBottom() <= list.getHeight()) {
                System.out.println(((TextView) row.findViewById(nameId)).getText());
            }
        }
    }
}
