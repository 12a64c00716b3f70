/*
 * Drop-down popup whose content is a data-bound list of material filter items. The popup binds
 * itself into its layout, which exposes items, selectedPosition and itemBinding, and each row gets
 * the popup back through MaterialFilterItemBinder. Callers fill the list through setItems, and the
 * observable list notifies its observers of the change.
 */
package app.material.filter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.prilanor.android.homemodule.ui.bean.MaterialFilterBean;

import app.home.databinding.MonitorRecyclerBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class MaterialFilterPopup extends PopupWindow {

    public ObservableArrayList<MaterialFilterBean> items = new ObservableArrayList<>();

    public ObservableInt selectedPosition = new ObservableInt(0);

    public MaterialFilterListener listener;

    public OnItemBind<MaterialFilterBean> itemBinding;

    public MonitorRecyclerBinding binding;

    public MaterialFilterPopup(Context context) {
        super(context, null, 0);

        // Created before the layout is inflated, so it is already available when
        // executePendingBindings runs below.
        itemBinding = new MaterialFilterItemBinder<>(MaterialFilterPopup.this);

        binding = (MonitorRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(context), com.lorlavel.android.R.layout.view_material_filter_pop, null, false);
        if (binding != null) {
            // Bind this popup as the layout's variable 26
            binding.setVariable(26, MaterialFilterPopup.this);
        }
        if (binding != null) {
            // Evaluates the bindings at once instead of on the next frame, so the content is
            // filled in before the popup is first shown.
            binding.executePendingBindings();
        }
        setContentView(binding != null ? binding.getRoot() : null);

        // With outside-touchable and focusable, the background lets an outside tap or the back key
        // dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Null and empty input both leave the list empty; otherwise the list is cleared and refilled,
     * so [a, b] after [c] leaves exactly [a, b].
     */
    public final void setItems(List<MaterialFilterBean> items) {
        List<MaterialFilterBean> resetItems = items;
        if (items == null || items.isEmpty()) {
            resetItems = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(resetItems);
    }

}
