/*
 * Sets up the chat messages fragment for collaboration by fixing its default request id at 3 and
 * its media scope to collaborate.
 */
package e.j.a.b.c.assessment;

import com.solvoto.devel.model.media.MediaScopeEnum;

import app.community.chat.ChatMessagesFragment;

public class CollaborateMediaPolicy extends ChatMessagesFragment {
    @Override
    public int getDefaultRequestId() {
        return 3;
    }

    @Override
    public MediaScopeEnum getMediaScope() {
        return MediaScopeEnum.COLLABORATE;
    }
}
