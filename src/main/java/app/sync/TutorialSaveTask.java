/*
 * Runnable that inserts the given Tutorial row through the retrieve database's tutorial DAO when
 * run. It adds no transaction or checks of its own.
 */
package app.sync;

import com.solvoto.devel.database.model.Tutorial;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.database.dao.TutorialDaoImpl;

public final class TutorialSaveTask implements Runnable {
    public final Tutorial tutorial;

    public TutorialSaveTask(Tutorial tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public final void run() {
        Tutorial tutorial = this.tutorial;
        ((TutorialDaoImpl) KnowledgeApp.retrieveDb.tutorialDao()).insert(tutorial);
    }
}
