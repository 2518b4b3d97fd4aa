/*
 * A dialog that lists playback speeds and cannot be cancelled. onCreate decodes the speed list
 * from the "playback_json" argument and reads the preselected position from "selected_index".
 * setupDialog then builds the view, wires three click handlers and fills a SelectionAdapter with
 * one item per speed. The arguments bundle must be set before the fragment is created, or onCreate
 * throws. setupDialog relies on the fields that onCreate fills in.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.databinding.ListLayoutBinding;
import app.ui.adapter.SelectionAdapter;

import com.solvoto.devel.model.ui.BaseSelectionModel;
import com.solvoto.devel.model.ui.PlaybackSpeedModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;

public class PlaybackSpeedDialogFragment extends androidx.fragment.app.DialogFragment {
   public static final String TAG = PlaybackSpeedDialogFragment.class.getName();
   public ListLayoutBinding binding;
   public List<PlaybackSpeedModel> playbackSpeeds;
   /**
    * A position in playbackSpeeds. Bundle.getInt gives 0 when the key is absent, so the first
    * speed is then preselected.
    */
   public int selectedIndex;
   public PlaybackSpeedDialogFragment.SpeedSelectionListener listener;
   public SelectionAdapter adapter;

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      String json = this.getArguments().getString("playback_json");
      // The anonymous TypeToken keeps the generic element type, so Gson builds PlaybackSpeedModel
      // objects. A null JSON string gives a null list, which the check below handles.
      this.playbackSpeeds = (List<PlaybackSpeedModel>) KnowledgeApp.gson.fromJson(json, new com.google.gson.reflect.TypeToken<ArrayList<PlaybackSpeedModel>>() {
      }.getType());
      this.selectedIndex = this.getArguments().getInt("selected_index");
   }

   @Override
   public void setupDialog(Dialog dialog, int i) {
      super.setupDialog(dialog, i);
      View view = View.inflate(this.getContext(), R.layout.basic_list_dialog_fragment, null);
      dialog.setContentView(view);
      // Back presses and outside touches do not close the dialog; only the wired views do.
      this.setCancelable(false);
      this.binding = (ListLayoutBinding) androidx.databinding.DataBindingUtil.bind(view);
      this.binding.footerView.setText(R.string.video_player_playback_speed);
      // No selection listener is passed to the adapter, so choosing a row does not call back into
      // this class.
      this.adapter = new SelectionAdapter(null);
      this.binding.recyclerView.setAdapter(this.adapter);
      this.binding.frameContainer.setOnClickListener(new PlaybackSpeedDismissClickListener(this));
      this.binding.titleView.setOnClickListener(new PlaybackSpeedDismissClickListenerB(this));
      this.binding.descriptionView.setOnClickListener(new PlaybackSpeedSelectClickListener(this));
      // A null list leaves the adapter with no items.
      if (this.playbackSpeeds != null) {
         ArrayList<BaseSelectionModel> items = new ArrayList<>();

         for (PlaybackSpeedModel speed : this.playbackSpeeds) {
            // An item's id and its checked state both come from indexOf, the position of the first
            // equal element. For example, with speeds 0.5, 1 and 2 and selectedIndex 1, only the
            // second item is checked. Speeds that are equal to each other all get the first one's
            // position.
            items.add(new BaseSelectionModel(this.playbackSpeeds.indexOf(speed), speed.getLabel(), this.selectedIndex == this.playbackSpeeds.indexOf(speed)));
         }

         this.adapter.setItems(items);
         this.adapter.notifyDataSetChanged();
      }

   }

   public interface SpeedSelectionListener {
   }
}
