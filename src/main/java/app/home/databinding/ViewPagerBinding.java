/*
 * Abstract binding base exposing a pager and its page indicator, both passed in by a subclass once
 * ViewDataBinding is set up with root and field count.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilanor.android.common.view.ViewPagerIndicator;

public abstract class ViewPagerBinding extends ViewDataBinding {

	public final ViewPagerIndicator indicator;
	public final ViewPager viewPager;

	public ViewPagerBinding(Object lock, View root, int localFieldCount, ViewPagerIndicator indicator, ViewPager viewPager) {
		super(lock, root, localFieldCount);
		this.indicator = indicator;
		this.viewPager = viewPager;
	}


}
