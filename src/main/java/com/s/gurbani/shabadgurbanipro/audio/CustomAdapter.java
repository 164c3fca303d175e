/*
 * Adapts parallel title and image-id arrays for a ListView: getCount takes the title count,
 * getItem and getItemId return the position itself, and getView fills an audio_row layout from
 * index position. The three-argument constructor sets the shared static inflater that getView
 * uses.
 */
package com.s.gurbani.shabadgurbanipro.audio;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.s.gurbani.shabadgurbanipro.R;

public class CustomAdapter extends BaseAdapter {
    public static  String TAG3 = "ADAPTER";
    String[] result, result1;
    Context context;
    int[] imageId;
    /**
     * Static, so it is shared by every instance and holds whichever context the last
     * three-argument construction supplied.
     */
    private static LayoutInflater inflater = null;
    public CustomAdapter(Activity mainActivity, String[] prgmNameList,
                         int[] prgmImages) {
        result = prgmNameList;

        context = mainActivity;
        imageId = prgmImages;

        inflater = ( LayoutInflater )context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public CustomAdapter(Context applicationContext, AudioMainActivity audioMainActivity) {

    }

    @Override
    public int getCount() {
        return result.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    public class Holder
    {
        TextView tv,tv1;
        ImageView img;


    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder=new Holder();
        View rowView;

        // A new row is inflated on every call and convertView is not reused, so holder is filled
        // fresh each time.
        rowView = inflater.inflate(R.layout.audio_row, null);





        holder.tv=rowView.findViewById(R.id.title);
        holder.img=rowView.findViewById(R.id.list_image);



        holder.tv.setText(result[position]);
        holder.img.setImageResource(imageId[position]);


        return rowView;
    }
}
