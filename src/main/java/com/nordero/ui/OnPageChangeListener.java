/*
 * Two callbacks, each given the Pager, for page-count and current-page changes.
 */
package com.nordero.ui;

public interface OnPageChangeListener {

	public abstract void onPageCountChange(Pager scroller);
	public abstract void onPageChange(Pager scroller);

}
