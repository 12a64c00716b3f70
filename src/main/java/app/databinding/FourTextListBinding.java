package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * <P>DataBinding 生成的绑定文件， 列表卡片，四行文本</p>
 */
public abstract class FourTextListBinding extends ViewDataBinding {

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
     * div leads the parameters and is dropped; callers must keep the text views in first-to-fourth
     * order.
     */
    public FourTextListBinding(Object component, View v, int i, View div, TextView first, TextView second, TextView third, TextView fourth) {
        super(component, v, i);

        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
        this.fourthText = fourth;
    }
}
