/*
 * Non-cancelable dialog that searches a community's users for a book and returns one chosen user
 * to its target fragment. onCreate reads book_id and community_id, and setupDialog uses them to
 * load page 0 through loadSurveyUsers. SurveyUsersObserver receives each result, while
 * UploadStateObserver follows the view model's usersLiveData. A text watcher reloads on every
 * edit, and UserSelectedListener on the subtitle view sends the result.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.BaseScreenBinding;
import app.request.status.RequestStatusTracker;
import app.ui.adapter.SelectUserAdapter;
import app.viewmodel.SurveyUsersViewModel;

public class CommunityMemberSelectFragment extends androidx.fragment.app.DialogFragment implements SelectUserAdapter.SelectUserListener {

    public static final String TAG = CommunityMemberSelectFragment.class.getName();

    public BaseScreenBinding binding;
    public SurveyUsersViewModel viewModel;
    public SelectUserAdapter adapter;
    public RequestStatusTracker result;
    public int bookId;
    public int communityId;
    /**
     * Holds the LiveData of the most recent load, so the next search can detach its observers
     * before it starts a new request.
     */
    private androidx.lifecycle.LiveData usersData;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        bookId = getArguments().getInt("book_id");
        communityId = getArguments().getInt("community_id");
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflate layout
        View view = View.inflate(getContext(), R.layout.select_community_members_fragment, null);
        dialog.setContentView(view);

        // Not cancelable
        setCancelable(false);

        // Bind views
        binding = (BaseScreenBinding) androidx.databinding.DataBindingUtil.bind(view);

        // Loading state observer
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(SurveyUsersViewModel.class);
        // Using this fragment as the owner removes the observer when the dialog is destroyed.
        viewModel.usersLiveData.observe(this, new UploadStateObserver(this));

        //RecyclerView
        adapter = new SelectUserAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        // Frame layout on click
        binding.frameLayout.setOnClickListener(new CloseCommunityMemberSelectListener(this));

        // Title view on click
        binding.titleView.setOnClickListener(new MemberSelectDismissClickListener(this));

        // Subtitle view on click
        binding.subtitleView.setOnClickListener(new UserSelectedListener(this));

        // Edit text on change
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reloads page 0 with the current text, and its SurveyUsersObserver
                // replaces the previous one. A cleared field sends an empty string, while the first
                // load below passes null.
                if (usersData != null) {
                    // Without this step, results for an older keyword would still reach a
                    // SurveyUsersObserver.
                    usersData.removeObservers(CommunityMemberSelectFragment.this);
                }
                usersData = viewModel.loadSurveyUsers(bookId, communityId, 0, s.toString());
                usersData.observe(CommunityMemberSelectFragment.this,
                        new SurveyUsersObserver(CommunityMemberSelectFragment.this));
            }
        });

        // Load initial data
        usersData = viewModel.loadSurveyUsers(bookId, communityId, 0, null);
        usersData.observe(this, new SurveyUsersObserver(this));
    }
}
