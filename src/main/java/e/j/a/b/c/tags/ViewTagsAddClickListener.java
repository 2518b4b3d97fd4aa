/*
 * Opens the add-tag screen for the current book and entity when the add control is clicked. It
 * passes their ids as extras and waits for a result under request code 50.
 */
package e.j.a.b.c.tags;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.tags.AddTagActivity;
import com.solvoto.devel.activity.tags.ViewTagsActivity.TagsFragment;

public final class ViewTagsAddClickListener implements View.OnClickListener {
    public final TagsFragment host;

    public ViewTagsAddClickListener(TagsFragment tagsFragment) {
        this.host = tagsFragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = host.requireContext();
        int bookId = host.bookId;
        int entityTypeId = host.entityTypeId;
        int entityId = host.entityId;
        Intent intent = new Intent(context, AddTagActivity.class);
        // These three extra keys are the contract with the add-tag screen, so renaming one only
        // here would break it.
        intent.putExtra("book_id", bookId);
        intent.putExtra("entity_type_id", entityTypeId);
        intent.putExtra("entity_id", entityId);
        host.startActivityForResult(intent, 50);
    }
}
