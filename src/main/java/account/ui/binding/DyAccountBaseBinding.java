/*
 * Abstract binding base that keeps final references to two image views and two text views, and
 * holds an item variable and a switch-model variable that subclasses assign and read when they
 * rebind.
 */
package account.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class DyAccountBaseBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView avatarImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView checkImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView switchText;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;

    // variables
    public com.prilanor.android.account.bean.DyAccountItemBean mItem;
    /**
     * Both variables start null. DyAccountSwitchItemBinding fills them through setItem and
     * setModel, and each of those setters also marks its bindings dirty.
     */
    public com.prilanor.android.account.douyin.switch_account.DyAccountSwitchViewModel mSwitchModel;


    public DyAccountBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView avatarImage
        , android.widget.ImageView checkImage
        , android.widget.TextView switchText
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.checkImage = checkImage;
        this.switchText = switchText;
        this.nameText = nameText;
    }
}
