/*
 * Shows a book's poster: a background image plus a section container whose id comes from the
 * stored poster row. onCreate reads the book id from the arguments. onCreateView inflates the
 * layout and hands its recycler view to the parent class. initViews opens a Room live query on the
 * Poster table whose results PosterObserver handles. While the screen is resumed, a VIEW event for
 * the book is scheduled with EventRecorder, and pausing cancels it.
 */
package app.poster;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomSQLiteQuery;

import app.analytics.EventRecorder;
import app.attachment.ui.SectionContainerFragment;
import app.databinding.ImageListBinding;
import app.database.dao.PosterDao;
import app.database.dao.PosterLoader;
import app.viewmodel.PosterViewModel;

import java.util.Objects;

public class PosterFragment extends SectionContainerFragment {
    public PosterViewModel viewModel11;
    public ImageListBinding binding;

    @Override
    public int getContainerId() {
        // The same number is passed to scheduleRecord in onResume.
        return 9;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        timber.log.Timber.d("onCreateView called", new Object[0]);
        binding = (ImageListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_book_poster, container,false);
        recyclerView = binding.recyclerView;
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        PosterViewModel vm = viewModel11 = new androidx.lifecycle.ViewModelProvider(this).get(PosterViewModel.class);
        int id = bookId;
        Objects.requireNonNull(vm.repository);
        PosterDao dao = (PosterDao) KnowledgeApp.retrieveDb.posterDao();
        Objects.requireNonNull(dao);
        // Live query of the posters belonging to this book
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Poster WHERE bookId LIKE ?", 1);
        // Index 1 is the single placeholder, and the book id is bound to it as a number against
        // LIKE.
        query.bindLong(1, id);
        // Tracking the Poster table makes the LiveData re-run PosterLoader whenever that table
        // changes. Observing with this fragment as owner stops delivery once the fragment is
        // destroyed.
        dao.__db.getInvalidationTracker().createLiveData(new String[]{"Poster"}, false, new PosterLoader(dao, query)).observe(this, new PosterObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookId = getArguments().getInt("book_id");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume: each resume schedules one record, and leaving the screen cancels
        // whatever is still pending.
        EventRecorder.getInstance().cancelScheduled();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventRecorder.getInstance().scheduleRecord(bookId,"VIEW", 9);
    }
}
