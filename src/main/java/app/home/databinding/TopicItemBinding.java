/*
 * Abstract base that only holds the position, topic and view model variables for a topic row; it
 * declares no views and does nothing beyond the superclass constructor.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.common.bean.TopicInfo;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialFgVM;

public abstract class TopicItemBinding extends ViewDataBinding {
    public Integer mPosition;
    public TopicInfo mTopicInfo;
    public MaterialFgVM mViewModel;
    public TopicItemBinding(Object binding, View root, int index) {
        super(binding, root, index);
    }
}
