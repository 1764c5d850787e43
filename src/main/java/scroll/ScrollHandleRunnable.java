/*
 * Runnable that PageScrollHandle's timer posts. run() makes the handle invisible: it keeps its
 * space, unlike GONE.
 */
package scroll;

import android.view.View;

/**
 * Hides the page handle.
 */
public final class ScrollHandleRunnable implements Runnable {
	
	private final PageScrollHandle handle;
	
	/** Task 0, the only one, hides. */
	public ScrollHandleRunnable(int task, PageScrollHandle handle) {
		this.handle = handle;
	}
	
	@Override
	public void run() {
		handle.setVisibility(View.INVISIBLE);
	}
}
