/*
 * Shows one tag as a title line and a value line. The constructor inflates the tag layout into
 * itself through data binding. setupSummaryLayout then sets the title from the label, builds the
 * value text by tag type and option count, and attaches a TagClickListener to the container.
 * getDisplayValue turns one option into text, reverse geocoding the coordinates of type 4 options
 * that have no stored value.
 */
package e.j.a.tags;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.solvoto.devel.model.tags.EntityTagSummaryModel;
import com.solvoto.devel.model.tags.TagOptionModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingUtil;

import app.databinding.LinearTitleBinding;
import app.util.AppUtilsKt;

import timber.log.Timber;

import java.util.List;
import java.util.Locale;

public class TagSummaryView extends RelativeLayout {

  public LinearTitleBinding binding;

  public Context context;

  public final String getDisplayValue(EntityTagSummaryModel tag, TagOptionModel o) {
    String displayValue;

    //check if it's location tag (type 4) and value is blank
    if (4 == tag.getTypeId() && TextUtils.isEmpty(o.getValue())) {

      double lat = o.getLatitude();
      double lng = o.getLongitude();

      Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
      try {

        List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);

        if (addresses != null) {
          StringBuilder sb = new StringBuilder();
          Address address = addresses.get(0);

          // getMaxAddressLineIndex is inclusive, hence the <=; lines are joined with no separator
          // between them.
          for (int j = 0; j <= address.getMaxAddressLineIndex(); j++) {
            sb.append(address.getAddressLine(j));
          }
          displayValue = sb.toString();

        } else {
          Timber.d("No address returned for location");
          displayValue = "";
        }

      } catch (Exception e) {
        Timber.d("Error retrieving address from location %s", e.getMessage());
        displayValue = "";
      }

    } else { //use the value
      displayValue = o.getValue();
    }

    return displayValue;
  }

  public OnTagClickListener listener;

  public TagSummaryView(Context context, EntityTagSummaryModel tag, OnTagClickListener listener) {
    super(context);
    this.context = context;
    this.listener = listener;
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // With attachToParent true, the layout's root becomes this view's child, and the binding is
    // kept for setupSummaryLayout to fill.
    binding = (LinearTitleBinding) DataBindingUtil.inflate(inflater, R.layout.tag_layout, this, true);
    setupSummaryLayout(tag);
  }

  private void setupSummaryLayout(EntityTagSummaryModel tag) {

    //setup title
    if (!TextUtils.isEmpty(tag.getLabel())) {
      binding.titleText.setText(context.getString(R.string.community_topic_message_tag_label, tag.getLabel()));
    } else {
      // Without a label the title is hidden, so only the value line takes space.
      binding.titleText.setVisibility(View.GONE);
    }

    //setup value in subtitle
    //for date type (type 5), show the date
    if (5 == tag.getTypeId()) {
      String dateString = AppUtilsKt.formatUtcTimestamp(tag.getOptions().get(0).getDate(), "MMM d, yyyy");
      binding.subtitleText.setText(dateString);

    } else if (tag.getOptions().size() == 1) { //for single option tags, show the option
      String displayValue = getDisplayValue(tag, tag.getOptions().get(0));
      binding.subtitleText.setText(displayValue);

    } else { //for multiple option tags, show a comma separated list
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < tag.getOptions().size(); i++) {
        String displayValue = getDisplayValue(tag, tag.getOptions().get(i));
        sb.append(displayValue);
        // The separator goes only between items, so options A, B, C give "A, B, C" with no
        // trailing comma; a tag with zero options gets an empty subtitle.
        if (i + 1 < tag.getOptions().size()) sb.append(", ");
      }

      binding.subtitleText.setText(sb.toString());
    }

    //setup click listener
    final TagClickListener listener = new TagClickListener(this, tag);
    binding.container.setOnClickListener(listener);
  }

  public interface OnTagClickListener {
    void onTagClicked(EntityTagSummaryModel tag);
  }
}
