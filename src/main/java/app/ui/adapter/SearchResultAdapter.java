/*
 * Binds search result models to one row layout and shows each optional piece of text only when it
 * is present. onCreateViewHolder ignores the view type and always builds a SearchResultViewHolder,
 * which wires row clicks to the listener passed in at construction. onBindViewHolder sets an
 * alternating background, fills eight text views from the model's spannable getters and then
 * decides the title view's visibility from the entity references. It also loads a thumbnail with
 * Glide when one exists. Every callback reads the public items list by position.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchResultItemBinding;
import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import com.bumptech.glide.Glide;
import com.solvoto.devel.model.ui.BaseSearchResultModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter {
    public SearchResultClickListener listener;

    public List<BaseSearchResultModel> items;

    public SearchResultAdapter(SearchResultClickListener listener) {
        super();
        items = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public long getItemId(int index) {
        // The row id is the model's id; RecyclerView consults it only when stable ids are enabled.
        return items.get(index).getId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No getItemViewType override exists, so every row gets this one layout and holder.
        final SearchResultItemBinding binding = (SearchResultItemBinding) AppStrings.inflateBinding(parent, R.layout.search_result_item, parent, false);
        return new SearchResultViewHolder(binding.getRoot(), listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BindingViewHolder viewHolder = (BindingViewHolder) holder;
        final BaseSearchResultModel item = items.get(position);

        SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder)viewHolder;

        // style list for alternating row background colors:
        searchResultViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));
        // Parity comes from getAdapterPosition, not the position argument: odd positions get white
        // and even ones light gray, e.g. 0 gray, 1 white, 2 gray. Both branches set a color so
        // that a recycled row never keeps the other shade.
        if (searchResultViewHolder.getAdapterPosition()%2 == 1) {
            searchResultViewHolder.resultBinding.frameLayout.setBackgroundColor(ContextCompat.getColor(searchResultViewHolder.itemView.getContext(), R.color.color_white));
        }
        else {
            searchResultViewHolder.resultBinding.frameLayout.setBackgroundColor(ContextCompat.getColor(searchResultViewHolder.itemView.getContext(), R.color.color_light_gray));
        }

        boolean showSubTitle = false;
        // The subtitle flag is true only when the reference list is non-null and has exactly one
        // entry; null, empty, or two or more references leave it false. It is used only in the
        // title decision further down.
        if (item.getModel().getEntityReferences() != null && item.getModel().getEntityReferences().size() == 1) {
            showSubTitle = true;
        }
        // TextUtils.isEmpty treats both null and zero-length text as empty, so a missing spannable
        // hides its view.
        final boolean showTitle = !TextUtils.isEmpty(item.getSpannableTitle());
        final boolean showBody = !TextUtils.isEmpty(item.getSpannableBody());
        final boolean showUser = !TextUtils.isEmpty(item.getSpannableUser());
        final boolean showReferences = !TextUtils.isEmpty(item.getSpannableReferences());
        final boolean showBook = !TextUtils.isEmpty(item.getSpannableBook());
        final boolean showSpoken = !TextUtils.isEmpty(item.getSpannableSpoken());
        final boolean showScreen = !TextUtils.isEmpty(item.getSpannableScreen());
        final boolean showContents = !TextUtils.isEmpty(item.getSpannableContents());

        // Each block below sets both text and visibility because holders are recycled, and GONE
        // takes the view out of layout. The title visibility chosen here is overwritten by the
        // later check on showSubTitle.
        if (showTitle) {
            searchResultViewHolder.resultBinding.topRight.setText(item.getSpannableTitle());
            searchResultViewHolder.resultBinding.topRight.setVisibility(View.VISIBLE);
        } else {
            searchResultViewHolder.resultBinding.topRight.setVisibility(View.GONE);
        }

        if (showBody) {
            searchResultViewHolder.resultBinding.bottomLeft.setText(item.getSpannableBody());
            searchResultViewHolder.resultBinding.bottomLeft.setVisibility(View.VISIBLE);
        } else {
            searchResultViewHolder.resultBinding.bottomLeft.setVisibility(View.GONE);
        }

        if (showUser) {
            searchResultViewHolder.resultBinding.topTwo.setText(item.getSpannableUser());
            searchResultViewHolder.resultBinding.topTwo.setVisibility(View.VISIBLE);
        } else {
            searchResultViewHolder.resultBinding.topTwo.setVisibility(View.GONE);
        }

        if (showReferences) {
            searchResultViewHolder.resultBinding.text.setText(item.getSpannableReferences());
            searchResultViewHolder.resultBinding.text.setVisibility(View.VISIBLE);
        } else {
            searchResultViewHolder.resultBinding.text.setVisibility(View.GONE);
        }

        if (showBook) {
            searchResultViewHolder.resultBinding.bottomMiddle.setText(item.getSpannableBook());
            searchResultViewHolder.resultBinding.bottomMiddle.setVisibility(View.VISIBLE);
        } else {
            searchResultViewHolder.resultBinding.bottomMiddle.setVisibility(View.GONE);
        }

        // Contents, spoken and screen text each drive a pair of views, so the second view of each
        // pair appears and disappears together with its text.
        if (showContents) {
            searchResultViewHolder.resultBinding.heading.setText(item.getSpannableContents());
            searchResultViewHolder.resultBinding.heading.setVisibility(View.VISIBLE);
            searchResultViewHolder.resultBinding.headingText.setVisibility(View.VISIBLE);
        } else {
            searchResultViewHolder.resultBinding.heading.setVisibility(View.GONE);
            searchResultViewHolder.resultBinding.headingText.setVisibility(View.GONE);
        }

        if (showSpoken) {
            searchResultViewHolder.resultBinding.topLeft.setText(item.getSpannableSpoken());
            searchResultViewHolder.resultBinding.topLeft.setVisibility(View.VISIBLE);
            searchResultViewHolder.resultBinding.topMiddle.setVisibility(View.VISIBLE);
        } else {
            searchResultViewHolder.resultBinding.topLeft.setVisibility(View.GONE);
            searchResultViewHolder.resultBinding.topMiddle.setVisibility(View.GONE);
        }

        if (showScreen) {
            searchResultViewHolder.resultBinding.bottomTwo.setText(item.getSpannableScreen());
            searchResultViewHolder.resultBinding.bottomTwo.setVisibility(View.VISIBLE);
            searchResultViewHolder.resultBinding.bottomRight.setVisibility(View.VISIBLE);
        } else {
            searchResultViewHolder.resultBinding.bottomTwo.setVisibility(View.GONE);
            searchResultViewHolder.resultBinding.bottomRight.setVisibility(View.GONE);
        }


        // This replaces the title visibility set earlier. topRight is hidden only when there is no
        // single entity reference and a body is shown; in every other case it is made visible,
        // even if its text was not set on this bind. Example: one reference makes showSubTitle
        // true, so topRight is visible whatever showBody is.
        if (!showSubTitle && showBody) {
            searchResultViewHolder.resultBinding.topRight.setVisibility(View.GONE);
        } else {
            searchResultViewHolder.resultBinding.topRight.setVisibility(View.VISIBLE);
        }

        //Load Resource Image
        if (item.getModel().getThumbnail() != null) {
            // Glide loads the thumbnail URL into iconImage; without a thumbnail the view is
            // hidden, so a recycled row does not show another result's icon.
            Glide.with(searchResultViewHolder.itemView.getContext()).load(item.getModel().getThumbnail().getUrl()).into(searchResultViewHolder.resultBinding.iconImage);
            searchResultViewHolder.resultBinding.iconImage.setVisibility(View.VISIBLE);
        } else {
            searchResultViewHolder.resultBinding.iconImage.setVisibility(View.GONE);
        }

    }

    public interface SearchResultClickListener {

    }

    /**
     * Row holder for search results: it casts the generic binding from BindingViewHolder to the
     * search row binding and puts a click handler on textFieldLayout. The handler class is written
     * with its full name because the nested SearchResultClickListener interface shadows the
     * top-level class of the same simple name here.
     */
    public static class SearchResultViewHolder extends BindingViewHolder {
        public SearchResultItemBinding resultBinding;

        public SearchResultViewHolder(View view, SearchResultClickListener listener) {
            super(view);
            this.resultBinding = (SearchResultItemBinding) binding;
            resultBinding.textFieldLayout.setOnClickListener(new app.ui.adapter.SearchResultClickListener(this, listener));
        }
    }
}
