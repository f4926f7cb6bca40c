/*
 * Places children in rows and computes the size those rows need. onMeasure and onLayout walk the
 * children with the same break rule: a child starts a new row when the row already holds one and
 * the row width plus minHorizontalSpacing plus the child's width exceeds the inner width. The two
 * methods must therefore change together. GONE children are skipped by both. The package-private
 * setters store a setting and request a new layout; TagLayout calls them when it builds its tags.
 */
package com.talnorix.app.views.tagsView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Flow layout: children, each as wide as its content, are placed left to right and wrap to a new
 * row when the width is used up; each row is aligned by the gravity.
 */
public class BaseTagLayout extends ViewGroup {

    public enum Gravity {
        LEFT, CENTER, RIGHT
    }

    /**
     * Spacings are in pixels and start at 0, which puts children edge to edge.
     */
    private Gravity gravity = Gravity.LEFT;
    private int verticalSpacing;
    private int minHorizontalSpacing;

    public BaseTagLayout(Context context) {
        super(context);
    }

    public BaseTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void setGravity(Gravity gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    void setMinHorizontalSpacing(int minHorizontalSpacing) {
        this.minHorizontalSpacing = minHorizontalSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width gives Integer.MAX_VALUE as the limit, so children do not wrap and
        // all stay in one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Children may be at most the inner width, so one long tag is limited to a row's width;
        // Math.max keeps the size at 0 if padding exceeds the width.
        int childWidthSpec = widthMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int height = 0;
        boolean firstRow = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
            int childWidth = child.getMeasuredWidth();
            // The rowWidth > 0 test keeps at least one child in every row. Example: with a limit
            // of 300, spacing 10 and widths 120, 120, 100, the row reaches 250, and 250 + 10 + 100
            // = 360 > 300 starts a second row.
            if (rowWidth > 0 && rowWidth + minHorizontalSpacing + childWidth > maxWidth) {
                // verticalSpacing is added only between rows, never above the first.
                height += rowHeight + (firstRow ? 0 : verticalSpacing);
                firstRow = false;
                usedWidth = Math.max(usedWidth, rowWidth);
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? minHorizontalSpacing : 0) + childWidth;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Closes the final row; with no visible children the height stays 0 and the size is just
        // the padding.
        if (rowWidth > 0) {
            height += rowHeight + (firstRow ? 0 : verticalSpacing);
            usedWidth = Math.max(usedWidth, rowWidth);
        }
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        // resolveSize lets an EXACTLY spec override the content size and an AT_MOST spec cap it.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final bounds, which can differ from the width measured, so rows are rebuilt
        // here rather than remembered from onMeasure.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int rowStart = 0;
        // Each pass collects the range [rowStart, rowEnd) with the break rule, then positions it.
        // The range includes any GONE children met along the way. A row always takes at least one
        // visible child or runs to the end, so the loop always advances.
        while (rowStart < getChildCount()) {
            int rowWidth = 0;
            int rowHeight = 0;
            int rowEnd = rowStart;
            for (; rowEnd < getChildCount(); rowEnd++) {
                View child = getChildAt(rowEnd);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                int childWidth = child.getMeasuredWidth();
                if (rowWidth > 0 && rowWidth + minHorizontalSpacing + childWidth > maxWidth) {
                    break;
                }
                rowWidth += (rowWidth > 0 ? minHorizontalSpacing : 0) + childWidth;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            int left = getPaddingLeft();
            // CENTER splits the free space; e.g. a 250 px row in 300 px starts 25 px after the
            // left padding, while RIGHT starts it 50 px in.
            if (gravity == Gravity.CENTER) {
                left += (maxWidth - rowWidth) / 2;
            } else if (gravity == Gravity.RIGHT) {
                left += maxWidth - rowWidth;
            }
            for (int i = rowStart; i < rowEnd; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + minHorizontalSpacing;
            }
            // Spacing is added after every row, including the last; it only moves the cursor and
            // does not change any size.
            top += rowHeight + verticalSpacing;
            rowStart = rowEnd;
        }
    }
}
