/*
 * Replaces the stored community folders and topics with a fetched folder list. Run first executes
 * the folder DAO's delete-all statement in its own transaction, then the topic DAO's. Only after
 * both does it pass the new data to CommunityRepository.saveFolders. The two deletes commit
 * separately, so if the topic delete throws, the folders are already cleared and the save never
 * runs.
 */
package app.sync;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.dao.CommunityFolderDaoImpl;
import app.database.dao.CommunityTopicDaoImpl;
import com.solvoto.devel.model.community.CommunityFoldersHashModel;
import com.solvoto.devel.singleton.KnowledgeApp;

/**
 * Removes the stored folders and topics, then saves the fetched folders.
 */

public final class CommunityFoldersSyncTask implements Runnable
{

	public final CommunityRepository        presenter;
	public final CommunityFoldersHashModel  folders;
	public final int                        folderId;

	public CommunityFoldersSyncTask(final CommunityRepository presenter, final int folderId, final CommunityFoldersHashModel folders)
	{
		super();
		this.presenter = presenter;
		this.folderId = folderId;
		this.folders = folders;
	}

	
	@Override
	public final void run()
	{        
        CommunityFolderDaoImpl folderDao = (CommunityFolderDaoImpl) KnowledgeApp.retrieveDb.communityFolderDao();
        // Throws if the thread is inside a suspending Room transaction, before any statement is
        // acquired.
        folderDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement folderStmt = folderDao.deleteAllStatement.acquire();
        folderDao.database.beginTransaction();
        try
        {
            folderStmt.executeUpdateDelete();
            folderDao.database.setTransactionSuccessful();
        }
        finally
        {
            folderDao.database.endTransaction();
            // Released after endTransaction, so the pooled statement is returned even when the
            // delete throws.
            folderDao.deleteAllStatement.release(folderStmt);
        }

        CommunityTopicDaoImpl topicDao = (CommunityTopicDaoImpl) KnowledgeApp.retrieveDb.communityTopicDao();
        topicDao.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement topicStmt = topicDao.deleteAllStatement.acquire();
        topicDao.__db.beginTransaction();
        try
        {
            topicStmt.executeUpdateDelete();
            topicDao.__db.setTransactionSuccessful();
        }
        finally
        {
            topicDao.__db.endTransaction();
            topicDao.deleteAllStatement.release(topicStmt);
        }

        // Runs after both deletes, so neither delete removes the folders saved here.
        this.presenter.saveFolders(this.folderId, this.folders.getData(), null);
	}
}
