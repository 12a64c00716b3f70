/*
 * Abstract binding base holding the Resource and MineViewModel variables that ResourceListBinding
 * reads when it binds its list of niches.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.bean.Resource;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

public abstract class MineResourceBinding extends ViewDataBinding {
    public Resource mResource;
    public MineViewModel mViewModel;

    public MineResourceBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
