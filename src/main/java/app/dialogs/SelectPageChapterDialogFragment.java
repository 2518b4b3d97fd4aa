/*
 * A chapter picker that cannot be cancelled, for the add-book-page flow. Its view model comes from
 * an activity-scoped provider, so it is the same AddBookPageViewModel the hosting activity and its
 * other fragments get. setupDialog lists every chapter of that model's content and checks the one
 * whose id equals the view model's chapter id. Three bound views get dismiss, cancel and confirm
 * handlers.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.databinding.ContentListBinding;
import app.ui.adapter.SelectionAdapter;
import app.viewmodel.AddBookPageViewModel;

import com.solvoto.devel.model.book.ContentChapterModel;
import com.solvoto.devel.model.ui.BaseSelectionModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;

public class SelectPageChapterDialogFragment extends androidx.fragment.app.DialogFragment {
   public static final String TAG = SelectPageChapterDialogFragment.class.getName();
   public SelectionAdapter adapter;
   public AddBookPageViewModel viewModel;
   public ContentListBinding binding;

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.getArguments().getInt("content_id");
   }

   @Override
   public void setupDialog(Dialog dialog, int i) {
      super.setupDialog(dialog, i);
      View view = View.inflate(this.getContext(), R.layout.select_page_chapter_fragment, null);
      dialog.setContentView(view);
      this.setCancelable(false);
      this.binding = (ContentListBinding) androidx.databinding.DataBindingUtil.bind(view);
      // Scoping to the activity lets the chapter selection be shared with the screen that opened
      // this dialog.
      this.viewModel = new androidx.lifecycle.ViewModelProvider(this.requireActivity()).get(AddBookPageViewModel.class);
      this.adapter = new SelectionAdapter(null);
      this.binding.listView.setAdapter(this.adapter);
      this.binding.container.setOnClickListener(new SelectChapterDismissClickListener(this));
      this.binding.titleText.setOnClickListener(new SelectChapterCancelClickListener(this));
      this.binding.subtitleText.setOnClickListener(new SelectChapterConfirmClickListener(this));
      // If the model, its content or the chapter list is null, the list stays empty.
      if (this.viewModel.model != null && this.viewModel.model.getContent() != null && this.viewModel.model.getContent().getChapters() != null) {
         ArrayList<BaseSelectionModel> items = new ArrayList<>();

         for (ContentChapterModel chapter : this.viewModel.model.getContent().getChapters()) {
            // Chapter ids serve as item ids, unlike the playback dialog, which uses list
            // positions. For example, if getChapterId returns 12, only chapter 12 is checked.
            items.add(new BaseSelectionModel(chapter.getId(), chapter.getTitle(), this.viewModel.getChapterId() == chapter.getId()));
         }

         this.adapter.setItems(items);
         this.adapter.notifyDataSetChanged();
      }

   }
}
