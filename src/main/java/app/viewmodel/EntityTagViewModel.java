/*
 * Keeps the tag-editing state for a book (user state, tag list, selected tag and option, and an
 * updated flag) and sends tag changes. loadEntityTags turns its optional arguments into a string
 * map. It passes that map, with the book and topic ids, to
 * SurveyTagRepository.updateMessageWithTag and returns that call's LiveData.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import app.sync.SurveyTagRepository;

import com.solvoto.devel.database.model.BookUserState;
import com.solvoto.devel.model.tags.EntityTagDetailsModel;
import com.solvoto.devel.model.tags.EntityTagInfoDetailsModel;
import com.solvoto.devel.model.tags.EntityTagOptionDetailsModel;

import java.util.HashMap;
import java.util.List;

public class EntityTagViewModel extends BaseAndroidViewModel {
  public final KnowledgeRepository bookRepository = new KnowledgeRepository();
  public boolean tagsUpdated;
  public final SurveyTagRepository tagRepository = new SurveyTagRepository();
  public final LiveData<RequestStatusTracker> bookLiveData = bookRepository.stateLiveData;
  public final LiveData<RequestStatusTracker> tagLiveData = tagRepository.stateLiveData;

  public BookUserState bookUserState;
  public List<EntityTagDetailsModel> entityTags;
  public EntityTagOptionDetailsModel selectedOption;
  public EntityTagDetailsModel selectedTag;

  public EntityTagViewModel(Application application) {
    super(application);
  }

  public LiveData<EntityTagInfoDetailsModel> loadEntityTags(Integer bookId, Integer topicId,
                                                            Integer tagId, Long timestamp,
                                                            Double lat, Double lng,
                                                            String tagOptionIds,
                                                            String untagOptionIds) {
    HashMap<String, String> body = new HashMap<>();
    // A tagId or timestamp that is null or not positive is left out of the body instead of being
    // sent.
    if (tagId != null && tagId > 0) {
      body.put("tagId", String.valueOf(tagId));
    }

    if (timestamp != null && timestamp > 0) {
      body.put("date", String.valueOf(timestamp));
    }

    // The coordinates are added only as a pair; if either is null, both are left out.
    if (lat != null && lng != null) {
      body.put("latitude", Double.toString(lat));
      body.put("longitude", Double.toString(lng));
    }

    // TextUtils.isEmpty is true for both null and "", so an absent option list adds no key. For
    // example, tagId 5, timestamp 0, lat 1.5, lng null and tagOptionIds "3,4" give a body holding
    // only tagId "5" and tagOptionIds "3,4".
    if (!TextUtils.isEmpty(tagOptionIds)) {
      body.put("tagOptionIds", tagOptionIds);
    }

    if (!TextUtils.isEmpty(untagOptionIds)) {
      body.put("untagOptionIds", untagOptionIds);
    }

    return tagRepository.updateMessageWithTag(bookId, topicId, body);
  }
}
