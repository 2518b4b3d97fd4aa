/*
 * Shows a book's contents as an expandable list of chapters, each holding its pages. Group and
 * child views are recycled through a holder stored in the view's tag. Each bind writes the current
 * positions into that holder, so its click handler, which holds this adapter, can find the row it
 * now stands for. Ids come from the chapter and page models and are declared stable.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.solvoto.devel.model.book.ContentChapterPageModel;
import com.solvoto.devel.model.ui.BaseBookContentsTreeModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.book.chapter.ChapterChildViewHolder;
import app.book.chapter.ChapterGroupViewHolder;

import java.util.List;

public class BookContentsTreeAdapter extends BaseExpandableListAdapter {

    public BookContentsListener listener;
    public Context context;
    /**
     * Kept by reference; counts and rows are read from it on every call, so each chapter's page
     * list must be non-null.
     */
    public List<BaseBookContentsTreeModel> groups;

    public BookContentsTreeAdapter(Context context, List<BaseBookContentsTreeModel> groups, BookContentsListener listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    /* ADAPTER METHODS */

    @Override
    public boolean areAllItemsEnabled() {
        // Tells the list that not every row is enabled, matching the unselectable children below.
        return false;
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return this.groups.get(i).getContentChapterPageModels().size();
    }

    @Override
    public Object getGroup(int i) {
        return this.groups.get(i);
    }

    @Override
    public ContentChapterPageModel getChild(int i, int i2) {
        return this.groups.get(i).getContentChapterPageModels().get(i2);
    }

    @Override
    public long getGroupId(int i) {
        // hasStableIds returns true, so these model ids must stay the same for the same chapter or
        // page across data changes.
        return this.groups.get(i).getId();
    }

    @Override
    public long getChildId(int i, int i2) {
        return this.groups.get(i).getContentChapterPageModels().get(i2).getId();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // With one group type and one child type, any recycled view passed in already has the
        // right layout.
        return 0;
    }

    @Override
    public int getGroupTypeCount() {
        return 1;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ChapterGroupViewHolder groupViewHolder;
        // A new row is inflated and its holder stored in the tag only on first use; recycled rows
        // reuse that holder.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.book_contents_tree_chapter_item, parent, false);

            groupViewHolder = new ChapterGroupViewHolder(convertView, new BookContentsGroupClickHandler(this));
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (ChapterGroupViewHolder) convertView.getTag();
        }
        // Set on every bind, because a recycled view may now stand for another chapter.
        groupViewHolder.groupPosition = groupPosition;

        BaseBookContentsTreeModel treeModel = this.groups.get(groupPosition);
        groupViewHolder.itemBinding.title.setText(treeModel.getTitle());
        // Down chevron for an expanded chapter, left chevron for a collapsed one.
        groupViewHolder.itemBinding.iconImage.setBackgroundResource(isExpanded ? R.drawable.ic_chevron_down : R.drawable.ic_chevron_left);
        return convertView;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getChildTypeCount() {
        return 1;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChapterChildViewHolder infoViewHolder;
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.book_contents_tree_page_item, parent, false);

            infoViewHolder = new ChapterChildViewHolder(convertView, new BookContentsChildClickHandler(this));
            convertView.setTag(infoViewHolder);
        } else {
            infoViewHolder = (ChapterChildViewHolder) convertView.getTag();
        }
        infoViewHolder.groupPosition = groupPosition;
        // Both positions are refreshed on each bind for the same reason as in getGroupView.
        infoViewHolder.childPosition = childPosition;

        ContentChapterPageModel pageModel = this.getChild(groupPosition, childPosition);
        infoViewHolder.itemBinding.titleText.setText(pageModel.getTitle());
        // The divider shows only under a chapter's last page.
        infoViewHolder.itemBinding.divider.setVisibility(isLastChild ? View.VISIBLE : View.GONE);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i2) {
        // The list sees children as not selectable; page taps reach the adapter through the
        // handler that each child holder is given.
        return false;
    }

    public interface BookContentsListener {
    }
}
