/*
 * One adapter class serves the three lists. type decides how each element of items is cast, shown
 * and opened. Each row is inflated from item_row. Binding fills the icon and title and sets a tap
 * that starts an intent built for that row. activity and items must be set before the list asks
 * for rows, because inflation uses activity and getItemCount reads items.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravaro.sanskrit.ChaptersActivity;
import com.dravaro.sanskrit.Model.AppModel;
import com.dravaro.sanskrit.Model.BookModel;
import com.dravaro.sanskrit.Model.ChapterModel;
import com.dravaro.sanskrit.PdfActivity;
import com.dravaro.sanskrit.R;

import java.util.ArrayList;

/**
 * List rows: type 0 AppModel (opens the link), 1 BookModel (its chapters), 2 ChapterModel (its PDF).
 */
public class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	public final int type;
	public Activity activity;
	/**
	 * Every element must be of the class that type names, or the cast while binding throws
	 * ClassCastException.
	 */
	public ArrayList<?> items;
	
	public ItemsAdapter(int type) {
		this.type = type;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because the list adds the row itself. Passing parent still gives
		// the row layout params fitted to the list.
		return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_row, parent, false));
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ImageView icon = holder.itemView.findViewById(R.id.icon);
		TextView title = holder.itemView.findViewById(R.id.title);
		Intent intent;
		if (type == 0) {
			AppModel app = (AppModel) items.get(position);
			icon.setImageResource(app.icon);
			title.setText(app.title);
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.link));
		} else if (type == 1) {
			BookModel book = (BookModel) items.get(position);
			// Only app rows show an icon. Book and chapter rows hide it.
			icon.setVisibility(View.GONE);
			title.setText(book.name);
			// ChaptersActivity gets the row's position and the book's name. For example, the third
			// book gives position 2 and "Manika".
			intent = new Intent(activity, ChaptersActivity.class).putExtra("position", position).putExtra("bookName", book.name);
		} else {
			ChapterModel chapter = (ChapterModel) items.get(position);
			icon.setVisibility(View.GONE);
			title.setText(chapter.title);
			intent = new Intent(activity, PdfActivity.class).putExtra("pdfName", chapter.title).putExtra("pdfUrl", chapter.pdf);
		}
		// Each bind creates a new lambda that captures this row's intent. Taps always open the
		// item currently bound.
		holder.itemView.setOnClickListener(view -> activity.startActivity(intent));
	}
	
	@Override
	public int getItemCount() {
		return items.size();
	}
}
