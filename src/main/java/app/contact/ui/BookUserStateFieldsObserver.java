/*
 * Reacts to each book-user state update on the user profile screen by asking the book repository
 * for the contact details of the fragment's book and user. The state value itself is not read.
 */
package app.contact.ui;

import androidx.lifecycle.Observer;

import com.solvoto.devel.database.model.BookUserState;

import app.viewmodel.ContactViewModel;

import java.util.Objects;

public final class BookUserStateFieldsObserver implements Observer {
    public final /* synthetic */ UserProfileFragment fragment;

    public BookUserStateFieldsObserver(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        UserProfileFragment fragment = this.fragment;
        BookUserState bookUserState = (BookUserState) result;
        Objects.requireNonNull(fragment);
        timber.log.Timber.d("onBookUserState", new Object[0]);
        // viewModel is set in UserProfileFragment.initViews, which also registers this observer,
        // so it is already non-null when an update arrives.
        ContactViewModel contactViewModel = fragment.viewModel;
        int i = fragment.bookId;
        int i2 = fragment.userId;
        contactViewModel.bookRepository.getContactDetails(i, i2);
    }
}
