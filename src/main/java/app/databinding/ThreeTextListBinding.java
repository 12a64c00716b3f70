/*
 * Abstract binding base for a three-line list card that keeps the three text views a subclass
 * passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * <P>DataBinding 生成的绑定文件， 列表卡片，三行文本</p>
 */
public abstract class ThreeTextListBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * Order is first text, divider, second, third; the divider is not kept.
     */
    public ThreeTextListBinding(Object component, View v, int i, TextView first, View div, TextView second, TextView third) {
        super(component, v, i);

        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
    }
}
