package com.selvonex.eduolapplication.widght;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps a horizontal grid page by page, a page being columns x rows items.
 */
public class GridPagerSnapHelper extends SnapHelper {
    private final int columns;
    private final int rows;
    private RecyclerView recyclerView;

    public GridPagerSnapHelper(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    private int pageWidth() {
        return recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
    }

    /** The page that holds the item at this adapter position. */
    private int pageOf(int position) {
        return position / (columns * rows);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int position = layoutManager.getPosition(targetView);
        int pageStart = pageOf(position) * pageWidth();
        int scrolled = recyclerView.computeHorizontalScrollOffset();
        return new int[]{pageStart - scrolled, 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        int width = pageWidth();
        if (width <= 0 || layoutManager.getChildCount() == 0) {
            return null;
        }
        int page = Math.round(recyclerView.computeHorizontalScrollOffset() / (float) width);
        return layoutManager.findViewByPosition(Math.min(page * columns * rows, layoutManager.getItemCount() - 1));
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int width = pageWidth();
        if (width <= 0 || layoutManager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        // Forward: the page after the one the offset is in; backward: the page before the one it
        // reaches into, so a fling from a page's exact start still moves back a page.
        int offset = recyclerView.computeHorizontalScrollOffset();
        int page = velocityX > 0 ? offset / width + 1 : (offset + width - 1) / width - 1;
        int pages = (layoutManager.getItemCount() + columns * rows - 1) / (columns * rows);
        page = Math.max(0, Math.min(page, pages - 1));
        return page * columns * rows;
    }
}
