/*
 * Inflates a fragment's layout once and keeps it in rootView, so later onCreateView calls hand
 * back the same view instead of inflating again. initView and initData run only on that first
 * inflation, with initView first.
 */
package app.base.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public View rootView;

    public final View getRootView() {
        return this.rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.rootView != null) {
            View view = this.rootView;
            // a reused root view must be detached from its old parent before it is returned again
            ViewParent parent = view.getParent();
            ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (parentGroup != null) {
                parentGroup.removeView(view);
            }
            return view;
        }

        // Passing false for attachToRoot leaves attaching the view to container to the fragment
        // framework.
        View inflate = inflater.inflate(getLayoutId(), container, false);
        this.rootView = inflate;
        initView();
        initData();
        return this.rootView;
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public abstract void initData();
}
