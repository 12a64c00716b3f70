/*
 * Holds the data-binding reference for a layout whose only bound child is a BannerView. The
 * constructor fixes that reference and forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lany.banner.BannerView;

public abstract class BannerBinding extends ViewDataBinding {

    @NonNull
    public final BannerView banner;

    public BannerBinding(Object dataBindingComponent, View root, int localFieldCount,
                            BannerView banner) {
        super(dataBindingComponent, root, localFieldCount);
        this.banner = banner;
    }
}
