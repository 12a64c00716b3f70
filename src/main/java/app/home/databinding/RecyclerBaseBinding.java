/*
 * Abstract data-binding base holding the RecyclerView passed in by the subclass constructor and
 * one StarCategoryPopup variable slot, mStarState.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.star.category.StarCategoryPopup;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public StarCategoryPopup mStarState;
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object obj, View view, int i, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
    }
}
