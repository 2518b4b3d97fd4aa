/*
 * Supports a contact's profile screen: it requests a contact's viewer fields from the server,
 * turns stored profile field values into display text, and changes whether a field is shared.
 * Network calls go through a KnowledgeRepository, whose status stream is dataLiveData, while a
 * CommunityRepository supplies sharedLiveData. getFieldConfig and getFieldValue work only on the
 * Contact passed in and pair each stored value with its field config by field id.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.database.model.Contact;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.UserProfileSectionConfigModel;
import com.solvoto.devel.model.community.CommunityTopicModel;
import com.solvoto.devel.model.contact.ContactDetailsHashModel;
import com.solvoto.devel.model.user.UserProfileConfigInputTypeEnum;
import com.solvoto.devel.model.user.UserProfileFieldConfigModel;
import com.solvoto.devel.model.user.UserProfileFieldSharedStatusEnum;
import com.solvoto.devel.model.user.UserProfileFieldValue;
import com.solvoto.devel.model.user.UserProfileSimpleField;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.base.BaseAndroidViewModel;
import app.base.BaseViewModel;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.sync.CommunityRepository;
import app.sync.ContactDetailsObserver;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ContactProfileViewModel extends BaseAndroidViewModel {
    public boolean hasMoreTopics;
    public boolean loadingTopics;

    public interface ContactListener {
    }

    public LiveData<RequestStatusTracker> dataLiveData;
    public CommunityRepository profileRepository;
    public KnowledgeRepository repository = new KnowledgeRepository();
    public int scrollPosition;
    public LiveData<RequestStatusTracker> sharedLiveData;
    public List<CommunityTopicModel> sharedTopics;

    /**
     * With no current session no request is made, and the returned LiveData never receives a
     * value. Otherwise the status is reported through the repository's viewState and
     * stateLiveData, and a ContactDetailsObserver for the book is attached with observeForever, so
     * the response is handled even if the caller never observes.
     */
    public LiveData<ContactDetailsHashModel> getContactRequestors(int bookId, int contactId) {
        BaseViewModel baseRepository = this.repository;
        Objects.requireNonNull(baseRepository);
        MutableLiveData liveData = new MutableLiveData<>();
        UserSession currentSessionOrDefault = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (currentSessionOrDefault != null) {
            KnowledgeApp.apiService.getContactViewerFields(bookId, currentSessionOrDefault.getUserId(), contactId)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_CONTACT_REQUESTORS_FIELDS", baseRepository.viewState, baseRepository.stateLiveData, liveData));
            liveData.observeForever(new ContactDetailsObserver(bookId));
        }
        return liveData;
    }

    /**
     * Searches every section's fields for the config whose id equals the value's field id and
     * returns the first match. Sections with null or empty field lists are skipped. Returns null
     * when the contact has no config, data or sections, or when nothing matches.
     */
    public UserProfileFieldConfigModel getFieldConfig(Contact contact, UserProfileFieldValue value) {
        if (contact.getProfileConfigHashModel() != null && contact.getProfileConfigHashModel().getData() != null && contact.getProfileConfigHashModel().getData().getSections() != null) {
            for (UserProfileSectionConfigModel model : contact.getProfileConfigHashModel().getData().getSections()) {
                if (model.getFields() != null && model.getFields().size() > 0) {
                    for (UserProfileFieldConfigModel model1 : model.getFields()) {
                        if (model1.getId() == value.getFieldId()) {
                            return model1;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds display text for a field from the contact's stored values. Every value with the
     * field's id is checked, so when several match, the last one decides. An empty string comes
     * back when nothing matches, the value is null, or the field type is none of those handled
     * below.
     */
    public String getFieldValue(Contact contact, UserProfileFieldConfigModel model) {
        Integer optionId;
        String str = "";
        for (UserProfileFieldValue value : contact.getProfileFieldValues()) {
            if (value.getFieldId() == model.getId()) {
                // Text field, text area and boolean values are shown with toString, as integer
                // values are below.
                if (!(UserProfileConfigInputTypeEnum.TEXT_FIELD == model.getType() || UserProfileConfigInputTypeEnum.TEXT_AREA == model.getType() || UserProfileConfigInputTypeEnum.BOOLEAN == model.getType())) {
                    if (UserProfileConfigInputTypeEnum.INTEGER == model.getType()) {
                        if (value.getValue() != null) {
                            str = value.getValue().toString();
                        }
                    } else if (UserProfileConfigInputTypeEnum.COMBO == model.getType()) {
                        // A combo value holds an option id, which may arrive as a Double: 3.0
                        // becomes 3, and the text of the option with id 3 is used. Any other type
                        // that is not an Integer fails the cast.
                        if (value.getValue() != null) {
                            if (value.getValue() instanceof Double) {
                                optionId = Integer.valueOf(((Double) value.getValue()).intValue());
                            } else {
                                optionId = (Integer) value.getValue();
                            }
                            // All options are scanned, so a repeated id resolves to the last
                            // matching option's text; no match leaves the string empty.
                            for (UserProfileSimpleField option : model.getOptions()) {
                                if (option.getId() == optionId.intValue()) {
                                    str = option.getValue();
                                }
                            }
                        }
                    } else if (UserProfileConfigInputTypeEnum.DATE == model.getType()) {
                        // Date values must be Doubles. A missing one falls back to the config's
                        // default, which is parsed as a double and cut to a long, so "1.5E12"
                        // becomes 1500000000000 before it is formatted as MMM d, yyyy.
                        Double timestamp = (Double) value.getValue();
                        if (timestamp != null) {
                            str = AppUtilsKt.formatTimestamp(timestamp.longValue(), "MMM d, yyyy");
                        } else if (model.getDefaultValue() != null) {
                            str = AppUtilsKt.formatTimestamp(Double.valueOf(Double.parseDouble(model.getDefaultValue())).longValue(), "MMM d, yyyy");
                        }
                    }
                } else if (value.getValue() != null) {
                    str = value.getValue().toString();
                }
            }
        }
        return str;
    }

    /**
     * Keeps, in a new list and in their original order, the values whose shared status is the
     * given enum; an empty input gives an empty list.
     */
    public List<UserProfileFieldValue> filterProfileFieldValues(List<UserProfileFieldValue> list, UserProfileFieldSharedStatusEnum sharedStatusEnum) {
        ArrayList arrayList = new ArrayList();
        for (UserProfileFieldValue value : list) {
            if (value.getSharedStatus() == sharedStatusEnum) {
                arrayList.add(value);
            }
        }
        return arrayList;
    }

    /**
     * Sends the field's new shared state to the server as the form value state, holding the enum's
     * id as a string, and returns the repository's LiveData for the reply. Returns null when there
     * is no session, so callers must check the result.
     */
    public LiveData<ContactDetailsHashModel> getSharedFields(int bookId, int contactId, int fieldId, UserProfileFieldSharedStatusEnum sharedStatusEnum) {
        UserSession currentSessionOrDefault = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (currentSessionOrDefault != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("state", String.valueOf(sharedStatusEnum.getId()));
            return this.repository.updateContactSharedField(bookId, currentSessionOrDefault.getUserId(), contactId, fieldId, hashMap);
        }
        return null;
    }

    public ContactProfileViewModel(Application application) {
        super(application);
        this.profileRepository = new CommunityRepository();
        // repository already exists from its field initializer when this constructor body runs,
        // while profileRepository is created just above.
        this.dataLiveData = this.repository.stateLiveData;
        this.sharedLiveData = this.profileRepository.stateLiveData;
    }
}
