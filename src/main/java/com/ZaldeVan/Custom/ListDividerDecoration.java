/*
 * Draws a horizontal divider below each visible child of a RecyclerView, spanning the list's width
 * inside its horizontal padding. The drawable comes from the theme's list divider attribute or
 * from a given resource. Each divider starts at the child's bottom edge plus its bottom margin and
 * is as tall as the drawable's intrinsic height.
 */
package com.ZaldeVan.Custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable divider;

    public ListDividerDecoration(Context context) {
        TypedArray styleAttrs = context.obtainStyledAttributes(ATTRS);
        this.divider = styleAttrs.getDrawable(0);
        // A TypedArray must be recycled once read; the drawable was already taken out.
        styleAttrs.recycle();
    }

    public ListDividerDecoration(Context context, int resID) {
        this.divider = ContextCompat.getDrawable(context, resID);
    }

    /**
     * onDraw runs before the children are drawn, so an item view drawn over the same area hides
     * the divider.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
