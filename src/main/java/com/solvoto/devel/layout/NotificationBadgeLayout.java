package com.solvoto.devel.layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ImageTextBinding;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingUtil;

/**
 * Badge view with an icon and a count label; the label is shown or hidden from the count alone.
 */
public class NotificationBadgeLayout extends ConstraintLayout
{
    public final ImageTextBinding binding;
    public BadgeClickListener listener;

    public NotificationBadgeLayout(Context context)
    {
        // There is only a Context constructor and it passes a null attribute set, so no XML
        // attributes reach this view.
        super(context, null);
        // The inflated layout attaches itself to this view, so the binding's root is already a
        // child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_badge_layout, this, true);
        // Root clicks go to a handler built with this layout.
        binding.root.setOnClickListener(new e.j.a.tags.BadgeClickListener(this));
    }

    public ImageView getAlertImage()
    {
        return binding.icon;
    }

    public void setListener(BadgeClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * A count of 0 clears and hides the label, 7 shows "7", and 12 shows the capped string.
     */
    public void setUnreadCount(int unreadCount)
    {
        if (unreadCount == 0)
        {
            // Clear text
            binding.title.setText("");
        }
        else if (unreadCount < 10)
        {
            // Show the count as is
            binding.title.setText(String.valueOf(unreadCount));
        }
        else
        {
            // Ten or more: show the capped badge text
            binding.title.setText(getContext().getString(R.string.notifications_badge_gt_ten));
        }

        // Finally, set visibility to either visible or gone, based on if we have text to show or not.
        binding.title.setVisibility(!TextUtils.isEmpty(binding.title.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Set through setListener; the stored listener starts null.
     */
    public interface BadgeClickListener
    {
        void onBadgeClicked();
    }
}
