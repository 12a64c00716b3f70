/*
 * A TabLayout subclass with no behaviour of its own; both constructors forward to the material
 * ones, the two-argument one serving XML inflation with attributes.
 */
package com.prilanor.android.uikit.common;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The tab strip of paged screens (wallet): a material TabLayout set up with its ViewPager. */
public class XTabLayout extends TabLayout {
    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
