/*
 * Lays out children left to right and starts a new line when the next child would not fit inside
 * the width minus padding. onMeasure groups visible children into lines and records each line's
 * height and width. onLayout then reads those lists, so it depends on a measure pass having run
 * first. gravity chooses left, center or right alignment for each line, and a positive maxLines
 * stops new lines from being added.
 */
package com.prilanor.android.module_search.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;

import app.search.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FlowLayout extends ViewGroup {
    /**
     * Children grouped by line; onMeasure rebuilds this from scratch on every pass.
     */
    public List<List<View>> lines = new ArrayList<>();
    /**
     * Parallel to lines: entry i holds the tallest child height of line i, vertical margins
     * included.
     */
    public List<Integer> lineHeights = new ArrayList<>();
    /**
     * Parallel to lines: entry i holds the summed widths of line i's children, horizontal margins
     * included.
     */
    public List<Integer> lineWidths = new ArrayList<>();
    /**
     * Line being filled during onMeasure; onLayout also reuses this field as its per-line
     * variable.
     */
    public List<View> currentLine = new ArrayList<>();
    /**
     * Any value of 0 or less, including this default, leaves the line count unlimited.
     */
    public int maxLines = -1;
    // -1 left, 0 center, 1 right
    public int gravity;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // Defaults to -1, left alignment, when the tag_gravity attribute is absent.
        gravity = array.getInt(R.styleable.TagFlowLayout_tag_gravity, -1);
        // Right-to-left locales swap left and right alignment
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            if (gravity == -1) {
                gravity = 1;
            } else {
                gravity = -1;
            }
        }
        array.recycle();
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT for both sides. MarginLayoutParams are required because onMeasure and
        // onLayout cast every child's params to that type.
        return new ViewGroup.MarginLayoutParams(-2, -2);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new ViewGroup.MarginLayoutParams(lp);
    }

    /**
     * Counts lines from the last measure pass, including the trailing line that onMeasure always
     * appends, so the count is 1 even with no visible children.
     */
    public int getTotalLine() {
        return lines.size();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        Log.e("dev", "onLayout");
        int width = getWidth();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineCount = lines.size();
        for (int i = 0; i < lineCount; i++) {
            currentLine = lines.get(i);
            int lineHeight = lineHeights.get(i).intValue();
            int lineWidth = lineWidths.get(i).intValue();
            int gravity = this.gravity;
            if (gravity == -1) {
                left = getPaddingLeft();
            } else if (gravity == 0) {
                // Splits the free width evenly: a width of 300 and a line of 200 give left = 50
                // plus the left padding.
                left = (width - lineWidth) / 2 + getPaddingLeft();
            } else if (gravity == 1) {
                // Places the line toward the right edge: width 300, padding 10 on each side and a
                // line of 200 give left = 300 - 210 - 10 = 80.
                left = width - (getPaddingLeft() + lineWidth) - getPaddingRight();
                // Reverses a copy so the stored line in lines keeps its order for the next layout.
                currentLine = new ArrayList<>(currentLine);
                Collections.reverse(currentLine);
            }
            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                // GONE children take no space; onMeasure already leaves them out of every line.
                if (child.getVisibility() != View.GONE) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                    // Each child is offset by its own left and top margins. The cursor then moves
                    // past its width plus both horizontal margins, the same amount onMeasure added
                    // to the line width.
                    int childLeft = lp.leftMargin + left;
                    int childTop = lp.topMargin + top;
                    child.layout(childLeft, childTop, child.getMeasuredWidth() + childLeft, child.getMeasuredHeight() + childTop);
                    left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                }
            }
            // Lines stack by their recorded heights; top and bottom margins are already included
            // in those heights.
            top += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every line record is cleared first, because this pass rebuilds all of them from the
        // current children.
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int childCount = getChildCount();
        Log.e("dev", "cCount:" + childCount);
        int lineWidth = 0;
        int maxWidth = 0;
        int totalHeight = 0;
        int lineHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // measureChild gets the full parent specs and does not subtract margins; the
                // margins are added to the measured size just below.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                // A child wraps when it would push the line past the inner width. For example, an
                // inner width of 280, a line width of 250 and a child of 40 give 290, so a new
                // line starts.
                if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                    // Stops placing children once committing this line would reach maxLines. The
                    // line still being built is added after the loop, so at most maxLines lines
                    // result; with maxLines 2 the loop breaks at the second wrap.
                    if (maxLines > 0 && lines.size() + 1 >= maxLines) {
                        break;
                    }
                    if (i == 0 && maxWidth == 0 && lineWidth == 0 && totalHeight == 0 && lineHeight == 0) {
                        // A first child wider than the line gets a line of its own
                        currentLine.add(child);
                        totalHeight = childHeight;
                        lineHeight = totalHeight;
                        lineWidth = childWidth;
                        maxWidth = lineWidth;
                    } else {
                        // An ordinary wrap adds the finished line's width to maxWidth and its
                        // height to totalHeight before the counters reset.
                        maxWidth = Math.max(maxWidth, lineWidth);
                        totalHeight += lineHeight;
                    }
                    lineHeights.add(Integer.valueOf(lineHeight));
                    lineWidths.add(Integer.valueOf(lineWidth));
                    lines.add(currentLine);
                    currentLine = new ArrayList<>();
                    // For the oversized first child, the line was already committed holding that
                    // child, so the child is skipped here and the next child starts a fresh line
                    // at width 0.
                    if (i == 0 && maxWidth > 0 && totalHeight > 0) {
                        lineWidth = 0;
                        lineHeight = 0;
                        continue;
                    }
                    lineWidth = 0;
                    lineHeight = 0;
                }
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
                currentLine.add(child);
            }
        }
        // The last line is never committed inside the loop, so its size is added here. With no
        // visible children this records one empty line with width and height 0.
        int width = Math.max(lineWidth, maxWidth);
        int height = totalHeight + lineHeight;
        lineHeights.add(Integer.valueOf(lineHeight));
        lineWidths.add(Integer.valueOf(lineWidth));
        lines.add(currentLine);
        // Unless the parent fixes the size exactly, the view takes its content size: the widest
        // line plus horizontal padding, and all line heights plus vertical padding. An AT_MOST
        // size is replaced by this value, not clamped to it.
        if (widthMode != View.MeasureSpec.EXACTLY) {
            widthSize = getPaddingLeft() + width + getPaddingRight();
        }
        if (heightMode != View.MeasureSpec.EXACTLY) {
            int contentHeight = getPaddingTop() + height;
            heightSize = getPaddingBottom() + contentHeight;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Only read during onMeasure, so the new limit applies on the next measure pass; 0 or less
     * removes the limit.
     */
    public void setMaxLine(int maxLine) {
        this.maxLines = maxLine;
    }
}
