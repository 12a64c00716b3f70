/*
 * Holds the view references for a login screen binding. A generated subclass passes the views it
 * found in the layout to the constructor, which stores them in final fields, and the subclass
 * later assigns loginVm.
 */
package account.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.account.login.LoginVm;

import app.databinding.LayoutActionBarBinding;

public abstract class AbstractLoginBinding extends ViewDataBinding {
    public final LayoutActionBarBinding actionBar;
    public final ImageView agreeIcon;
    public final ImageView backIcon;
    public final TextView hintText;
    public final ImageView logoIcon;
    public LoginVm loginVm;
    public final TextView privacyText;
    public final TextView protocolText;
    public final View statusBarView;
    public final TextView subtitleText;
    public final TextView titleView;

    /**
     * Arguments are stored by position, not by name: view3 becomes statusBarView, textView becomes
     * titleView, and the three image views become the back, logo and agree icons in that order. A
     * present action bar is registered as a contained binding, so it is rebound together with this
     * binding.
     */
    public AbstractLoginBinding(Object obj, View view, int i, LayoutActionBarBinding layoutActionBarBinding, View view2, View view3, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.actionBar = layoutActionBarBinding;
        if (layoutActionBarBinding != null) {
            setContainedBinding(layoutActionBarBinding);
        }
        this.statusBarView = view3;
        this.titleView = textView;
        this.backIcon = imageView;
        this.logoIcon = imageView2;
        this.agreeIcon = imageView3;
        this.privacyText = textView2;
        this.protocolText = textView3;
        this.subtitleText = textView4;
        this.hintText = textView5;
    }
}
