// Stand-in for AndroidX's OnBackPressedCallback: what a back press runs.
package androidx.activity;

/**
 * No enabled flag, unlike AndroidX's constructor OnBackPressedCallback(boolean).
 */
public abstract class OnBackPressedCallback {
	
	public abstract void handleOnBackPressed();
}
