/*
 * Holds a list screen's views. Out of nine views passed in, the constructor keeps the content
 * frame, list, progress bar and two text views, dropping the footer and full-screen layouts and
 * the view passed as title.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListProgressBinding extends ViewDataBinding {

	public final FrameLayout contentFrame;

	public final TextView emptyText;

	public final RecyclerView listView;

	public final ProgressBar progressBar;

	public final TextView titleView;

	public ListProgressBinding(Object dataBindingComponent, View root, int localFieldCount,
			TextView bodyTitle,
			TextView bodyText,
			FrameLayout contentFrame,
			LinearLayout footerLayout,
			RelativeLayout fullScreenLayout,
			RelativeLayout fullScreenText,
			RecyclerView listView,
			ProgressBar progress,
			TextView title) {
		super(dataBindingComponent, root, localFieldCount);
		// titleView is the view passed as bodyTitle and emptyText is bodyText, not the title
		// parameter.
		this.titleView = bodyTitle;
		this.emptyText = bodyText;
		this.contentFrame = contentFrame;
		this.listView = listView;
		this.progressBar = progress;
	}

	//end
}
