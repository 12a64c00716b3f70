/*
 * Abstract binding base for a three-line card; subclasses locate the views and pass the three text
 * views in, which are kept as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * <P>DataBinding 生成的绑定文件，三行文本的卡片，带关闭按钮</p>
 */
public abstract class ThreeTextBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * The divider argument comes first and is not kept.
     */
    public ThreeTextBinding(Object component, View v, int i, View div, TextView first, TextView second, TextView third) {
        super(component, v, i);

        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
    }
}
