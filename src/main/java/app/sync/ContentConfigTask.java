/*
 * Stores the config part of a content response as a ContentConfig row, then saves the content
 * itself through ModelSaver for the given book and unit. Both steps are skipped when the response
 * has no config wrapper or the wrapper has no data. In that case this task saves no content.
 */
package app.sync;

import app.database.dao.ContentConfigDaoImpl;
import e.j.a.session.SessionManager;
import com.solvoto.devel.database.model.ContentConfig;
import com.solvoto.devel.model.book.ContentConfigHashModel;
import com.solvoto.devel.model.book.ContentConfigModel;
import com.solvoto.devel.model.book.ContentResponseModel;
import com.solvoto.devel.singleton.KnowledgeApp;

/**
 * Saves the content config into Room, then saves the content
 *
 */
public final class ContentConfigTask implements Runnable
{

	public final ContentResponseModel content;
	public final int                  bookId;
	public final int                  unitId;

	public ContentConfigTask(final ContentResponseModel content, final int bookId, final int unitId)
	{
		super();
		this.content = content;
		this.bookId = bookId;
		this.unitId = unitId;
	}


	@Override
	public final void run()
	{
		ContentResponseModel cxt = this.content;
		int bId = this.bookId;
		int uId = this.unitId;
		
		// convert this content section to a ContentConfig object and save in room.
		
		ContentConfig cConfig = null;
		
		ContentConfigHashModel cch = cxt.getConfig();
		
        // Either a null wrapper or null data leaves cConfig null, and a null cConfig skips both
        // the insert and the content save.
        if (cch != null)
        {
            ContentConfigModel ccm = cch.getData();
            if (ccm != null)
            {
                cConfig = new ContentConfig();
                // A non-numeric session user id throws NumberFormatException here, before anything
                // is inserted.
                cConfig.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
                cConfig.setId(ccm.getId());
                cConfig.setBookId(bId);
                cConfig.setAuthorBio(ccm.getAuthorBio());
                cConfig.setAuthorName(ccm.getAuthorName());
                cConfig.setOwnerBookId(ccm.getOwnerBookId());
                cConfig.setUsesChapters(ccm.isUsesChapters());
                cConfig.setLayout(ccm.getLayout());
            }
        }
		
		if (cConfig != null)
		{		
			((ContentConfigDaoImpl) KnowledgeApp.retrieveDb.contentConfigDao()).insert(cConfig);

            // Called only after the config insert has returned; getContent must be non-null, and
            // false is passed straight to saveContent.
            ModelSaver.saveContent(bId, uId, cxt.getContent().getData(), false);
		}		
	}
}
