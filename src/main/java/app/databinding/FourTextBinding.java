/*
 * Abstract binding base for a four-line text card; a subclass finds the views and hands the four
 * text views in through the constructor, which keeps them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * <P>DataBinding 生成的绑定文件， 卡片，四行文本</p>
 */
public abstract class FourTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;


    /**
     * Argument order is first text, then divider, then the other three; the divider is not stored.
     */
    public FourTextBinding(Object component, View v, int i, TextView first, View div, TextView second, TextView third, TextView fourth) {
        super(component, v, i);

        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
        this.fourthText = fourth;
    }
}
