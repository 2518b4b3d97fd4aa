package com.solvoto.devel.service;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import androidx.core.app.JobIntentService;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.analytics.EventRecorder;
import com.solvoto.devel.model.events.AnalyticsReportingCompleteEvent;
import org.greenrobot.eventbus.EventBus;
import app.database.dao.RecordEventDaoImpl;
import e.j.a.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the usage events recorded for the current user, one request per book, in the
 * background. EventRecorder marks them synced once the server has answered. Then it
 * posts AnalyticsReportingCompleteEvent.
 */
public class AnalyticsReportingJobService extends JobIntentService {

    private static final int JOB_ID = 1001;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, AnalyticsReportingJobService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            upload(session.getUserId());
        }
        // The options drawer waits for this to relaunch the app after a session switch.
        EventBus.getDefault().post(new AnalyticsReportingCompleteEvent());
    }

    private void upload(int userId) {
        List<Integer> bookIds = new ArrayList<>();
        Cursor cursor = KnowledgeApp.retrieveDb.query(new SimpleSQLiteQuery(
                "SELECT DISTINCT bookId FROM RecordEvent WHERE userId = ?", new Object[]{userId}));
        try {
            while (cursor.moveToNext()) {
                bookIds.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        RecordEventDaoImpl dao = (RecordEventDaoImpl) KnowledgeApp.retrieveDb.recordEventDao();
        for (int bookId : bookIds) {
            List events = dao.findByUserAndBook(userId, bookId);
            if (!events.isEmpty()) {
                EventRecorder.getInstance().uploadEvents(userId, bookId, KnowledgeApp.gson.toJson(events), true);
            }
        }
    }
}
