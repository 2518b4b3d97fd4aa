/*
 * Renders a breadcrumb trail in a RecyclerView from a list of models whose own view type picks the
 * row: type 1 builds a clickable labelled item and type 2 a plain divider. getItemViewType and
 * onBindViewHolder both read the model's getViewType(), so the holder built in onCreateViewHolder
 * matches what bind expects. The final entry gets a bottom margin and the highlight. Taps travel
 * from each item's root view through BreadcrumbItemClickListener to the OnBreadcrumbClickListener
 * given here.
 */
package app.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.EmptyBinding;
import app.databinding.LabeledLayoutBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.List;

public class BreadcrumbAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; after changing it, the matching RecyclerView notify call is
     * needed before rows update.
     */
    public List<BaseBreadcrumbModel> breadcrumbs;
    public OnBreadcrumbClickListener listener;

    public BreadcrumbAdapter(List<BaseBreadcrumbModel> breadcrumbs, OnBreadcrumbClickListener listener) {
        this.breadcrumbs = breadcrumbs;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder viewHolder = null;

        // viewType is what getItemViewType returned, which is the model's getViewType().
        switch (viewType) {
            case 1: {
                LabeledLayoutBinding binding = (LabeledLayoutBinding) AppStrings.inflateBinding(
                        parent, R.layout.breadcrumb_item, parent, false
                );

                // Type 1 rows get a BreadcrumbViewHolder, so the click listener is attached once
                // when the holder is created rather than on every bind.
                viewHolder = new BreadcrumbViewHolder(binding.getRoot(), listener);

                break;
            }

            case 2: {
                EmptyBinding binding = (EmptyBinding) AppStrings.inflateBinding(
                        parent, R.layout.breadcrumb_divider, parent, false
                );

                // Dividers use the base holder because they carry no text and no click handling,
                // and onBindViewHolder leaves them untouched.
                viewHolder = new BindingViewHolder(binding.getRoot());

                break;
            }

            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseBreadcrumbModel breadcrumb = breadcrumbs.get(position);

        switch (breadcrumb.getViewType()) {
            case 1: {
                BreadcrumbViewHolder breadcrumbViewHolder = (BreadcrumbViewHolder) holder;

                // True only for the final index: in a three-item list, position 2 gets the bottom
                // margin and the highlight while positions 0 and 1 do not.
                boolean applyBottom = AppUtilsKt.isLastIndex(breadcrumbs, position);

                breadcrumbViewHolder.applyBottomMargin(applyBottom);

                breadcrumbViewHolder.binding.titleView.setText(breadcrumb.getText());

                Typeface tf;
                int color;
                int typefaceStyle;

                // The last breadcrumb is highlighted in bold accent color
                if (applyBottom) {
                    color = ContextCompat.getColor(
                            breadcrumbViewHolder.itemView.getContext(),
                            R.color.colorAccent
                    );

                    // The bold look comes from the style argument of setTypeface, which derives a
                    // bold variant from this typeface.
                    tf = breadcrumbViewHolder.binding.titleView.getTypeface();
                    typefaceStyle = Typeface.BOLD;

                } else {
                    color = ContextCompat.getColor(
                            breadcrumbViewHolder.itemView.getContext(),
                            R.color.color_gray_1
                    );

                    // A recycled holder may still carry the bold typeface from an earlier bind,
                    // and with style NORMAL setTypeface applies tf as given, so a non-bold
                    // typeface is derived here to clear it.
                    tf = Typeface.create(breadcrumbViewHolder.binding.titleView.getTypeface(), Typeface.NORMAL);
                    typefaceStyle = Typeface.NORMAL;
                }

                // Colour and typeface are both set in each branch, so a recycled row does not keep
                // the previous row's look.
                breadcrumbViewHolder.binding.titleView.setTextColor(color);
                breadcrumbViewHolder.binding.titleView.setTypeface(tf, typefaceStyle);

                break;
            }

            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return breadcrumbs.size();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses these ids only when stable ids are turned on with
        // setHasStableIds(true).
        return breadcrumbs.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return breadcrumbs.get(position).getViewType();
    }

    public interface OnBreadcrumbClickListener {
        /**
         * Gets the adapter position read at the moment of the tap, so it reflects any moves since
         * the row was bound.
         */
        void onBreadcrumbClicked(int position);
    }

    /**
     * Inner, non-static class, so creating one needs an enclosing BreadcrumbAdapter instance.
     */
    public class BreadcrumbViewHolder extends BindingViewHolder {
        public LabeledLayoutBinding binding;

        public BreadcrumbViewHolder(View itemView, OnBreadcrumbClickListener listener) {
            super(itemView);

            // Re-types the base holder's binding; the view passed in comes from breadcrumb_item,
            // which onCreateViewHolder inflates as a LabeledLayoutBinding.
            binding = (LabeledLayoutBinding) super.binding;

            binding.layoutRoot.setOnClickListener(
                    new BreadcrumbItemClickListener(this, listener)
            );
        }
    }
}
