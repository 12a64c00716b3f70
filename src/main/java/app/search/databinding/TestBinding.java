/*
 * Base binding for the test screen, with an open view-model field for a subclass. The slot count
 * goes straight to the library constructor.
 */
package app.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.activity.test.TestViewModel;

public abstract class TestBinding extends ViewDataBinding {

    public TestViewModel testViewModel;

    public TestBinding(
            Object component,
            View root,
            int localFieldCount
    ) {
        super(component, root, localFieldCount);
    }
}
