/*
 * Abstract data-binding base for a sign layout that stores the avatar image, the sign text and two
 * linear layouts handed in by a subclass, and exposes Sign and MineViewModel as bindable variables
 * for that subclass to bind from.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.bean.Sign;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

public abstract class BaseSignBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final LinearLayout signContainer;
    @NonNull
    public final TextView signText;
    @NonNull
    public final LinearLayout signLayout;
    @Bindable
    public Sign mSign;
    @Bindable
    public MineViewModel mViewModel;

    /**
     * The four view arguments become final fields here, so a subclass must resolve them from the
     * inflated layout before it calls this constructor.
     */
    public BaseSignBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                           ImageView avatar, LinearLayout signContainer, TextView signText, LinearLayout signLayout) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.signContainer = signContainer;
        this.signText = signText;
        this.signLayout = signLayout;
    }

}
