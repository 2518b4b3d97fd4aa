/*
 * DiffUtil callback for lists of BaseAdapterDelegateModel items, where both identity and content
 * are judged by getId alone. Two items with equal ids count as unchanged even if other fields
 * differ, and any element that is not a BaseAdapterDelegateModel throws a ClassCastException.
 */
package app.ui.delegates;

import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;

public class BaseDelegateDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        BaseAdapterDelegateModel baseAdapterDelegateModel = (BaseAdapterDelegateModel) obj;
        BaseAdapterDelegateModel baseAdapterDelegateModel2 = (BaseAdapterDelegateModel) obj2;
        return baseAdapterDelegateModel.getId() == baseAdapterDelegateModel2.getId();
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        BaseAdapterDelegateModel baseAdapterDelegateModel = (BaseAdapterDelegateModel) obj;
        BaseAdapterDelegateModel baseAdapterDelegateModel2 = (BaseAdapterDelegateModel) obj2;
        return baseAdapterDelegateModel.getId() == baseAdapterDelegateModel2.getId();
    }
}
