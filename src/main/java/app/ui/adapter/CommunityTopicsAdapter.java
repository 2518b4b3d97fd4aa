/*
 * Shows community topics as cards, all built from one layout and holder type. Each card shows a
 * subtitle (the description, or else the creation date), a title taken from the first initial
 * message, a marker for closed topics and an icon while a conference is running. Binding reads the
 * public topics list by position.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RelativeCardBinding;
import e.j.a.a0.support.SupportViewHolder;
import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.model.community.CommunityTopicStatusEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

import static app.util.AppUtilsKt.formatTimestamp;
import static app.util.AppUtilsKt.isLastIndex;

public class CommunityTopicsAdapter extends RecyclerView.Adapter {

    public List<CommunityTopic> topics = new ArrayList<>();
    public CommunityTopicListener listener;

    public interface CommunityTopicListener {
    }

    public CommunityTopicsAdapter(CommunityTopicListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public long getItemId(int position) {
        return topics.get(position).getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is ignored and every row is a SupportViewHolder
        // with the topic listener.
        RelativeCardBinding binding = (RelativeCardBinding) AppStrings.inflateBinding(parent, R.layout.support_topic_item, parent, false);
        return new SupportViewHolder(binding.getRoot(), listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CommunityTopic model = topics.get(position);

        SupportViewHolder h = (SupportViewHolder) holder;
        h.applyBottomMargin(isLastIndex(topics, position));
        // A topic with no description shows its creation date formatted as "MMM d, yyyy", so the
        // subtitle is never left with text from a recycled row.
        if (!TextUtils.isEmpty(model.getDescription())) {
            h.itemBinding.subtitleText.setText(model.getDescription());
        } else {
            h.itemBinding.subtitleText.setText(formatTimestamp(model.getDateCreated(), "MMM d, yyyy"));
        }

        // The title shows the first initial message only when it exists and has non-empty text;
        // otherwise it is cleared.
        if (topics.get(position).getInitialMessages() != null &&
                topics.get(position).getInitialMessages().size() > 0 &&
                !TextUtils.isEmpty(topics.get(position).getInitialMessages().get(0).getText())) {
            h.itemBinding.titleText.setText(topics.get(position).getInitialMessages().get(0).getText());
        } else {
            h.itemBinding.titleText.setText("");
        }

        // valueText is shown only when the status id equals CLOSED's id. Every other status hides
        // it.
        if (CommunityTopicStatusEnum.CLOSED.getId() == model.getStatusId()) {
            h.itemBinding.valueText.setVisibility(View.VISIBLE);
        } else {
            h.itemBinding.valueText.setVisibility(View.GONE);
        }

        // The icon needs a conference object that reports it is in progress. A null conference
        // hides the icon, as does one that is not running. Setting both visibility states keeps
        // recycled cards correct.
        if (model.getConference() != null && model.getConference().isConferenceInProgress()) {
            h.itemBinding.iconImage.setVisibility(View.VISIBLE);
        } else {
            h.itemBinding.iconImage.setVisibility(View.GONE);
        }
    }

}
