/*
 * Shows one user's profile within a book as a list of field rows. newInstance packs the book and
 * user ids into arguments, onCreate reads them back, and onCreateView inflates the list layout.
 * initData sets up the empty view and the field adapter. initViews wires a fragment-scoped
 * ContactViewModel to three streams: the contact, which ContactProfileObserver turns into rows;
 * the book-user state, which triggers a contact details fetch; and the load status, which drives
 * the loading indicator and errors.
 */
package app.contact.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.free_retrieve_prod_0000.R;

import app.analytics.EventRecorder;
import app.base.BaseFragment;
import app.databinding.BasicListFragmentBinding;
import app.request.status.RequestStatusTracker;
import e.j.a.session.SessionManager;
import app.ui.adapter.ContactFieldAdapter;
import app.viewmodel.ContactViewModel;

import java.util.Objects;

public class UserProfileFragment extends BaseFragment implements ContactFieldAdapter.ContactFieldListener {
    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String BOOK_ID = "book_id";
    private static final String USER_ID = "user_id";
    public int bookId;

    public BasicListFragmentBinding binding;
    public ContactFieldAdapter adapter;
    public int userId;
    /**
     * Latest request status, written by FieldsStateObserver.
     */
    public RequestStatusTracker loadState;
    public ContactViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (BasicListFragmentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.basic_list_fragment, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void initViews() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes but not the fragment itself.
        ContactViewModel contactViewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        this.viewModel = contactViewModel;
        int currentBookId = this.bookId;
        int currentUserId = this.userId;
        Objects.requireNonNull(contactViewModel);
        // Both repository streams need the current session's user id. With no session, neither
        // observer is registered and the screen gets no contact rows.
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            // ContactProfileObserver writes into adapter and binding, so initData must have run
            // before the first contact is delivered.
            contactViewModel.bookRepository.getContactLiveData(currentBookId, currentUserId, session.getUserId()).observe(this, new ContactProfileObserver(this));
        }
        ContactViewModel stateViewModel = this.viewModel;
        int stateBookId = this.bookId;
        Objects.requireNonNull(stateViewModel);
        UserSession stateSession = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (stateSession != null) {
            // The argument order here is session user id, then book id, unlike the contact stream
            // above.
            stateViewModel.bookRepository.getBookUserStateLiveData(stateSession.getUserId(), stateBookId).observe(this, new BookUserStateFieldsObserver(this));
        }
        // observe(this, ...) ties all three observers to this fragment's lifecycle. Updates arrive
        // only while it is at least started, and the observers are removed when it is destroyed.
        this.viewModel.contactLiveData.observe(this, new FieldsStateObserver(this));
    }

    public static UserProfileFragment newInstance(int bookId, int userId) {
        UserProfileFragment profileFragment = new UserProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BOOK_ID, bookId);
        bundle.putInt(USER_ID, userId);
        profileFragment.setArguments(bundle);
        return profileFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments is null if the fragment was created without newInstance, and then this line
        // throws.
        this.bookId = getArguments().getInt(BOOK_ID);
        this.userId = getArguments().getInt(USER_ID);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen records another view event for this
        // book and user.
        EventRecorder.getInstance().recordEntityEvent(this.bookId, "VIEW", 16, "USER", this.userId);
    }

    @Override
    public void initData() {
        this.binding.emptyView.setHeaderText(R.string.empty_user_profile_heading);
        this.binding.emptyView.setMessageText(R.string.empty_user_profile);
        this.binding.emptyView.setIconVisibility(View.GONE);
        // The fragment itself is passed as the adapter's ContactFieldListener.
        ContactFieldAdapter fieldsAdapter = new ContactFieldAdapter(this);
        this.adapter = fieldsAdapter;
        this.binding.recyclerView.setAdapter(this.adapter);
    }
}
