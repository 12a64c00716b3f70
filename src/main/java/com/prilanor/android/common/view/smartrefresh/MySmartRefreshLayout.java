/*
 * Refresh layout that always carries a RefreshHeaderView: both constructors create it at full
 * width and content height and insert it as the first child. A static initializer registers
 * MyFooterView as the default footer when this class is first loaded. That registration is global,
 * so later refresh layouts that have no footer of their own also get it.
 */
package com.prilanor.android.common.view.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.refresh.header.RefreshHeaderView;

public class MySmartRefreshLayout extends SmartRefreshLayout {

    public RefreshHeaderView header;

    static {
        setDefaultRefreshFooterCreator((context, layout) -> new MyFooterView(context));
    }

    public MySmartRefreshLayout(Context context) {
        super(context);
        ViewGroup.LayoutParams para = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        header = new RefreshHeaderView(context);
        header.setLayoutParams(para);
        addView(header,0);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewGroup.LayoutParams para = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        header = new RefreshHeaderView(context);
        header.setLayoutParams(para);
        addView(header,0);
    }
}
