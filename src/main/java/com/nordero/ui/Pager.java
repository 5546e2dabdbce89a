/*
 * Lays its children side by side, each measured to exactly the pager's size, and shows one at a
 * time by scrolling. While a finger moves, the view follows it but stays between the first and
 * last page. On release, the drag's length picks the target page, a Scroller animates there
 * through computeScroll, and the single listener hears of the new page. currentPage is what layout
 * restores and what listeners read.
 */
package com.nordero.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Shows its pages side by side, each as wide as the pager. A horizontal swipe of more than a
 * quarter of the width moves to the next or previous page; any swipe ends snapped to a page.
 */
public class Pager extends ViewGroup {

	private final Scroller scroller;
	private OnPageChangeListener listener;
	private int currentPage = 0;
	private float downX;
	private int downScrollX;

	public Pager(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
	}

	/**
	 * The one listener that hears of page changes; a new call replaces the previous one.
	 */
	public void setOnPageChangeListener(OnPageChangeListener listener) {
		this.listener = listener;
	}

	public void addPage(View page) {
		addView(page);
		if (listener != null) {
			listener.onPageCountChange(this);
		}
	}

	public void removeAllPages() {
		removeAllViews();
		currentPage = 0;
		scrollTo(0, 0);
		if (listener != null) {
			listener.onPageCountChange(this);
		}
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getPageCount() {
		return getChildCount();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(
					MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
		}
		// Re-applies the scroll after each layout, so after a size change the current page is
		// still the one in view.
		scrollTo(currentPage * width, 0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Distance from the down position, positive when the finger moved left (towards the next
		// page); only the MOVE, UP and CANCEL cases read it.
		int dragged = (int) (downX - event.getX());
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			scroller.forceFinished(true);
			downX = event.getX();
			downScrollX = getScrollX();
			break;
		case MotionEvent.ACTION_MOVE:
			// Rightmost allowed scroll, e.g. 3 pages 400 wide give 0..800; max keeps it at 0 when
			// there are no pages.
			int end = Math.max(0, (getChildCount() - 1) * getWidth());
			scrollTo(Math.max(0, Math.min(end, downScrollX + dragged)), 0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			int page = currentPage;
			// With width 400 the threshold is 100: a drag of 150 goes one page on, 60 snaps back
			// to the current page.
			if (dragged > getWidth() / 4) {
				page++;
			} else if (dragged < -getWidth() / 4) {
				page--;
			}
			// Clamps to a real page, so a swipe past either end stays on the first or last page.
			snapToPage(Math.max(0, Math.min(getChildCount() - 1, page)));
			break;
		}
		return true;
	}

	private void snapToPage(int page) {
		scroller.startScroll(getScrollX(), 0, page * getWidth() - getScrollX(), 0);
		invalidate();
		// The animation always starts, but the listener is told only when the page really changes.
		if (page != currentPage) {
			currentPage = page;
			if (listener != null) {
				listener.onPageChange(this);
			}
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), 0);
			postInvalidate();
		}
	}

}
