/*
 * Runnable that passes the data of a fetched community config to ModelSaver.saveCommunityConfig
 * under the given book id; run itself touches no DAO.
 */
package app.sync;

import com.solvoto.devel.model.community.CommunityConfigHashModel;

/**
 * Saves the data from the community config endpoint
 *
 */
public final class CommunityConfigTask implements Runnable
{
	
	public final CommunityConfigHashModel config;
	public final int                      bookId;

	public CommunityConfigTask(final int bookId, final CommunityConfigHashModel content)
	{
		super();
		this.bookId = bookId;
		this.config = content;
	}


	@Override
	public final void run()
	{
        ModelSaver.saveCommunityConfig(this.bookId, this.config.getData());
	}
}
