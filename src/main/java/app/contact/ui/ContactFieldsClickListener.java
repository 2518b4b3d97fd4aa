/*
 * Click handler on the contact fields screen. It opens the contact-field update screen for the
 * same book with every field shown, not only the required ones, using a right-to-left forward
 * animation.
 */
package app.contact.ui;

import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.contact.ContactFieldsActivity;
import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity;
import com.solvoto.free_retrieve_prod_0000.R;

public final class ContactFieldsClickListener implements View.OnClickListener {
    public final /* synthetic */ ContactFieldsActivity activity;

    public ContactFieldsClickListener(ContactFieldsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ContactFieldsActivity activity = this.activity;
        int bookId = activity.bookId;
        Intent intent = new Intent(activity, UpdateContactFieldsActivity.class);
        intent.putExtra("book_id", bookId);
        // The extras book_id and show_required_fields_only are what the update screen is opened
        // with. Passing false asks for every field rather than only the required ones.
        intent.putExtra("show_required_fields_only", false);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
    }
}
