package com.solvoto.devel.service;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import androidx.core.app.JobIntentService;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.analytics.EventRecorder;
import app.database.dao.RecordEventDaoImpl;
import e.j.a.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the usage events recorded for the current user, one request per book, in the
 * background. EventRecorder marks them synced once the server has answered.
 */
public class AnalyticsReportingJobService extends JobIntentService {

    private static final int JOB_ID = 1001;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, AnalyticsReportingJobService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session == null) {
            return;
        }
        int userId = session.getUserId();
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
