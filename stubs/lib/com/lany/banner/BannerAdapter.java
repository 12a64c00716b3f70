// Stands in for lany192's BannerAdapter (com.lany.banner, JitPack only): the items of a BannerView and how each is shown and opened.
package com.lany.banner;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerAdapter<T> {
    private final List<T> data;

    public BannerAdapter(List<T> data) {
        // the pages it was given: a list changed later reaches the banner through a new adapter
        this.data = data == null ? null : new ArrayList<>(data);
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract void bindImage(ImageView imageView, T item);

    public abstract void onItemClicked(int position, T item);
}
