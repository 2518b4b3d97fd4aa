/*
 * Part of the stand-in API server (see StubServer): a book's assessments and each user's progress
 * through them: start (a paid one takes an approved PayPal authorization, which the start
 * captures), answer, submit (scored from the multiple choice answers; other kinds go to grading),
 * reset for a retake, and the summaries authors read. State: "assessments" and
 * "assessmentProgress" (seed-community.json); the right answers never leave the server.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AssessmentApi {
    private final StubServer server;
    private final Store store;

    AssessmentApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        String own = "/api/sites/{siteId}/users/{userId}/books/{bookId}/assessments/{assessmentId}";
        server.route("GET", "/api/books/{bookId}/assessments", this::list);
        server.route("GET", "/api/books/{bookId}/assessments/{assessmentId}/summaries", this::summaries);
        server.route("POST", own + "/start", this::start);
        server.route("POST", own + "/answer", this::answer);
        server.route("POST", own + "/submit", this::submit);
        server.route("POST", own + "/reset", this::reset);
    }

    private JsonObject assessment(int bookId, int assessmentId) {
        JsonObject assessment = store.find("assessments", "id", assessmentId);
        if (assessment == null || assessment.get("bookId").getAsInt() != bookId) {
            throw Models.notFound("assessment");
        }
        return assessment;
    }

    private JsonObject assessment(StubServer.Call call) {
        return assessment(call.pathInt("bookId"), call.pathInt("assessmentId"));
    }

    private int own(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        if (session.userId() != call.pathInt("userId") || session.siteId() != call.pathInt("siteId")) {
            throw Models.forbidden("You can only take assessments as yourself.");
        }
        if (!Models.contains(session.user.getAsJsonArray("assignedBookIds"), call.pathInt("bookId"))) {
            throw Models.forbidden("That book is not in your library.");
        }
        return session.userId();
    }

    private JsonObject progress(int userId, int assessmentId, boolean create) {
        JsonObject found = store.findOwn("assessmentProgress", userId, "assessmentId", assessmentId);
        if (found != null || !create) {
            return found;
        }
        JsonObject progress = new JsonObject();
        progress.addProperty("userId", userId);
        progress.addProperty("assessmentId", assessmentId);
        progress.addProperty("examState", "NONE");
        progress.add("answers", new JsonArray());
        progress.addProperty("score", 0);
        progress.add("correctAnswers", new JsonArray());
        store.list("assessmentProgress").add(progress);
        return progress;
    }

    /** AssessmentConfigModel: the assessment without its book and without the right answers. */
    private static JsonObject configModel(JsonObject assessment) {
        JsonObject config = assessment.deepCopy();
        config.remove("bookId");
        for (JsonElement question : config.getAsJsonArray("questions")) {
            question.getAsJsonObject().remove("correctAnswerId");
            question.getAsJsonObject().add("questionPage", page(280000 + question.getAsJsonObject().get("id").getAsInt(),
                    question.getAsJsonObject().get("text").getAsString()));
        }
        config.add("overviewPage", page(270000 + assessment.get("id").getAsInt(), assessment.get("completionText").getAsString()));
        config.add("userSegmentIds", new JsonArray());
        return config;
    }

    /** An assessment topic's references, as the app reads them: type 2 the learner (its owner), type 3 the assessment. */
    static JsonArray topicReferences(JsonObject topic) {
        JsonArray references = new JsonArray();
        int[][] pairs = {{2, topic.get("ownerId").getAsInt()}, {3, topic.get("assessmentId").getAsInt()}};
        for (int[] pair : pairs) {
            JsonObject reference = new JsonObject();
            reference.addProperty("entityTypeId", pair[0]);
            reference.addProperty("entityId", pair[1]);
            references.add(reference);
        }
        return references;
    }

    /** A SectionContainerModel of one text section; the app stores it by id and shows it as the page. */
    private static JsonObject page(int id, String text) {
        JsonObject section = new JsonObject();
        section.addProperty("id", id);
        section.addProperty("typeId", 1);
        section.addProperty("title", "");
        section.addProperty("bodyHtml", "<p>" + text + "</p>");
        section.add("attachments", new JsonArray());
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject page = new JsonObject();
        page.addProperty("id", id);
        page.add("sections", sections);
        return page;
    }

    /** AssessmentProgressResponseHashModel of the user's progress. */
    private JsonObject progressHash(JsonObject assessment, JsonObject progress) {
        JsonObject data = new JsonObject();
        int userId = progress.get("userId").getAsInt();
        data.add("assessmentId", assessment.get("id"));
        data.add("examState", progress.get("examState"));
        data.add("answers", progress.get("answers"));
        data.add("score", progress.get("score"));
        data.add("correctAnswers", progress.get("correctAnswers"));
        boolean certified = progress.get("examState").getAsString().equals("SUCCEEDED") && assessment.get("hasCertificate").getAsBoolean();
        data.addProperty("certificationState", certified ? "CERTIFIED" : "NONE");
        if (certified) {
            data.addProperty("certificateUrl", store.baseUrl + "/certificates/" + assessment.get("id").getAsInt() + "/" + userId);
        }
        JsonObject payment = progress.has("paymentId") ? store.find("payments", "id", progress.get("paymentId").getAsInt()) : null;
        data.addProperty("paymentCompleted", payment != null && payment.get("captured").getAsBoolean());
        data.addProperty("expirationDate", payment != null ? payment.get("expirationDate").getAsLong() : 0);
        int topicId = 0;
        int discussionMessages = 0;
        for (JsonElement e : store.list("topics")) {
            JsonObject topic = e.getAsJsonObject();
            if (topic.has("assessmentId") && topic.get("assessmentId").getAsInt() == assessment.get("id").getAsInt()
                    && topic.get("ownerId").getAsInt() == userId) {
                topicId = topic.get("id").getAsInt();
            }
        }
        for (JsonElement e : store.list("messages")) {
            JsonObject message = e.getAsJsonObject();
            if (message.get("topicId").getAsInt() == assessment.get("discussionTopicId").getAsInt()
                    && message.get("authorId").getAsInt() == userId && !message.get("deleted").getAsBoolean()) {
                discussionMessages++;
            }
        }
        data.addProperty("topicId", topicId);
        data.addProperty("discussionMessageCount", discussionMessages);
        data.addProperty("videoMinutesViewed", 0);
        data.addProperty("certificateMediaId", 0);
        return Models.hashed(data);
    }

    private JsonObject response(JsonObject assessment, JsonObject progress) {
        JsonObject result = new JsonObject();
        result.add("config", Models.hashed(configModel(assessment)));
        result.add("progress", progressHash(assessment, progress));
        return result;
    }

    private JsonElement list(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        int bookId = call.pathInt("bookId");
        JsonArray configs = new JsonArray();
        JsonArray progressList = new JsonArray();
        for (JsonElement e : store.list("assessments")) {
            JsonObject assessment = e.getAsJsonObject();
            if (assessment.get("bookId").getAsInt() == bookId) {
                configs.add(Models.hashed(configModel(assessment)));
                progressList.add(progressHash(assessment, progress(session.userId(), assessment.get("id").getAsInt(), true)));
            }
        }
        JsonObject assessments = new JsonObject();
        assessments.add("assessments", configs);
        JsonObject progress = new JsonObject();
        progress.add("progressList", progressList);
        JsonObject result = new JsonObject();
        result.add("assessments", Models.hashed(assessments));
        result.add("progress", Models.hashed(progress));
        return result;
    }

    private JsonElement start(StubServer.Call call) {
        int userId = own(call);
        JsonObject assessment = assessment(call);
        JsonObject progress = progress(userId, assessment.get("id").getAsInt(), true);
        String state = progress.get("examState").getAsString();
        if (state.equals("IN_PROGRESS")) {
            return response(assessment, progress);
        }
        if (!state.equals("NONE")) {
            throw Models.forbidden("This assessment was already submitted.");
        }
        if (assessment.get("chargeEnabled").getAsBoolean()) {
            JsonObject payment = IntegrationApi.authorization(store, FormParts.intOf(call.query, "paymentAuthorizationId", 0), userId);
            if (payment.get("assessmentId").getAsInt() != assessment.get("id").getAsInt() || payment.get("used").getAsBoolean()) {
                throw new StubServer.ApiError(402, 402, "This assessment needs a payment.");
            }
            payment.addProperty("captured", true);
            payment.addProperty("used", true);
            progress.add("paymentId", payment.get("id"));
        }
        progress.addProperty("examState", "IN_PROGRESS");
        progress.add("answers", new JsonArray());
        return response(assessment, progress);
    }

    private JsonObject question(JsonObject assessment, int questionId) {
        for (JsonElement e : assessment.getAsJsonArray("questions")) {
            if (e.getAsJsonObject().get("id").getAsInt() == questionId) {
                return e.getAsJsonObject();
            }
        }
        throw Models.notFound("question");
    }

    private JsonObject inProgress(int userId, JsonObject assessment) {
        JsonObject progress = progress(userId, assessment.get("id").getAsInt(), false);
        if (progress == null || !progress.get("examState").getAsString().equals("IN_PROGRESS")) {
            throw Models.forbidden("Start the assessment first.");
        }
        return progress;
    }

    private JsonElement answer(StubServer.Call call) {
        int userId = own(call);
        JsonObject assessment = assessment(call);
        JsonObject progress = inProgress(userId, assessment);
        Map<String, String> fields = FormParts.of(call);
        JsonObject question = question(assessment, FormParts.intOf(fields, "questionId", 0));
        String type = question.get("answerType").getAsString();
        JsonObject answer = new JsonObject();
        answer.add("questionId", question.get("id"));
        if (type.equals("MULTIPLE_CHOICE")) {
            int answerId = FormParts.intOf(fields, "answerId", 0);
            boolean known = false;
            for (JsonElement choice : question.getAsJsonArray("answers")) {
                known |= choice.getAsJsonObject().get("id").getAsInt() == answerId;
            }
            if (!known) {
                throw Models.invalid("Choose one of the answers.");
            }
            answer.addProperty("id", answerId);
        } else if (type.equals("LONG_TEXT")) {
            String text = fields.get("answerText");
            if (text == null || text.trim().isEmpty()) {
                throw Models.invalid("Write an answer.");
            }
            answer.addProperty("textAnswer", text);
        } else {
            int mediaId = FormParts.intOf(fields, type.equals("VIDEO") ? "answerVideoAttachmentId" : "answerFileAttachmentId", 0);
            JsonObject media = Models.media(store, mediaId);
            if (media == null) {
                throw Models.invalid("Upload a " + type.toLowerCase() + " as your answer.");
            }
            answer.add("attachment", media);
        }
        JsonArray answers = progress.getAsJsonArray("answers");
        for (int i = answers.size() - 1; i >= 0; i--) {
            if (answers.get(i).getAsJsonObject().get("questionId").getAsInt() == question.get("id").getAsInt()) {
                answers.remove(i);
            }
        }
        answers.add(answer);
        return progressHash(assessment, progress);
    }

    /** Scores the multiple choice answers; any other kind of question leaves the attempt to grading. */
    private JsonElement submit(StubServer.Call call) {
        int userId = own(call);
        JsonObject assessment = assessment(call);
        JsonObject progress = inProgress(userId, assessment);
        JsonArray questions = assessment.getAsJsonArray("questions");
        int choiceQuestions = 0;
        boolean needsGrading = false;
        JsonArray correct = new JsonArray();
        for (JsonElement e : questions) {
            JsonObject question = e.getAsJsonObject();
            JsonObject answer = null;
            for (JsonElement a : progress.getAsJsonArray("answers")) {
                if (a.getAsJsonObject().get("questionId").getAsInt() == question.get("id").getAsInt()) {
                    answer = a.getAsJsonObject();
                }
            }
            if (answer == null) {
                throw Models.invalid("Answer every question before you submit.");
            }
            if (question.get("answerType").getAsString().equals("MULTIPLE_CHOICE")) {
                choiceQuestions++;
                if (answer.get("id").getAsInt() == question.get("correctAnswerId").getAsInt()) {
                    correct.add(question.get("id"));
                }
            } else {
                needsGrading = true;
            }
        }
        int score = choiceQuestions == 0 ? 0 : Math.round(100f * correct.size() / choiceQuestions);
        progress.addProperty("score", score);
        progress.add("correctAnswers", correct);
        progress.addProperty("submittedDate", System.currentTimeMillis());
        progress.addProperty("examState", needsGrading ? "GRADING"
                : score >= assessment.get("minimumPassingScore").getAsInt() ? "SUCCEEDED" : "FAILED");
        return progressHash(assessment, progress);
    }

    private JsonElement reset(StubServer.Call call) {
        int userId = own(call);
        JsonObject assessment = assessment(call);
        JsonObject progress = progress(userId, assessment.get("id").getAsInt(), true);
        String state = progress.get("examState").getAsString();
        if (!state.equals("NONE") && !assessment.get("allowRetake").getAsBoolean()) {
            throw Models.forbidden("This assessment cannot be retaken.");
        }
        if (state.equals("GRADING")) {
            throw Models.forbidden("Wait for your attempt to be graded.");
        }
        progress.addProperty("examState", "NONE");
        progress.add("answers", new JsonArray());
        progress.addProperty("score", 0);
        progress.add("correctAnswers", new JsonArray());
        progress.remove("paymentId");
        return response(assessment, progress);
    }

    private JsonElement summaries(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        JsonObject assessment = assessment(call);
        if (!Models.isAuthor(session.user, assessment.get("bookId").getAsInt())) {
            throw Models.forbidden("Only authors can see everyone's results.");
        }
        List<JsonObject> summaries = new ArrayList<>();
        // A live assessment's learners take part through their own topic, whatever their exam state.
        for (JsonElement e : store.list("topics")) {
            JsonObject topic = e.getAsJsonObject();
            if (assessment.get("liveAssessment").getAsBoolean() && topic.has("assessmentId")
                    && topic.get("assessmentId").getAsInt() == assessment.get("id").getAsInt()) {
                progress(topic.get("ownerId").getAsInt(), assessment.get("id").getAsInt(), true);
            }
        }
        for (JsonElement e : store.list("assessmentProgress")) {
            JsonObject progress = e.getAsJsonObject();
            if (progress.get("assessmentId").getAsInt() == assessment.get("id").getAsInt()
                    && (!progress.get("examState").getAsString().equals("NONE")
                    || assessment.get("liveAssessment").getAsBoolean()
                    && progressHash(assessment, progress).getAsJsonObject("data").get("topicId").getAsInt() > 0)) {
                JsonObject summary = new JsonObject();
                summary.add("user", Models.summary(Models.user(store, progress.get("userId").getAsInt())));
                summary.add("assessment", progressHash(assessment, progress).get("data"));
                summaries.add(summary);
            }
        }
        JsonObject result = new JsonObject();
        result.add("summaries", Models.array(Models.page(summaries, call.query)));
        result.addProperty("hasMore", Models.hasMore(summaries.size(), call.query));
        return result;
    }
}
