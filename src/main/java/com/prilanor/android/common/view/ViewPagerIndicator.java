/*
 * Custom view that shows a page indicator for a ViewPager: a track with a thumb that slides across
 * it as pages scroll. The constructor inflates the binding and adds its frameLayout as the track.
 * setWithViewPager then posts a runnable that, after layout, sets indViewWidth from the view and
 * thumb widths and gives both track and thumb a rounded background. It also registers a page
 * listener that translates the thumb by indViewWidth per page. The binding must be in place before
 * setWithViewPager runs, since every step reads its views.
 */
package com.prilanor.android.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util.ScreenHelper;
import app.ui.binding.FrameBinding;

public final class ViewPagerIndicator extends FrameLayout {
    /**
     * Pixels the thumb moves per page; it stays zero until the posted runnable runs, so scroll
     * callbacks before that put the thumb at the start of its parent.
     */
    public int indViewWidth;
    /**
     * Binding of the inflated indicator layout; its frameLayout serves as the track and its
     * topView as the thumb, and each access checks it for null.
     */
    public FrameBinding mBinding;
    
    public final void setWithViewPager(final ViewPager viewPager) {
        // The adapter must be set before this call, and its count is read only once, so pages
        // added later do not change the step.
        PagerAdapter adapter = viewPager.getAdapter();
        final int count = adapter.getCount();
        // With no pages nothing is styled and no listener is added.
        if (count == 0) {
            return;
        }

        // Posting defers the measurements until after layout, so getWidth and getHeight return
        // laid-out sizes rather than zero.
        this.getRootView().post(new Runnable() {
            @Override
            public final void run() {
                // Each page moves the indicator by an equal share of the free track width
                if (count > 1) {
                    final ViewPagerIndicator $this$post = ViewPagerIndicator.this;
                    final int width = $this$post.getWidth();
                    final FrameBinding mBinding = ViewPagerIndicator.this.getMBinding();
                    View topView;
                    Integer value;
                    if (mBinding != null && (topView = mBinding.topView) != null) {
                        value = topView.getWidth();
                    }
                    else {
                        value = null;
                    }
                    // The free width is split into count - 1 steps: a 300 px view, a 60 px thumb
                    // and 5 pages give 60 px per page, so the last page puts the thumb's right
                    // edge at 300.
                    $this$post.setIndViewWidth((width - value.intValue()) / (count - 1));
                }
                else {
                    final ViewPagerIndicator $this$post2 = ViewPagerIndicator.this;
                    final int width2 = $this$post2.getWidth();
                    final FrameBinding mBinding2 = ViewPagerIndicator.this.getMBinding();
                    View topView;
                    Integer value;
                    if (mBinding2 != null && (topView = mBinding2.topView) != null) {
                        value = topView.getWidth();
                    }
                    else {
                        value = null;
                    }
                    // With a single page the step is the whole free width.
                    $this$post2.setIndViewWidth(width2 - value.intValue());
                }
                final int trackColor = ContextCompat.getColor(ViewPagerIndicator.this.getContext(), com.lorlavel.android.R.color.color_96989A);
                final FrameBinding mBinding2 = ViewPagerIndicator.this.getMBinding();
                FrameLayout frameLayout;
                Integer trackHeight;
                if (mBinding2 != null && (frameLayout = mBinding2.frameLayout) != null) {
                    trackHeight = frameLayout.getHeight();
                }
                else {
                    trackHeight = null;
                }
                // The track height is converted to dp here and back to px below, so the corner
                // radius ends up near the track height in pixels.
                final int pxToDp = ScreenHelper.pxToDp(trackHeight.intValue());
                final GradientDrawable gradientDrawable = new GradientDrawable();
                try {
                    // Shape 0 is GradientDrawable.RECTANGLE; with the corner radius set, the track
                    // is a rounded rectangle.
                    gradientDrawable.setShape(0);
                    gradientDrawable.setCornerRadius(ScreenHelper.dpToPx(pxToDp));
                    gradientDrawable.setColor(trackColor);
                }
                catch (final Exception ex) {}
                final int indicatorColor = ContextCompat.getColor(ViewPagerIndicator.this.getContext(), com.lorlavel.android.R.color.color_5657F0);
                final FrameBinding mBinding3 = ViewPagerIndicator.this.getMBinding();
                Integer indicatorHeight = null;
                if (mBinding3 != null) {
                    final FrameLayout trackLayout = mBinding3.frameLayout;
                    if (trackLayout != null) {
                        indicatorHeight = trackLayout.getHeight();
                    }
                }
                // The thumb's radius uses the track height, not the thumb's own, so both shapes
                // share one corner radius.
                final int indicatorDp = ScreenHelper.pxToDp(indicatorHeight.intValue());
                final GradientDrawable indicatorDrawable = new GradientDrawable();
                try {
                    indicatorDrawable.setShape(0);
                    indicatorDrawable.setCornerRadius(ScreenHelper.dpToPx(indicatorDp));
                    indicatorDrawable.setColor(indicatorColor);
                }
                catch (final Exception ex2) {}
                // Backgrounds are applied only after both drawables are built; a view is skipped
                // if the binding or that view is null.
                FrameBinding frameBinding2 = ViewPagerIndicator.this.getMBinding();
                if (frameBinding2 != null) {
                    final FrameLayout frameBinding3 = frameBinding2.frameLayout;
                    if (frameBinding3 != null) {
                        frameBinding3.setBackground(gradientDrawable);
                    }
                }
                frameBinding2 = ViewPagerIndicator.this.getMBinding();
                if (frameBinding2 != null) {
                    final View frameBinding3 = frameBinding2.topView;
                    if (frameBinding3 != null) {
                        frameBinding3.setBackground(indicatorDrawable);
                    }
                }
            }
        });
        // Each call adds another listener and removes none.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(final int state) {
            }

            @Override
            public void onPageScrolled(int position, final float positionOffset, final int positionOffsetPixels) {
                // Start of the current page's thumb position: with a 60 px step, position 2 starts
                // at 120.
                final float pageStart = ViewPagerIndicator.this.getIndViewWidth() * position;
                // Adds the partial step of the running swipe: offset 0.5 at position 2 gives 120 +
                // 30 = 150, truncated to an int.
                final int left = (int)(positionOffset * ViewPagerIndicator.this.getIndViewWidth() + pageStart);
                final FrameBinding mBinding = ViewPagerIndicator.this.getMBinding();
                if (mBinding != null) {
                    final View topView = mBinding.topView;
                    if (topView != null) {
                        final FrameBinding mBinding2 = ViewPagerIndicator.this.getMBinding();
                        Object top;
                        if (mBinding2 != null) {
                            top = mBinding2.topView;
                            if (top != null) {
                                top = ((View)top).getTop();
                            }
                            else {
                                top = null;
                            }
                        }
                        else {
                            top = null;
                        }
                        final int intValue = (int)top;
                        final FrameBinding mBinding3 = ViewPagerIndicator.this.getMBinding();
                        Object width;
                        if (mBinding3 != null) {
                            width = mBinding3.topView;
                            if (width != null) {
                                width = ((View)width).getWidth();
                            }
                            else {
                                width = null;
                            }
                        }
                        else {
                            width = null;
                        }
                        final int intValue2 = (int)width + left;
                        final FrameBinding mBinding4 = ViewPagerIndicator.this.getMBinding();
                        Object bottom;
                        if (mBinding4 != null) {
                            bottom = mBinding4.topView;
                            if (bottom != null) {
                                bottom = ((View)bottom).getBottom();
                            }
                            else {
                                bottom = null;
                            }
                        }
                        else {
                            bottom = null;
                        }
                        // Moves the thumb by translation, so a later layout pass of the parent
                        // keeps it in place.
                        topView.setTranslationX(left - topView.getLeft());
                    }
                }
            }

            @Override
            public void onPageSelected(final int position) {
            }
        });
    }

    public final int getIndViewWidth() {
        return this.indViewWidth;
    }

    public final void setIndViewWidth(final int indViewWidth) {
        this.indViewWidth = indViewWidth;
    }
    
    public final FrameBinding getMBinding() {
        return this.mBinding;
    }
    
    /**
     * Swapping the binding does not move the view added in the constructor; later calls read the
     * new binding's views.
     */
    public final void setMBinding(final FrameBinding mBinding) {
        this.mBinding = mBinding;
    }
    
    public ViewPagerIndicator(final Context context) {
        this(context, null);
    }
    
    public ViewPagerIndicator(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public ViewPagerIndicator(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching, then the binding's frameLayout is added below as a child of
        // this view.
        this.mBinding = (FrameBinding)DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), com.lorlavel.android.R.layout.viewpager_indicator, this, false);
        final FrameBinding mBinding = this.mBinding;
        if (mBinding != null) {
            // Runs pending bindings now so the views are ready before the first layout.
            mBinding.executePendingBindings();
        }
        final FrameBinding mBinding2 = this.mBinding;
        this.addView(mBinding2 != null ? mBinding2.frameLayout : null);
    }


}
