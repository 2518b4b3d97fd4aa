/*
 * Callback contract for chat message interactions: an implementer receives long presses, author
 * and tag taps, file, image, video and link attachment taps, scheduled event calendar actions and
 * email taps, each identified by position, id or attachment model.
 */
package com.solvoto.devel.model.delegate.contracts;

import android.view.View;

import com.solvoto.devel.model.book.AttachmentModel;

public interface ChatMessageListener {

    void onMessageLongPressed(View messageContainer, final int position);

    void onMessageAuthorPressed(int userId);

    void onTagPressed(int communityId, int topicId, boolean isClosed);

    void onFilePressed(AttachmentModel model);

    void onImagePressed(AttachmentModel model);

    void onVideoPressed(AttachmentModel model);

    void onLinkPressed(AttachmentModel url);

    void onScheduledEventCalendarPressed(int position);

    void onScheduledEventGooglePressed(int position);

    void onEmailPressed(final int position);
}
