/*
 * Part of the stand-in API server (see StubServer): a book's surveys, each user's answers (a
 * survey counts as submitted once every question is answered), reset for a retake, and the
 * results authors read, counted from the answers. State: "surveys" and "surveyProgress"
 * (seed-community.json).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SurveyApi {
    private final StubServer server;
    private final Store store;

    SurveyApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        String own = "/api/sites/{siteId}/users/{userId}/books/{bookId}/surveys/{surveyId}";
        String book = "/api/books/{bookId}/surveys/{surveyId}";
        server.route("GET", "/api/books/{bookId}/surveys", this::list);
        server.route("GET", own + "/progress", this::progress);
        server.route("POST", own + "/answer", this::answer);
        server.route("POST", own + "/reset", this::reset);
        server.route("GET", book + "/results", this::results);
        server.route("GET", book + "/questions/{questionId}/results", this::questionResults);
        server.route("GET", book + "/users-with-progress", this::usersWithProgress);
    }

    private JsonObject survey(StubServer.Call call) {
        JsonObject survey = store.find("surveys", "id", call.pathInt("surveyId"));
        if (survey == null || survey.get("bookId").getAsInt() != call.pathInt("bookId")) {
            throw Models.notFound("survey");
        }
        return survey;
    }

    private int own(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        if (session.userId() != call.pathInt("userId") || session.siteId() != call.pathInt("siteId")) {
            throw Models.forbidden("You can only answer surveys as yourself.");
        }
        return session.userId();
    }

    private JsonObject progress(int userId, int surveyId, boolean create) {
        JsonObject found = store.findOwn("surveyProgress", userId, "surveyId", surveyId);
        if (found != null || !create) {
            return found;
        }
        JsonObject progress = new JsonObject();
        progress.addProperty("userId", userId);
        progress.addProperty("surveyId", surveyId);
        progress.addProperty("submitted", false);
        progress.add("answers", new JsonArray());
        store.list("surveyProgress").add(progress);
        return progress;
    }

    private static JsonObject configModel(JsonObject survey) {
        JsonObject config = survey.deepCopy();
        config.remove("bookId");
        config.add("userSegmentIds", new JsonArray());
        config.add("overviewPage", overviewPage(survey));
        return config;
    }

    /** The survey's overview: a SectionContainerModel of one text section with its completion text. */
    private static JsonObject overviewPage(JsonObject survey) {
        int id = 290000 + survey.get("id").getAsInt();
        JsonObject section = new JsonObject();
        section.addProperty("id", id);
        section.addProperty("typeId", 1);
        section.addProperty("title", "");
        section.addProperty("bodyHtml", "<p>" + survey.get("completionText").getAsString() + "</p>");
        section.add("attachments", new JsonArray());
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject page = new JsonObject();
        page.addProperty("id", id);
        page.add("sections", sections);
        return page;
    }

    /** SurveyAnswerModel: the stored answer with its user, unless the survey records anonymously. */
    private JsonObject answerModel(JsonObject survey, JsonObject answer, int userId) {
        JsonObject model = answer.deepCopy();
        if (!survey.get("recordAnonymously").getAsBoolean()) {
            model.add("user", Models.summary(Models.user(store, userId)));
        }
        return model;
    }

    private JsonObject progressHash(JsonObject survey, JsonObject progress) {
        JsonArray answers = new JsonArray();
        for (JsonElement answer : progress.getAsJsonArray("answers")) {
            answers.add(answerModel(survey, answer.getAsJsonObject(), progress.get("userId").getAsInt()));
        }
        JsonObject data = new JsonObject();
        data.add("surveyId", progress.get("surveyId"));
        data.add("submitted", progress.get("submitted"));
        data.add("answers", answers);
        return Models.hashed(data);
    }

    private JsonElement list(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        JsonArray surveys = new JsonArray();
        JsonArray progressList = new JsonArray();
        for (JsonElement e : store.list("surveys")) {
            JsonObject survey = e.getAsJsonObject();
            if (survey.get("bookId").getAsInt() == call.pathInt("bookId")) {
                surveys.add(Models.hashed(configModel(survey)));
                progressList.add(progressHash(survey, progress(session.userId(), survey.get("id").getAsInt(), true)));
            }
        }
        JsonObject surveyList = new JsonObject();
        surveyList.add("surveys", surveys);
        JsonObject progress = new JsonObject();
        progress.add("progress", progressList);
        JsonObject result = new JsonObject();
        result.add("surveys", Models.hashed(surveyList));
        result.add("progress", Models.hashed(progress));
        return result;
    }

    /** One user's progress: their own, or anyone's for the book's authors. */
    private JsonElement progress(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        JsonObject survey = survey(call);
        int userId = call.pathInt("userId");
        if (userId != session.userId() && !Models.isAuthor(session.user, survey.get("bookId").getAsInt())) {
            throw Models.forbidden("You can only see your own answers.");
        }
        return progressHash(survey, progress(userId, survey.get("id").getAsInt(), true));
    }

    private JsonElement answer(StubServer.Call call) {
        int userId = own(call);
        JsonObject survey = survey(call);
        JsonObject progress = progress(userId, survey.get("id").getAsInt(), true);
        if (progress.get("submitted").getAsBoolean()) {
            throw Models.forbidden("This survey was already submitted.");
        }
        Map<String, String> fields = FormParts.of(call);
        int questionId = FormParts.intOf(fields, "questionId", 0);
        JsonObject question = null;
        for (JsonElement e : survey.getAsJsonArray("questions")) {
            if (e.getAsJsonObject().get("id").getAsInt() == questionId) {
                question = e.getAsJsonObject();
            }
        }
        if (question == null) {
            throw Models.notFound("question");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("questionId", questionId);
        int choiceId = FormParts.intOf(fields, "answerChoiceId", 0);
        String text = fields.get("text");
        int attachmentId = FormParts.intOf(fields, "answerAttachmentId", 0);
        if (choiceId > 0) {
            boolean known = false;
            for (JsonElement choice : question.getAsJsonArray("answerChoices")) {
                known |= choice.getAsJsonObject().get("id").getAsInt() == choiceId;
            }
            if (!known) {
                throw Models.invalid("Choose one of the answers.");
            }
            answer.addProperty("answerChoiceId", choiceId);
        } else if (text != null && !text.trim().isEmpty()) {
            answer.addProperty("text", text);
        } else if (attachmentId > 0 && Models.media(store, attachmentId) != null) {
            answer.add("attachment", Models.media(store, attachmentId));
        } else if (question.get("required").getAsBoolean()) {
            throw Models.invalid("This question needs an answer.");
        } else {
            answer.addProperty("skipped", true);
        }
        JsonArray answers = progress.getAsJsonArray("answers");
        for (int i = answers.size() - 1; i >= 0; i--) {
            if (answers.get(i).getAsJsonObject().get("questionId").getAsInt() == questionId) {
                answers.remove(i);
            }
        }
        answers.add(answer);
        progress.addProperty("submitted", answers.size() == survey.getAsJsonArray("questions").size());
        JsonObject result = new JsonObject();
        result.add("progress", progressHash(survey, progress));
        result.add("survey", Models.hashed(configModel(survey)));
        return result;
    }

    private JsonElement reset(StubServer.Call call) {
        int userId = own(call);
        JsonObject survey = survey(call);
        if (!survey.get("allowRetake").getAsBoolean()) {
            throw Models.forbidden("This survey cannot be retaken.");
        }
        JsonObject progress = progress(userId, survey.get("id").getAsInt(), true);
        progress.addProperty("submitted", false);
        progress.add("answers", new JsonArray());
        return progressHash(survey, progress);
    }

    /** Authors see every survey's results; others only where the survey allows it. */
    private JsonObject readable(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        JsonObject survey = survey(call);
        if (!survey.get("allowResultsToBeViewed").getAsBoolean() && !Models.isAuthor(session.user, survey.get("bookId").getAsInt())) {
            throw Models.forbidden("The results of this survey are not shared.");
        }
        return survey;
    }

    private List<JsonObject[]> answers(int surveyId, int questionId) {
        List<JsonObject[]> answers = new ArrayList<>();
        for (JsonElement e : store.list("surveyProgress")) {
            JsonObject progress = e.getAsJsonObject();
            if (progress.get("surveyId").getAsInt() == surveyId) {
                for (JsonElement a : progress.getAsJsonArray("answers")) {
                    if (a.getAsJsonObject().get("questionId").getAsInt() == questionId) {
                        answers.add(new JsonObject[] {progress, a.getAsJsonObject()});
                    }
                }
            }
        }
        return answers;
    }

    private JsonElement results(StubServer.Call call) {
        JsonObject survey = readable(call);
        int viewerId = store.siteSession(call).userId();
        JsonArray questions = new JsonArray();
        for (JsonElement e : survey.getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject();
            int questionId = question.get("id").getAsInt();
            JsonObject result = new JsonObject();
            result.addProperty("questionId", questionId);
            int count = 0;
            int skipped = 0;
            JsonArray aggregates = new JsonArray();
            for (JsonElement choice : question.getAsJsonArray("answerChoices")) {
                JsonObject aggregate = new JsonObject();
                aggregate.add("answerChoiceId", choice.getAsJsonObject().get("id"));
                aggregate.addProperty("count", 0);
                aggregate.addProperty("numberValue", 0);
                aggregates.add(aggregate);
            }
            for (JsonObject[] pair : answers(survey.get("id").getAsInt(), questionId)) {
                JsonObject answer = pair[1];
                if (answer.has("skipped") && answer.get("skipped").getAsBoolean()) {
                    skipped++;
                    continue;
                }
                count++;
                for (JsonElement aggregate : aggregates) {
                    JsonObject a = aggregate.getAsJsonObject();
                    if (answer.has("answerChoiceId") && a.get("answerChoiceId").getAsInt() == answer.get("answerChoiceId").getAsInt()) {
                        a.addProperty("count", a.get("count").getAsInt() + 1);
                    }
                }
                if (pair[0].get("userId").getAsInt() == viewerId) {
                    result.add("userAnswer", answerModel(survey, answer, viewerId));
                }
            }
            result.addProperty("count", count);
            result.addProperty("skippedCount", skipped);
            result.add("aggregateAnswers", aggregates);
            questions.add(result);
        }
        JsonObject result = new JsonObject();
        result.add("questions", questions);
        return result;
    }

    private JsonElement questionResults(StubServer.Call call) {
        JsonObject survey = readable(call);
        List<JsonObject> answers = new ArrayList<>();
        for (JsonObject[] pair : answers(survey.get("id").getAsInt(), call.pathInt("questionId"))) {
            answers.add(answerModel(survey, pair[1], pair[0].get("userId").getAsInt()));
        }
        JsonObject result = new JsonObject();
        result.add("userAnswers", Models.array(Models.page(answers, call.query)));
        result.addProperty("hasMore", Models.hasMore(answers.size(), call.query));
        return result;
    }

    private JsonElement usersWithProgress(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        JsonObject survey = survey(call);
        if (!Models.isAuthor(session.user, survey.get("bookId").getAsInt())) {
            throw Models.forbidden("Only authors can see who answered.");
        }
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement e : store.list("surveyProgress")) {
            JsonObject progress = e.getAsJsonObject();
            JsonObject user = Models.user(store, progress.get("userId").getAsInt());
            if (progress.get("surveyId").getAsInt() == survey.get("id").getAsInt() && progress.getAsJsonArray("answers").size() > 0
                    && Models.matches(user, call.query.get("flexFilter"))) {
                users.add(Models.siteUser(user));
            }
        }
        JsonObject result = new JsonObject();
        result.add("users", Models.array(Models.page(users, call.query)));
        return result;
    }
}
