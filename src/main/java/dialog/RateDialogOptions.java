/*
 * Rate prompt options. The weak reference does not keep listener alive by itself.
 */
package dialog;

import java.lang.ref.WeakReference;

import ui.RateClickListener;

/**
 * The rate prompt's options: the listener of its buttons, held weakly.
 */
public class RateDialogOptions {
	
	public WeakReference<RateClickListener> listener;
}
