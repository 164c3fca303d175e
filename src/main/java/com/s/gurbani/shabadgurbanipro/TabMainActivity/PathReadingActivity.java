package com.s.gurbani.shabadgurbanipro.TabMainActivity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.s.gurbani.shabadgurbanipro.R;

/**
 * Shows one path: the tapped row's name ("position_value") as the title and the text that
 * "position" picks from the path_texts array.
 */
public class PathReadingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.path_reading);
        setTitle(getIntent().getStringExtra("position_value"));
        TextView pathText = findViewById(R.id.pathText);
        pathText.setText(getResources().getStringArray(R.array.path_texts)[getIntent().getIntExtra("position", 0)]);
    }
}
