/*
 * Shows one small square per page of a Pager, magenta for the current page and light grey for the
 * rest. setPager makes this view the pager's listener and builds the marks at once; after that the
 * pager calls back when pages are added or removed and when a swipe lands on another page.
 */
package com.nordero.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of marks, one per page of its Pager, with the current page's mark in magenta.
 */
public class PageIndicator extends LinearLayout implements OnPageChangeListener {

	public PageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPager(Pager pager) {
		pager.setOnPageChangeListener(this);
		onPageCountChange(pager);
	}

	@Override
	public void onPageCountChange(Pager scroller) {
		removeAllViews();
		// Eight density-independent pixels in real pixels, e.g. 16 at density 2; the half-size
		// margin on each side puts one full mark between neighbours.
		int size = (int) (8 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < scroller.getPageCount(); i++) {
			LayoutParams params = new LayoutParams(size, size);
			params.setMargins(size / 2, size / 2, size / 2, size / 2);
			addView(new View(getContext()), params);
		}
		// Recolours the new marks at once, so the current page is marked before any swipe.
		onPageChange(scroller);
	}

	@Override
	public void onPageChange(Pager scroller) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setBackgroundColor(
					i == scroller.getCurrentPage() ? Color.MAGENTA : Color.LTGRAY);
		}
	}

}
