/*
 * Popup that lists star categories through data binding. It binds itself into its layout, and each
 * row gets the popup back through StarCategoryItemBinder. The public items list has no setter, so
 * callers fill it directly.
 */
package app.star.category;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.prilanor.android.common.bean.StarCategory;

import app.home.databinding.RecyclerBaseBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class StarCategoryPopup extends PopupWindow {

    public ObservableArrayList<StarCategory> items = new ObservableArrayList<>();

    public ObservableInt selectedPosition = new ObservableInt(0);

    public StarCategoryListener listener;

    /**
     * Field initializers run after super() and before the constructor body, so this already exists
     * when the layout is bound below.
     */
    public OnItemBind<StarCategory> itemBinding = new StarCategoryItemBinder<>(StarCategoryPopup.this);

    public RecyclerBaseBinding binding;

    public StarCategoryPopup(Context context) {
        super(context, null, 0);

        binding = (RecyclerBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), com.lorlavel.android.R.layout.view_star_pop, null, false);
        if (binding != null) {
            // Bind this popup as the layout's variable 26
            binding.setVariable(26, StarCategoryPopup.this);
        }
        if (binding != null) {
            binding.executePendingBindings();
        }
        setContentView(binding != null ? binding.getRoot() : null);

        // With outside-touchable and focusable, the background lets an outside tap or the back key
        // dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }


}
