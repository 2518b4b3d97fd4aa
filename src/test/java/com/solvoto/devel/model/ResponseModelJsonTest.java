/*
 * Parses sample API bodies and serialises a stored model with the app's shared Gson instance from
 * KnowledgeApp. The bodies cover a topic with a nested owner and conference, an error body read
 * into a list response type, and a RecordEvent written back to JSON. A change to field names or
 * exclusion rules in the models shows up here.
 */
package com.solvoto.devel.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solvoto.devel.database.model.RecordEvent;
import com.solvoto.devel.model.community.CommunityTopicModel;
import com.solvoto.devel.model.community.CommunityUserListModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * API bodies as the app's Gson (the one Retrofit converts with) reads and writes them.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseModelJsonTest {

    @Test
    public void topicResponseParses() {
        // The owner and conference objects are nested, so this also covers mapping into child
        // models.
        CommunityTopicModel topic = KnowledgeApp.gson.fromJson("{\"id\":7,\"title\":\"Welcome\",\"isPublic\":true,"
                + "\"owner\":{\"id\":5,\"data\":{\"id\":5,\"firstName\":\"Ann\",\"lastName\":\"Lee\"}},"
                + "\"conference\":{\"conferenceUrl\":\"https://meet.test/7\",\"conferenceInProgress\":true}}",
                CommunityTopicModel.class);
        assertEquals(7, topic.getId());
        // JSON "isPublic" fills the property the accessors isPublic()/setPublic() name "public".
        assertTrue(topic.isPublic());
        // The full name joins firstName "Ann" and lastName "Lee" into "Ann Lee".
        assertEquals("Ann Lee", topic.getOwner().getData().getFullName());
        assertTrue(topic.getConference().isConferenceInProgress());
        assertEquals("https://meet.test/7", topic.getConference().getConferenceUrl());
    }

    @Test
    public void errorBodyParsesIntoAnyResponse() {
        // The body holds only an error, so the error fields fill while the list field stays unset.
        CommunityUserListModel response = KnowledgeApp.gson.fromJson(
                "{\"error\":{\"id\":162,\"userMessage\":\"Wrong password\"}}", CommunityUserListModel.class);
        assertEquals(162, response.getError().getId());
        assertEquals("Wrong password", response.getError().getUserMessage());
        // A key missing from the body leaves its field null rather than an empty list.
        assertNull(response.getUsers());
    }

    @Test
    public void persistedFieldsStayOutOfJson() {
        // The id is set to 4 and the event name to page_view, so the output shows which field Gson
        // skips and which it keeps.
        RecordEvent event = new RecordEvent();
        event.setId(4);
        event.setEvent("page_view");
        String json = KnowledgeApp.gson.toJson(event);
        assertFalse(json.contains("\"id\""));
        assertTrue(json.contains("\"event\":\"page_view\""));
    }
}
