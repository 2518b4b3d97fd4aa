/*
 * Shows one section container as a RecyclerView list and forwards user actions on its rows to
 * downloads, viewers, audio dialogs and analytics. loadSectionContainer observes the container row
 * through Room LiveData and hands each result to a SectionContainerObserver bound to this
 * fragment. buildDelegateModels flattens the container's sections into list rows, and setupAdapter
 * installs them. The fragment keeps the list, adapter and handler so lifecycle callbacks can
 * release video players on pause and restore their overlays when the view goes away. Subclasses
 * supply the container id used by the adapter and by analytics, and must assign recyclerView
 * before setupAdapter runs.
 */
package app.attachment.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import com.solvoto.devel.activity.image.ImageViewerPagerActivity;
import com.solvoto.devel.database.model.SectionContainer;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.book.SectionModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentEmbeddedPdfSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentLinkSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentTextSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentVideoSectionDelegateModel;
import com.solvoto.devel.model.delegate.TextHeaderDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.analytics.EventRecorder;
import app.base.BaseFragment;
import app.database.dao.SectionContainerDaoImpl;
import app.database.dao.SectionContainerLoader;
import app.dialogs.AudioRequestedFragment;
import app.util.AppUtilsKt;
import app.ui.adapter.SectionListAdapter;
import app.ui.delegates.SectionVideoDelegate.VideoSectionViewHolder;
import app.viewmodel.SectionLookupViewModel;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionContainerFragment extends BaseFragment implements SectionListAdapter.SectionAdapterListener {

    public RecyclerView recyclerView;
    /**
     * Read from the "book_id" argument in onCreate, and left at 0 when no arguments are set; it is
     * used in video rows and analytics events.
     */
    public int bookId;
    public SectionLookupViewModel viewModel;
    /**
     * Stays null until loaded; while it is null, buildDelegateModels yields an empty list.
     */
    public SectionContainer sectionContainer;
    public SectionListAdapter adapter;
    /**
     * Pending callbacks on this handler are cleared in onDestroyView.
     */
    public Handler handler;

    public abstract int getContainerId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            bookId = getArguments().getInt("book_id");
        }
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModel = new ViewModelProvider(this).get(SectionLookupViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            // findViewHolderForAdapterPosition returns null for rows not currently laid out, so
            // only visible video players are released.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                if (holder instanceof VideoSectionViewHolder) {
                    VideoSectionViewHolder videoHolder = (VideoSectionViewHolder) holder;
                    videoHolder.releasePlayer();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // A null token removes every pending callback and message, so none of them run against
            // the destroyed view.
            handler.removeCallbacksAndMessages(null);
        }
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                if (holder instanceof VideoSectionViewHolder) {
                    VideoSectionViewHolder videoHolder = (VideoSectionViewHolder) holder;
                    // Only bound video holders get their overlay restored; rows that are not laid
                    // out are skipped.
                    videoHolder.showOverlay();
                }
            }
        }
    }

    /**
     * Maps section type ids to rows: 1 text, 2 video, 3 attachments, 4 embedded PDF, 5 link; other
     * ids add nothing. Types 1 and 2 get a header only when titled. Type 3 always gets one (a
     * default string when untitled), followed by one row per attachment. Types 4 and 5 get no
     * header. For example, a titled text section followed by an untitled attachment section with
     * two files gives five rows: header, text, default header, attachment, attachment.
     */
    public List<BaseAdapterDelegateModel> buildDelegateModels() {
        List<BaseAdapterDelegateModel> models = new ArrayList<>();
        if (sectionContainer != null) {
            for (SectionModel sectionModel : sectionContainer.getSections()) {
                if (1 == sectionModel.getTypeId()) { // Text
                    if (! TextUtils.isEmpty(sectionModel.getTitle())) {
                        models.add(new TextHeaderDelegateModel(sectionModel.getTitle()));
                    }
                    models.add(new SectionContentTextSectionDelegateModel(sectionModel.getId(), sectionModel.getBodyHtml()));
                } else if (2 == sectionModel.getTypeId()) { // Video
                    if (! TextUtils.isEmpty(sectionModel.getTitle())) {
                        models.add(new TextHeaderDelegateModel(sectionModel.getTitle()));
                    }
                    models.add(new SectionContentVideoSectionDelegateModel(bookId, sectionModel.getId(), sectionContainer.getId(), sectionModel.getVideo()));
                } else if (3 == sectionModel.getTypeId()) { // Attachments
                    if (! TextUtils.isEmpty(sectionModel.getTitle())) {
                        models.add(new TextHeaderDelegateModel(sectionModel.getTitle()));
                    } else {
                        models.add(new TextHeaderDelegateModel(getString(R.string.view_book_page_attachment_section_type_header)));
                    }
                    for (AttachmentModel attachmentModel : sectionModel.getAttachments()) {
                        models.add(new SectionContentAttachmentDelegateModel(attachmentModel));
                    }
                } else if (4 == sectionModel.getTypeId()) { // Embedded PDF
                    models.add(new SectionContentEmbeddedPdfSectionDelegateModel(sectionModel.getEmbeddedPdf()));
                } else if (5 == sectionModel.getTypeId()) { // Link
                    models.add(new SectionContentLinkSectionDelegateModel(sectionModel.getLinkAttachment()));
                }
            }
        }
        return models;
    }

    /**
     * Returns the holder of the row found by findVideoSectionIndex, where -1 means there is none.
     * It returns null when there is no adapter or list, no video row, or the row is not laid out.
     */
    public VideoSectionViewHolder getCurrentMediaHolder() {
        VideoSectionViewHolder mediaHolder = null;
        if (adapter != null && recyclerView != null) {
            int index = adapter.findVideoSectionIndex();
            if (index > -1) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
                if (holder instanceof VideoSectionViewHolder) {
                    mediaHolder = (VideoSectionViewHolder) holder;
                }
            }
        }

        return mediaHolder;
    }

    public void setupAdapter() {
        List<BaseAdapterDelegateModel> delegateModels = buildDelegateModels();
        adapter = new SectionListAdapter(this, this, delegateModels, getContainerId());
        recyclerView.setAdapter(adapter);
        // The adapter is built from the current sectionContainer, which may still be null; the
        // load has ended either way.
        hideLoading();
    }

    public void loadSectionContainer(int containerId) {
        Timber.d("loadSectionContainer: %d", containerId);
        SectionContainerDaoImpl dao = (SectionContainerDaoImpl) KnowledgeApp.retrieveDb.sectionContainerDao();
        // The query has one argument slot, filled with the container id at SQLite's 1-based index.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SectionContainer WHERE id LIKE ?", 1);
        query.bindLong(1, containerId);
        // Re-runs the query whenever the SectionContainer table changes
        dao.database.getInvalidationTracker()
                .createLiveData(new String[]{"SectionContainer"}, false, new SectionContainerLoader(dao, query))
                .observe(this, new SectionContainerObserver(SectionContainerFragment.this));
    }

    public void openAttachment(AttachmentModel attachment) {
        // Starts a download named by the attachment title, then records a download event for this
        // book, container and attachment.
        AppUtilsKt.downloadFile(getContext(), attachment.getUrl(), attachment.getTitle());
        EventRecorder.getInstance().recordDownload(bookId, getContainerId(), attachment.getId());
    }

    @Override
    public void onAudioRequested(int sectionId, String title) {
        AudioRequestedFragment fragment = AudioRequestedFragment.newInstance(bookId, sectionId, title, false);
        fragment.show(getParentFragmentManager(), AudioRequestedFragment.TAG);
    }

    public void openImageViewer(int sectionId, int position, ArrayList<Uri> imagePaths) {
        // The section is looked up only for its title; when it is not found in sectionContainer,
        // no viewer opens.
        SectionModel section = viewModel.findSectionById(sectionContainer, sectionId);
        if (section != null) {
            Intent intent = ImageViewerPagerActivity.createIntent(requireContext(), imagePaths, position, section.getTitle());
            startActivity(intent);
            AppUtilsKt.overridePendingTransitionForward(requireActivity());
        }
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
    }

    public void resetVideoAt(int adapterPosition) {
        // Rewinds to position 0 only when that row is a laid-out video holder; otherwise nothing
        // happens.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
        if (holder instanceof VideoSectionViewHolder) {
            VideoSectionViewHolder videoHolder = (VideoSectionViewHolder) holder;
            videoHolder.startPlaybackAt(0L);
        }
    }

    /**
     * Forwards playback progress, tagged with this book and container, to the analytics recorder.
     */
    public void trackVideoProgress(int sectionId, long position, long totalDuration) {
        EventRecorder.getInstance().recordVideoView(bookId, getContainerId(), sectionId, position, totalDuration);
    }

}
