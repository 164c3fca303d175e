/*
 * Feeds a RecyclerView from an array of titles and an optional array of image ids, one row per
 * title. Rows are inflated from audio_row with the fragment's shared click listener attached.
 * MyViewHolder keeps the title and image views, so binding only sets text and image for the row's
 * index.
 */
package com.s.gurbani.shabadgurbanipro.audio;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s.gurbani.shabadgurbanipro.R;
import com.s.gurbani.shabadgurbanipro.video.RecyclerViewClickListener;

public class CustomAdapter1 extends RecyclerView.Adapter<CustomAdapter1.MyViewHolder> {
    String[] result, result1;
    Context context;
    int[] imageId;
    private static RecyclerViewClickListener itemListener;


    /**
     * Names only: imageId stays null, so onBindViewHolder never sets an image.
     */
    public CustomAdapter1(String[] prgmNameList, Context mainActivity) {
      result = prgmNameList;
      context = mainActivity;


    }

    public CustomAdapter1(Context applicationContext, AudioMainActivity audioMainActivity) {

    }


    /**
     * Used by AudioMainActivity; prgmImages must be at least as long as prgmNameList.
     */
    public CustomAdapter1(Activity mainActivity, String[] prgmNameList, int[] prgmImages) {

        result = prgmNameList;

        context = mainActivity;
        imageId = prgmImages;

    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName;
        ImageView imageViewIcon;
        public MyViewHolder(View itemView) {
            super(itemView);
            this.textViewName = itemView.findViewById(R.id.title);
            this.imageViewIcon = itemView.findViewById(R.id.list_image);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.audio_row, parent, false);
        // row clicks go to the fragment's shared listener
        v.setOnClickListener(AudioMainActivity.myOnClickListener);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int listPosition) {

        // When given, imageId must have at least result.length entries, because getItemCount
        // counts only result. The names-only constructor leaves it null: those rows show no image.
        holder.textViewName.setText(result[listPosition]);
        if (imageId != null) holder.imageViewIcon.setImageResource(imageId[listPosition]);


    }


    @Override
    public int getItemCount() {
        return result.length;
    }
}
