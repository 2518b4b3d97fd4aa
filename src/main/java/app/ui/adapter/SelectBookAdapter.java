/*
 * Lists books with a checkbox each. Each row shows the title, a rounded icon loaded by Glide and
 * the model's selected flag. Check changes go from each holder's ItemCheckedListener to a
 * PlayerStateRelay wrapping this adapter.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.ui.BaseSelectBookModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.CheckableItemBinding;
import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;
import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

public class SelectBookAdapter extends RecyclerView.Adapter {

  public SelectBookListener listener;
  public List<BaseSelectBookModel> books;

  public SelectBookAdapter(SelectBookListener listener) {
    // Starts empty, so getItemCount returns 0 until books is replaced or filled.
    this.books = new ArrayList<>();
    this.listener = listener;
  }

  @Override
  public long getItemId(int position) {
    return books.get(position).getId();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    CheckableItemBinding itemBinding = (CheckableItemBinding) AppStrings.inflateBinding(parent, R.layout.select_book_item, parent, false);
    // Each holder gets its own PlayerStateRelay around this adapter, used as its
    // SelectBookListener.
    return new SelectBookViewHolder(itemBinding.getRoot(), new PlayerStateRelay(this));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    final BindingViewHolder mediaHolder = (BindingViewHolder) holder;
    final BaseSelectBookModel model = books.get(position);

    SelectBookViewHolder bookHolder = (SelectBookViewHolder) mediaHolder;
    // isLastIndex tells the holder whether this row is the final one in books.
    bookHolder.applyBottomMargin(AppUtilsKt.isLastIndex(books, position));
    bookHolder.checkableBinding.labelView.setText(model.getBook().getTitle());

    com.bumptech.glide.Glide.with(bookHolder.itemView.getContext()).load(model.getBook().getRoundedIconUrl()).into(bookHolder.checkableBinding.iconView);
    // The checkbox listener is attached in the holder's constructor, so setting the state here
    // reaches that listener whenever the recycled box held a different value.
    bookHolder.checkableBinding.checkBox.setChecked(model.isSelected());
  }

  @Override
  public int getItemCount() {
    return books.size();
  }

  public static class SelectBookViewHolder extends BindingViewHolder {

    public CheckableItemBinding checkableBinding;

    public SelectBookViewHolder(View itemView, SelectBookListener listener) {
      super(itemView);
      checkableBinding = (CheckableItemBinding) binding;
      checkableBinding.checkBox.setOnCheckedChangeListener(new ItemCheckedListener(this, listener));
    }
  }

  public interface SelectBookListener {
    void onBookCheckedChanged(boolean isChecked, int position);
  }
}
