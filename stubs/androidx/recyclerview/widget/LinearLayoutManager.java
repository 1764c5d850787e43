// Stand-in for AndroidX's LinearLayoutManager: the direction of a RecyclerView's items.
package androidx.recyclerview.widget;

import android.widget.LinearLayout;

public class LinearLayoutManager {
	
	public static final int VERTICAL = LinearLayout.VERTICAL;
	
	final int orientation;
	
	/**
	 * Takes no Context, unlike AndroidX's constructors.
	 */
	public LinearLayoutManager(int orientation) {
		this.orientation = orientation;
	}
}
