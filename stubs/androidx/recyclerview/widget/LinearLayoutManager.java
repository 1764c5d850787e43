// Stand-in for AndroidX's LinearLayoutManager: the direction of a RecyclerView's items.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
	
	public static final int VERTICAL = 1;
	
	final int orientation;
	
	public LinearLayoutManager(int orientation) {
		this.orientation = orientation;
	}
}
