/*
 * Holds one page row of the chapter tree together with its group and child positions, which
 * ChapterChildOpenListener reads on each tap; the container's click listener is attached once, at
 * construction.
 */
package app.book.chapter;

import android.view.View;

import app.databinding.LinearTextBinding;
import e.j.holder.BindingViewHolder;

public class ChapterChildViewHolder extends BindingViewHolder {

    public int groupPosition;
    public int childPosition;
    public LinearTextBinding itemBinding;

    /**
     * Constructor
     * @param itemView The View
     * @param listener The ClickListener
     */
    public ChapterChildViewHolder(final View itemView, final ChapterChildListener listener) {
        super(itemView);
        itemBinding = (LinearTextBinding) binding;
        itemBinding.container.setOnClickListener(new ChapterChildOpenListener(this, listener));
    }

    public interface ChapterChildListener {}

}
