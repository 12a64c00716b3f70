/*
 * Base binding for the test screen that holds only a nullable view model, which the subclass reads
 * when it rebinds.
 */
package app.search.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.activity.test.TestViewModel;

abstract public class AbstractTestBinding extends ViewDataBinding {

    @Nullable
    public TestViewModel viewModel;

    public AbstractTestBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
