/*
 * Closes the contact-field update screen once a book-user state response arrives. When the
 * fragment shows only required fields, it first opens the book's navigation screen and animates
 * forward. Otherwise it just finishes with a backward animation. The response content is not read.
 */
package app.contact.ui;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity;
import com.solvoto.devel.model.user.BookUserStateResponseHashModel;

import app.util.AppUtilsKt;

public final class BookUserStateObserver implements Observer {
    public final /* synthetic */ UpdateContactFieldsActivity.UpdateContactFieldsFragment fragment;

    public BookUserStateObserver(UpdateContactFieldsActivity.UpdateContactFieldsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        UpdateContactFieldsActivity.UpdateContactFieldsFragment fragment = this.fragment;
        BookUserStateResponseHashModel hashModel = (BookUserStateResponseHashModel) result;
        if (fragment.showRequiredFieldsOnly) {
            fragment.startActivity(BookNavigationPagingActivity.createIntent(fragment.requireContext(), fragment.bookId));
            fragment.requireActivity().finish();
            // The transition override comes right after finish, which is where Android applies a
            // pending transition to the activity switch.
            AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
            return;
        }
        fragment.requireActivity().finish();
        AppUtilsKt.overridePendingTransitionBack(fragment.requireActivity());
    }
}
