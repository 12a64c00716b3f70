package app.mine.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel;

/**
 * Base binding for the user info detail layout. Only tvPhone and switchView are kept; the other
 * views passed to the constructor are not stored.
 */
public abstract class UserInfoDetailBinding extends ViewDataBinding {

    public final TextView tvPhone;

    public final SwitchCompat switchView;

    public Context mContext;

    public UserInfoDetailViewModel mViewModel;

    public UserInfoDetailBinding(Object stub, View view, int i, TextView textView, View view2, SwitchCompat switchCompat, TextView textView2, TextView textView3) {
        super(stub, view, i);
        this.tvPhone = textView;
        this.switchView = switchCompat;
    }
}
