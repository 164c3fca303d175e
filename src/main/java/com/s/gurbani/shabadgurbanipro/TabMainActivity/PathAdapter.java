/*
 * Adapts a String array to a RecyclerView. onCreateViewHolder inflates the custompathfragment row
 * and attaches PathFragment.myOnClickListener to it, and onBindViewHolder writes the string at the
 * bound position into the row's text view. Because the listener is attached only when a view is
 * created, a recycled row keeps the listener that was current when it was inflated.
 */
package com.s.gurbani.shabadgurbanipro.TabMainActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.s.gurbani.shabadgurbanipro.R;
import com.s.gurbani.shabadgurbanipro.video.RecyclerViewClickListener;

/**
 * Shows one row per string in pathNameList and gives every row the click listener from
 * PathFragment.
 */
public class PathAdapter extends RecyclerView.Adapter<PathAdapter.MyViewHolder> {
    private static RecyclerViewClickListener itemListener;
    String[] pathNameList;
    Context context;
    public PathAdapter(Context context, PathFragment pathFragmentItemClickListener) {
    }


    /**
     * Caches the row's text and image views, so binding does not repeat the findViewById lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName;
        ImageView imageViewIcon;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.textViewName = itemView.findViewById(R.id.textViewName);
            this.imageViewIcon = itemView.findViewById(R.id.imageView);

        }
    }

    /**
     * Keeps a reference to the array, so the row count follows its length; PathFragment passes its
     * static pathNameList here.
     */
    public PathAdapter(String[] data, Context shabadActivity) {
        this.pathNameList = data;
        context = shabadActivity;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custompathfragment, parent, false);

        // The static field is read at inflation time, so this must run after PathFragment.start
        // has set it.
        view.setOnClickListener(PathFragment.myOnClickListener);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int listPosition) {
        // listPosition runs from 0 to getItemCount() - 1, so it can index pathNameList directly.
        holder.textViewName.setText(pathNameList[listPosition]);

    }

    @Override
    public int getItemCount() {
        // pathNameList must be non-null. Only the (String[], Context) constructor sets it.
        return pathNameList.length;
    }
}
