package com.s.gurbani.shabadgurbanipro.video;

import android.view.View;

/**
 * Implemented by the list fragments; called with a row's view and its position.
 */
public interface RecyclerViewClickListener {
    void recyclerViewListClicked(View v, int position);
}
