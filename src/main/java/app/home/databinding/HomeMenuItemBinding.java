/*
 * Binds one home menu entry to a row of three views: a root layout, an icon image and a title.
 * setMenu and setViewModel store their value, set a dirty bit and request a rebind.
 * executeBindings then reads and clears the bits under the instance lock. It loads the icon and
 * title when the menu bit or the full-invalidate bit is set, and applies sizing and the debounced
 * click listener only on a full invalidate. A click on the root reaches onItemClick through
 * IndexedClickListener, which opens the menu's link from the foreground activity.
 */
package app.home.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.ui.bean.Menu;
import com.prilanor.android.homemodule.ui.viewmodel.HomeMenuViewModel;

import app.layout.AutoLayout;
import app.util.Foreground;
import app.util.Router;
import app.databinding3.DrawableIds;
import app.databinding3.ImageLoader;
import app.home.click.IndexedClickListener;

public class HomeMenuItemBinding extends HomeMenuBindingBase implements IndexedClickListener.ItemClickCallback {
    /**
     * Dirty bits: 0x1 menu, 0x4 view model, 0x8 full invalidate, read and written only inside
     * synchronized(this). The initial all-ones value is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView avatarView;
    public final TextView titleView;
    public final View.OnClickListener clickListener;

    public HomeMenuItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Finds the three bound views under the root; the two nulls mean there are no included
        // layouts and no views looked up by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private HomeMenuItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] a) {
        super(dataBindingComponent, view, 0);
        this.rootLayout = (LinearLayout) a[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) a[1];
        this.avatarView.setTag(null);
        this.titleView = (TextView) a[2];
        this.titleView.setTag(null);
        // Stores this binding on the root view so the data binding library can get it back from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id 1 is handed back to onItemClick as n; the handler here does not branch on it.
        this.clickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int n, View view) {
        // Navigation happens only when a view model is set, and the menu is then used without a
        // null check, so a menu must be bound before clicks arrive.
        Menu menu = this.menu;
        HomeMenuViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Foreground foreground = Foreground.get();
            Activity activity = foreground.getCurActivity();
            Router.navigateUrl(activity, menu.getLink());
        }
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 12 is the same variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModel(HomeMenuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is outside every mask tested in executeBindings, so a new view model changes
            // no views; onItemClick reads the field directly at click time.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int n, Object o) {
        // Returns true for ids 12, 14 and 26 and false for any other, which tells the caller
        // whether the variable belongs to this layout.
        if (12 == n) {
            this.setMenu((Menu) o);
        } else if (14 == n) {
            Integer position = (Integer) o;
        } else {
            if (26 != n) {
                return false;
            }
            this.setViewModel((HomeMenuViewModel) o);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        // No observables are registered here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Menu menu = this.menu;
        String icon = null;
        // 0x9 covers the menu bit and the full-invalidate bit, so a first bind also fills the
        // title and icon. Example: setMenu(null) sets 0x1 while menu is null, so title and icon
        // stay null, the image shows only the placeholder and the title is cleared.
        long menuDirty = 0x9L & n;
        String title;
        if (menuDirty != 0L && menu != null) {
            title = menu.getTitle();
            icon = menu.getIcon();
        } else {
            title = null;
        }
        // 0x8 is only set by invalidateAll(): one-time sizing and click setup
        if ((n & 0x8L) != 0L) {
            AutoLayout.setPaddingBottom(this.rootLayout, 24);
            ImageLoader.setDebouncedClickListener(this.rootLayout, this.clickListener);
            AutoLayout.setViewSize(this.avatarView, 80, 80);
            AutoLayout.setMarginTop(this.titleView, 8);
            AutoLayout.setTextSize(this.titleView, 20);
        }
        if (menuDirty != 0L) {
            ImageView avatarView = this.avatarView;
            // The circular placeholder drawable is passed on every menu pass, so it also covers a
            // null icon.
            ImageLoader.loadImageWithPlaceholder(avatarView, (Object) icon, ViewDataBinding.getDrawableFromResource(avatarView, DrawableIds.place_img_circle));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so pending menu and view model bits are dropped; the menu
            // views still refresh because the 0x9 mask includes 0x8.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
