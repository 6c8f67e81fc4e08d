/*
 * Callback pair for item clicks and long clicks; each call receives the view and its position.
 */
package com.brirero.amikashail.listner;

import android.view.View;

public interface RecyclerViewItemClickListener {
    void onItemClick(View view, int position);

    void onLongClick(View view, int position);
}
