/*
 * Base RecyclerView holder that data-binds its item view on construction and can set or clear the
 * item's bottom margin.
 */
package e.j.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingUtil;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    public ViewDataBinding binding;

    public BindingViewHolder(View itemView) {

        super(itemView);

        binding = DataBindingUtil.bind(itemView);
    }

    public void applyBottomMargin(boolean isApplyBottomMargin) {

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();

        if (params == null) {

            return;
        }

        // False resets the margin to zero, so a recycled holder does not keep a margin from an
        // earlier bind.
        int margin = 0;

        if (isApplyBottomMargin) {

            margin = (int) itemView.getContext().getResources().getDimension(R.dimen.activity_vertical_margin);

            itemView.setLayoutParams(params);
        }

        params.bottomMargin = margin;

        // Reassigning the params makes the view lay out again with the new margin.
        itemView.setLayoutParams(params);
    }
}
