package com.cpoopc.scrollablelayoutlib;

import android.view.View;

/**
 * Stand-in for cpoopc's scrollablelayoutlib ScrollableHelper (library not served): knows the
 * scrollable view of the current page and whether it is scrolled to its top.
 */
public class ScrollableHelper {
    private ScrollableContainer currentContainer;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        currentContainer = container;
    }

    boolean isTop() {
        View view = currentContainer == null ? null : currentContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }

    public interface ScrollableContainer {
        View getScrollableView();
    }
}
