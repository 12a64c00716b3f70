/*
 * Abstract binding base holding the Resource and MineViewModel variables that ResourceGridBinding
 * reads to bind its grid of niches and its decoration.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.ui.bean.Resource;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

public abstract class MineResourceStateBinding extends ViewDataBinding {
    public Resource mResource;
    public MineViewModel mViewModel;

    public MineResourceStateBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
