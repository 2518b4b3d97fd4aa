/*
 * Handles a tap on a book row in the library home list. The book is found from the holder's group
 * and child positions in the fragment's adapter. A book without a knowledge bot token, or one not
 * set to prefer the knowledge bot view, opens directly. Otherwise the role assignments choose a
 * three-button dialog for the book's author or a two-button dialog for everyone else. Neither
 * dialog can be cancelled with back or an outside tap, so the user must pick a button.
 */
package ui.library.home;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;


import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.model.library.LibraryBookSummaryModel;
import com.solvoto.devel.model.user.UserRoleAssignmentModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.model.role.RoleType;
import app.ui.adapter.ShelfChildClickListener;
import app.util.AppUtilsKt;
import app.viewmodel.LibraryHomeViewModel;

import library.listeners.ConfirmBookDialogListener;
import library.listeners.DismissAlternateClickListener;
import library.listeners.DismissClickListener;
import library.listeners.RemoveBookConfirmListener;
import library.listeners.RemoveBookDialogListener;

import java.util.Iterator;
import java.util.Objects;

public final class BookChildClickListener implements View.OnClickListener {
    public final ChildViewHolder holder;
    public final ChildViewHolder.ChildClickListener listener;

    @Override
    public final void onClick(View view) {
        ChildViewHolder holder = this.holder;
        ChildViewHolder.ChildClickListener listener = this.listener;
        int groupPosition = holder.groupPosition;
        int childPosition = holder.childPosition;
        // The fragment is reached through the ShelfChildClickListener's presenter, so both casts
        // must hold, or the click throws ClassCastException.
        LibraryHomeActivity.LibraryHomeFragment fragment = (LibraryHomeActivity.LibraryHomeFragment) ((ShelfChildClickListener) listener).presenter.listener;
        LibraryBookSummaryModel item = fragment.listAdapter.getChild(groupPosition, childPosition);
        // Both conditions must hold. A book with token "abc" but preferKnowledgeBotView false, or
        // a book with a null or empty token, goes to openBook.
        if (!TextUtils.isEmpty(item.getKnowledgeBotToken()) && item.isPreferKnowledgeBotView()) {
            LibraryHomeViewModel viewModel = fragment.viewModel;
            int bookId = item.getId();
            // Throws NullPointerException here if the view model is null, before the loop reads
            // it.
            Objects.requireNonNull(viewModel);
            RoleType roleType = new RoleType("BOOK_AUTHOR");
            // Looks for an assignment whose scope id equals the book id, whose name is BOOK_AUTHOR
            // and whose entity equals the RoleType value. For book 7, an assignment scoped to 7
            // matches and one scoped to 8 does not. An empty list leaves isAuthor false and leads
            // to the viewer dialog.
            Iterator<UserRoleAssignmentModel> it = viewModel.roleAssignments.getAssignments().iterator();
            boolean isAuthor = false;
            // The loop stops at the first match and reads no further.
            while (true) {
                if (it.hasNext()) {
                    UserRoleAssignmentModel assignment = it.next();
                    if (assignment.getScopeEntityId() == bookId && assignment.getName().equals("BOOK_AUTHOR") && assignment.getEntity().equals(roleType.value)) {
                        isAuthor = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (isAuthor) {
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), R.style.MaterialDialog_ThreeOptions);
                Spanned authorsTitle = AppUtilsKt.fromHtmlCompat(fragment.getString(R.string.guide_authors_dialog_title, item.getTitle()));
                com.google.android.material.dialog.MaterialAlertDialogBuilder params = builder;
                params.setMessage(authorsTitle);
                // The button labels and listener names don't line up: guide_view_button gets
                // RemoveBookDialogListener, and guide_author_view gets ConfirmBookDialogListener.
                com.google.android.material.dialog.MaterialAlertDialogBuilder authorBuilder = builder.setPositiveButton(R.string.guide_view_button, new RemoveBookDialogListener(fragment, item));
                authorBuilder.setNegativeButton(R.string.guide_author_view, new ConfirmBookDialogListener(fragment, item));
                // Cancel is set directly on the dialog params as the third button
                DismissAlternateClickListener cancelListener = DismissAlternateClickListener.instance;
                com.google.android.material.dialog.MaterialAlertDialogBuilder cancelParams = authorBuilder;
                cancelParams.setNeutralButton(cancelParams.getContext().getText(android.R.string.cancel), cancelListener);
                com.google.android.material.dialog.MaterialAlertDialogBuilder dialogParams = authorBuilder;
                dialogParams.setCancelable(false);
                authorBuilder.show();
                return;
            }
            // Users without a matching author assignment get this dialog instead: OK goes to
            // RemoveBookConfirmListener, and cancel goes to DismissClickListener.
            com.google.android.material.dialog.MaterialAlertDialogBuilder viewerBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), R.style.MaterialDialog_TwoOptions);
            Spanned viewersTitle = AppUtilsKt.fromHtmlCompat(fragment.getString(R.string.guide_viewers_dialog_title, item.getTitle()));
            com.google.android.material.dialog.MaterialAlertDialogBuilder viewerParams = viewerBuilder;
            viewerParams.setMessage(viewersTitle);
            com.google.android.material.dialog.MaterialAlertDialogBuilder confirmBuilder = viewerBuilder.setPositiveButton(android.R.string.ok, new RemoveBookConfirmListener(fragment, item));
            confirmBuilder.setNegativeButton(android.R.string.cancel, DismissClickListener.instance);
            confirmBuilder.setCancelable(false);
            confirmBuilder.show();
            return;
        }
        // Reached only when the knowledge bot view doesn't apply, so no dialog is shown.
        fragment.openBook(item);
    }

    public BookChildClickListener(ChildViewHolder holder, ChildViewHolder.ChildClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
