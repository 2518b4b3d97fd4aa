/*
 * Supplies rows for a mention suggestion list of community users, one chat_mention_item view per
 * user. getView and getDropDownView follow the same pattern. Each inflates a row only when no
 * recycled view is offered, keeps a MentionViewHolder in the view's tag, and binds the user at
 * that position. Binding sets a name and loads a circular avatar.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvoto.devel.database.model.CommunityUser;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

public class MentionArrayAdapter extends ArrayAdapter {

  public final Context context;

  /**
   * getCount and getItem read this field rather than the superclass's storage, so pointing it at
   * another list changes what the adapter reports.
   */
  public List<CommunityUser> users;

  /**
   * Non-static, so bind can reach the adapter's context for strings and image loading.
   */
  public class MentionViewHolder {

    public final TextView nameView;
    public final ImageView avatarView;

    public MentionViewHolder(View itemView) {
      nameView = (TextView) itemView.findViewById(R.id.name);
      avatarView = (ImageView) itemView.findViewById(R.id.profile_image);
    }

    public void bind(CommunityUser user) {
      // With no first name, the row shows a fallback string built from the numeric id. Otherwise
      // it shows the username.
      if (TextUtils.isEmpty(user.getFirstName())) {
        nameView.setText(context.getString(R.string.survey_user_no_name,Integer.toString(user.getId())));
      } else {
        nameView.setText(user.getUsername());
      }
      com.bumptech.glide.Glide.with(context)
          .load(user.getProfilePicThumbnail()
              .getUrl())
          .circleCrop()
          .into(avatarView);
    }
  }

  public MentionArrayAdapter(Context context, List<CommunityUser> users) {
    super(context, R.layout.chat_mention_item, users);

    this.context = context;
    this.users = users;
  }

  @Override
  public int getCount() {
    return users.size();
  }

  @Override
  public Object getItem(int i) {
    return users.get(i);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    MentionViewHolder holder;
    // A null convertView means there is no recycled row, so one is inflated and its holder is
    // stored as the tag. A recycled row reuses the tag's holder, so every row view must have been
    // created here.
    if (convertView == null) {
      convertView =
          ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
              R.layout.chat_mention_item, parent, false);
      holder = new MentionViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (MentionViewHolder) convertView.getTag();
    }
    holder.bind(users.get(position));
    return convertView;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    MentionViewHolder holder;
    if (convertView == null) {
      convertView =
          ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
              R.layout.chat_mention_item, parent, false);
      holder = new MentionViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (MentionViewHolder) convertView.getTag();
    }
    holder.bind(users.get(position));
    return convertView;
  }
}
