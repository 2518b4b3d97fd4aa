/*
 * Observes a community message list and, for each non-null value, queues a lambda on the disk-IO
 * executor. The lambda calls CommunityRepository.saveMessages with the book id, chat id and
 * MessagesCallback fixed at construction.
 */
package app.sync;

import androidx.lifecycle.Observer;
import app.storage.AppExecutors;
import com.solvoto.devel.model.community.CommunityMessageListResponseModel;

public final class CommunityMessageListObserver implements Observer
{

	public final CommunityRepository                  presenter;
	public final int                                  bookId;
	public final int                                  chatId;
	public final CommunityRepository.MessagesCallback listener;

	public CommunityMessageListObserver(final CommunityRepository presenter,
	                                    final int bookId, final int chatId, final CommunityRepository.MessagesCallback listener)
	{
		super();
		this.presenter = presenter;
		this.bookId = bookId;
		this.chatId = chatId;
		this.listener = listener;
	}

	
	@Override
	public final void onChanged(final Object t)
	{
		// The fields are copied into locals so that the lambda below captures these values
		// directly.
		CommunityRepository pres = this.presenter;
		int bId = this.bookId;
		int cId = this.chatId;
		CommunityRepository.MessagesCallback l = this.listener;
		
		CommunityMessageListResponseModel messageList = (CommunityMessageListResponseModel)t;
		// The callback is not invoked here; it is passed through to saveMessages when the executor
		// runs the lambda.
		if (messageList != null) { AppExecutors.getInstance().diskIO.execute(() -> pres.saveMessages(bId, cId, messageList, l)); }
    }
}
