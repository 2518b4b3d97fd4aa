/*
 * Shows a list of Alert records in a RecyclerView. onCreateViewHolder inflates alert_item into an
 * AlertViewHolder that holds the listener, and onBindViewHolder fills that row from the alert at
 * the same position. The public alerts list is the only data source for count, binding and ids.
 * Callers that replace or edit it must notify the adapter themselves, because nothing here does.
 */
package app.ui.adapter;

import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvoto.devel.database.model.Alert;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ItemHeaderBinding;
import e.j.holder.BindingViewHolder;
import e.j.holder.alerts.AlertViewHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

public class AlertAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty; getItemCount, getAlert, getItemId and binding all index into it, so a position
     * past its end makes List.get throw.
     */
    public List<Alert> alerts;
    public final AlertListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHeaderBinding itemBinding = (ItemHeaderBinding) AppStrings.inflateBinding(parent, R.layout.alert_item, parent, false);
        return new AlertViewHolder(itemBinding.getRoot(), listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        Alert tempAlert = alerts.get(position);
        AlertViewHolder customHolder = (AlertViewHolder) bindingHolder;
        // Both branches set a background, so a recycled row never keeps the previous alert's read
        // state. Unread rows get a ripple built from the unread color and a darker shade of it,
        // and read rows use the theme's selectableItemBackground.
        if (!tempAlert.isRead()) {
            customHolder.binding3.rootLayout.setBackground(AppUtilsKt.createRippleDrawable(ContextCompat.getColor(customHolder.itemView.getContext(), R.color.color_alert_unread), AppUtilsKt.darkenColor(ContextCompat.getColor(customHolder.itemView.getContext(), R.color.color_alert_unread))));
        } else {
            TypedValue outValue = new TypedValue();
            customHolder.itemView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            customHolder.binding3.rootLayout.setBackgroundResource(outValue.resourceId);
        }
        // The HTML title is rendered into countView, the plain body goes into titleView and the
        // formatted update time into subtitleView.
        customHolder.binding3.countView.setText(AppUtilsKt.fromHtmlCompat(tempAlert.getTitleHtml()));
        customHolder.binding3.titleView.setText(tempAlert.getBody());
        customHolder.binding3.subtitleView.setText(AppUtilsKt.formatTimestamp(tempAlert.getUpdatedDate(), "MMM-d h:mm a"));
        Glide.with(customHolder.itemView.getContext()).load(tempAlert.getIconUrl()).into(customHolder.binding3.iconView);
    }

    public AlertAdapter(AlertListener listener) {
        this.alerts = new ArrayList<>();
        this.listener = listener;
    }

    public Alert getAlert(int position) {
        return alerts.get(position);
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    /**
     * Returns the alert's own id, which RecyclerView only uses when stable ids are enabled, and
     * this class does not enable them.
     */
    @Override
    public long getItemId(int position) {
        return alerts.get(position).getId();
    }

    public interface AlertListener {

    }
}
