/*
 * Gives DiffUtil the sizes of two lists, counting a null list as empty, and compares elements with
 * equals.
 */
package app.storage;

import java.util.List;

/**
 * Diff callback that compares the given lists of T's by equals
 */
public class ListDiffCallback<T> extends androidx.recyclerview.widget.DiffUtil.Callback {

    public List<T> oldList, newList;

    public ListDiffCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public boolean areContentsTheSame(int oldIndex, int newIndex) {
        return oldList.get(oldIndex).equals(newList.get(newIndex));
    }

    @Override
    public boolean areItemsTheSame(int oldIndex, int newIndex) {
        // This is the same equals check as areContentsTheSame. An element whose equals changes is
        // reported as a removal plus an insertion, not as an in-place change.
        return oldList.get(oldIndex).equals(newList.get(newIndex));
    }
}
