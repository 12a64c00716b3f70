/*
 * Runs the normal LinearLayoutManager layout pass but catches an IndexOutOfBoundsException from
 * it, so the exception is logged instead of propagating out of layout.
 */
package com.prilanor.android.ibase.mvvm.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager whose layout pass drops the IndexOutOfBoundsException that a list
 * changed between notify and layout can throw.
 */
public class SafeLinearLayoutManager extends LinearLayoutManager {

    public SafeLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The message goes to the info log, or the text "null" when there is none; that layout
            // pass simply stops where it failed.
            android.util.Log.i("SafeLinearLayoutManager", String.valueOf(e.getMessage()));
        }
    }
}
