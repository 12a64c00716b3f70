/*
 * Abstract binding base for a two-line card that keeps the two text views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * <P>DataBinding 生成的绑定文件，两行文本的卡片，带关闭按钮</p>
 */
public abstract class TwoTextBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    /**
     * The divider argument comes first and is not kept.
     */
    public TwoTextBinding(Object component, View v, int i, View div, TextView first, TextView second) {
        super(component, v, i);

        this.firstText = first;
        this.secondText = second;
    }
}
