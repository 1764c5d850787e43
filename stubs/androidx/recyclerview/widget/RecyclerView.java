// Stand-in for AndroidX's RecyclerView: a scrolling list of one item view for each adapter position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
	
	private final LinearLayout list;
	
	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		list = new LinearLayout(context);
		addView(list);
	}
	
	public void setLayoutManager(LinearLayoutManager layoutManager) {
		list.setOrientation(layoutManager.orientation);
	}
	
	/**
	 * Binds every position once, up front; AndroidX binds only visible rows and recycles them.
	 */
	public <VH extends ViewHolder> void setAdapter(Adapter<VH> adapter) {
		list.removeAllViews();
		for (int position = 0; position < adapter.getItemCount(); position++) {
			VH holder = adapter.onCreateViewHolder(list, 0);
			adapter.onBindViewHolder(holder, position);
			list.addView(holder.itemView);
		}
	}
	
	public abstract static class Adapter<VH extends ViewHolder> {
		
		public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
		
		public abstract void onBindViewHolder(VH holder, int position);
		
		public abstract int getItemCount();
	}
	
	/**
	 * Concrete here; AndroidX's ViewHolder is abstract.
	 */
	public static class ViewHolder {
		
		public final View itemView;
		
		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}
	}
}
