/*
 * Static helpers that build strings, fill Bundles, Intents and maps, log warnings, run SQL
 * statements and read values from model objects. No method keeps state between calls, and none
 * calls another method of this class, so each can be changed on its own. Helpers that take a
 * StringBuilder append to the caller's builder, and most return its whole contents, including text
 * appended before the call. A helper's initial capacity only presizes the builder's buffer; the
 * text can grow past it.
 */
package util;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.videoConference.VideoConferenceActivity;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.chat.ChatItemModel;
import com.solvoto.devel.model.community.CommunityTopicAttachmentModel;
import com.solvoto.devel.model.media.MediaScopeEnum;
import com.solvoto.devel.model.notifications.CommunityConferenceNotificationModel;
import com.solvoto.devel.model.ui.BaseUpdateAccountSettingsFieldModel;
import com.solvoto.devel.model.ui.BookContentActivityModel;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.room.util.TableInfo;

import app.util.AppUtilsKt;
import app.sync.KnowledgeRepository;
import app.sync.CommunityRepository;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Pattern;

import org.conscrypt.OpenSSLProvider;
import org.xmlpull.v1.XmlPullParser;

public class AppStrings {
    /**
     * Mutates sb: if sb holds "id=", the call (sb, 7, ";") returns "id=7;" and sb keeps that text.
     */
    public static String appendIntString(StringBuilder sb, int i, String extra) {
        sb.append(i);
        sb.append(extra);
        return sb.toString();
    }

    /**
     * If both names are equal, the second putInt overwrites the first, leaving one entry that
     * holds arg2Value.
     */
    public static Bundle bundleTwoInts(String arg1Name, int arg1Value, String arg2Name, int arg2Value) {
        Bundle args = new Bundle();
        args.putInt(arg1Name, arg1Value);
        args.putInt(arg2Name, arg2Value);
        return args;
    }

    /**
     * The value stored under tag is the builder's full text, so any earlier contents of sb become
     * part of it; nothing is returned.
     */
    public static void putBuilt(StringBuilder sb, String part1, String part2, OpenSSLProvider provider, String tag) {
        sb.append(part1);
        sb.append(part2);
        provider.put(tag, sb.toString());
    }

    /**
     * Builds an explicit Intent aimed at cls with one int extra; the Intent is not started here.
     */
    public static Intent intentWithExtra(Context context, Class<?> cls, String extraKey, int extraValue) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(extraKey, extraValue);
        return intent;
    }

    /**
     * String concatenation turns a null Uri into the text "null" rather than throwing.
     */
    public static String concatUri(String p1, Uri p2) {
        return p1 + p2;
    }

    /**
     * VersionedParcelParcel.createSubParcel() calls this with a fresh builder to derive a child
     * tag, so a prefix of two spaces plus "  " gives four spaces.
     */
    public static String appendTwo(StringBuilder sb, String part1, String part2) {
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    /**
     * With capacity 4 and the parts "abc" and "def", the builder simply grows past its capacity
     * and returns "abcdef".
     */
    public static String buildTwo(int initialCapacity, String part1, String part2) {
        return new StringBuilder(initialCapacity).append(part1).append(part2).toString();
    }

    public static String buildThree(int initialCapacity, String part1, String part2, String part3) {
        return new StringBuilder(initialCapacity).append(part1).append(part2).append(part3).toString();
    }

    public static String buildIntString(int initialCapacity, String prefix, int value) {
        return new StringBuilder(initialCapacity).append(prefix).append(value).toString();
    }

    /**
     * Appends the RecyclerView's toString() form, not any adapter position, then returns the
     * builder's whole text.
     */
    public static String appendRecyclerPosition(RecyclerView rv, StringBuilder sb) {
        sb.append(rv);
        return sb.toString();
    }

    /**
     * The string is resolved through the view's Context, so it follows that context's locale and
     * configuration.
     */
    public static void setTextFromResource(View view, int resId, TextView textView) {
        textView.setText(view.getContext().getString(resId));
    }

    public static String concatInt(String p1, int p2) {
        return p1 + p2;
    }

    public static String concatThree(String p1, String p2, String p3) {
        return p1 + p2 + p3;
    }

    public static String concatIntString(String p1, int p2, String p3) {
        return p1 + p2 + p3;
    }

    public static String concatLong(String p1, long p2) {
        return p1 + p2;
    }

    public static String concatLongString(String p1, long p2, String p3) {
        return p1 + p2 + p3;
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending.
     */
    public static StringBuilder newBuilderWith(String part1) {
        return new StringBuilder().append(part1);
    }

    public static StringBuilder newBuilderInt(String part1, int value, String part2) {
        return new StringBuilder().append(part1).append(value).append(part2);
    }

    public static StringBuilder newBuilderTwoInts(String part1, int value1, String part2, int value2, String part3) {
        return new StringBuilder().append(part1).append(value1).append(part2).append(value2).append(part3);
    }

    public static StringBuilder newBuilderLong(String part1, long value, String part2) {
        return new StringBuilder().append(part1).append(value).append(part2);
    }

    public static StringBuilder newBuilderFour(int initialCapacity, String part1, String part2, String part3, String part4) {
        return new StringBuilder(initialCapacity).append(part1).append(part2).append(part3).append(part4);
    }

    public static StringBuilder newBuilderStrings(String part1, String part2) {
        return new StringBuilder().append(part1).append(part2);
    }

    /**
     * The returned StringBuilder is new and empty and holds none of the pairs. If innerKey equals
     * outerKey, innerValue replaces outerValue in the provider.
     */
    public static StringBuilder putTwoPairs(OpenSSLProvider provider, String outerKey, String outerValue, String innerKey, String innerValue) {
        provider.put(outerKey, outerValue);
        provider.put(innerKey, innerValue);
        return new StringBuilder();
    }

    public static StringBuilder newBuilderThree(String part1, String part2, String part3) {
        return new StringBuilder().append(part1).append(part2).append(part3);
    }

    /**
     * Character.toString(c) yields a one-character String, so the effect equals appending c
     * directly.
     */
    public static String appendChar(char c, StringBuilder sb) {
        sb.append(Character.toString(c));
        return sb.toString();
    }

    /**
     * The parser's position description comes first, so the text reads as the location followed by
     * msg.
     */
    public static String appendPosition(XmlPullParser parser, StringBuilder sb, String msg) {
        sb.append(parser.getPositionDescription());
        sb.append(msg);
        return sb.toString();
    }

    /**
     * Maps a value from a range starting at min onto one starting at offset. For example, value 5,
     * min 2, scale 3 and offset 1 give (5-2)*3+1 = 10.
     */
    public static float lerpScaled(float value, float min, float scale, float offset) {
        return ((value - min) * scale) + offset;
    }

    /**
     * The statements run in argument order. If one throws, the later ones do not run, and this
     * method opens no transaction that would undo the earlier ones.
     */
    public static void execFourSql(SQLiteDatabase db, String sql1, String sql2, String sql3, String sql4) {
        db.execSQL(sql1);
        db.execSQL(sql2);
        db.execSQL(sql3);
        db.execSQL(sql4);
    }

    /**
     * String.valueOf turns null into "null", so a null string counts as length 4; the call ("abc",
     * 2) gives 5.
     */
    public static int lengthPlus(String included, int offset) {
        return String.valueOf(included).length() + offset;
    }

    /**
     * concatKey is the log tag and tag + value is the message. For example, ("count=", 3, "Sync")
     * logs "count=3" under the tag "Sync".
     */
    public static void logWarnConcat(String tag, int value, String concatKey) {
        Log.w(concatKey, tag + value);
    }

    public static void logWarnStrings(String tag, String preKey, String concatKey) {
        Log.w(concatKey, tag + preKey);
    }

    /**
     * The values are autoboxed to Integer. A repeated key keeps only its later value, so the map
     * gains between one and four entries.
     */
    public static void putFourInts(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    public static void putFourIntsAlt(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    /**
     * The scope's id is stored under scopeKey before idValue goes under idKey; a null scope throws
     * before anything is put.
     */
    public static void putScopeId(MediaScopeEnum scope, HashMap map, String scopeKey, String idKey, String idValue) {
        map.put(scopeKey, scope.getId());
        map.put(idKey, idValue);
    }

    public static String concatFive(String p1, int p2, String p3, int p4, String p5) {
        return p1 + p2 + p3 + p4 + p5;
    }

    public static String buildMixed(int initialCapacity, String part1, int value1, String part2, int value2) {
        return new StringBuilder(initialCapacity).append(part1).append(value1).append(part2).append(value2).toString();
    }

    public static String concatTwoInts(String p1, int p2, String p3, int p4) {
        return p1 + p2 + p3 + p4;
    }

    public static void appendFour(StringBuilder sb, String part1, String part2, String part3, String part4) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
    }

    public static void appendWithChar(StringBuilder sb, String part1, char sep, String part2) {
        sb.append(part1);
        sb.append(sep);
        sb.append(part2);
    }

    public static String concatTwoItems(String p1, TableInfo a, String p2, TableInfo b) {
        return p1 + a + p2 + b;
    }

    public static String concatStrings(String p1, String p2) {
        return p1 + p2;
    }

    public static String concatFragment(String p1, androidx.fragment.app.Fragment f, String p2) {
        return p1 + f + p2;
    }

    /**
     * A null o is appended as the text "null".
     */
    public static String concatObject(String p1, Object o) {
        return p1 + o;
    }

    /**
     * The inflater comes from parent's context, while container and attachToParent decide where
     * the binding's root view is attached.
     */
    public static ViewDataBinding inflateBinding(ViewGroup parent, int layoutResId, ViewGroup container, boolean attachToParent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return DataBindingUtil.inflate(inflater, layoutResId, container, attachToParent);
    }

    /**
     * communityId and topicId come from the caller, and the third argument is the notification's
     * topic id. The intent is queued on stack, not started.
     */
    public static void addConferenceIntent(CommunityConferenceNotificationModel notification, Context context, int communityId, int topicId, TaskStackBuilder stack) {
        stack.addNextIntent(VideoConferenceActivity.createIntent(context, communityId, topicId, notification.getCommunityTopicId()));
    }

    public static Iterator chapterIterator(BookContentActivityModel model) {
        return model.getContent().getChapters().iterator();
    }

    public static String concatType(String p1, Type type) {
        return p1 + type;
    }

    public static Object fromJson(String json, Class cls) {
        return new Gson().fromJson(json, cls);
    }

    /**
     * str is compiled as the regular expression and pattern is the text that is searched. find()
     * is true when any substring matches, so ("\\d+", "ab12") gives true. The expression is
     * compiled anew on each call.
     */
    public static boolean regexFind(String str, String pattern) {
        return Pattern.compile(str).matcher(pattern).find();
    }

    /**
     * The simple name is written twice, once on each side of sep: for a class named Foo with ":"
     * and "!", the method appends "Foo:Foo!".
     */
    public static String appendClassNames(Class<?> cls, StringBuilder sb, String sep, String suffix) {
        sb.append(cls.getSimpleName());
        sb.append(sep);
        sb.append(cls.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * TextUtils.isEmpty is true both for null and for a zero-length default value.
     */
    public static boolean isDefaultValueEmpty(BaseUpdateAccountSettingsFieldModel model) {
        return android.text.TextUtils.isEmpty(model.getFieldModel().getDefaultValue());
    }

    public static Calendar parseEditDate(AppCompatEditText et, String dateString) {
        return AppUtilsKt.parseDate(et.getText().toString(), dateString);
    }

    public static void logWarnBuilder(int initialCapacity, String part1, String part2, String tag) {
        Log.w(tag, new StringBuilder(initialCapacity).append(part1).append(part2).toString());
    }

    /**
     * The repository is only null-checked, with NullPointerException thrown on null; it is not
     * stored, and the returned LiveData starts with no value.
     */
    public static MutableLiveData createBookHolder(CommunityRepository repo) {
        Objects.requireNonNull(repo);
        return new MutableLiveData<>();
    }

    public static void logFragment(StringBuilder sb, Fragment f, String tag) {
        sb.append(f);
        Log.d(tag, sb.toString());
    }

    public static void logWarnBuilderThree(int initialCapacity, String part1, String part2, String part3, String tag) {
        Log.w(tag, new StringBuilder(initialCapacity).append(part1).append(part2).append(part3).toString());
    }

    /**
     * Returns the stack so callers can chain further addNextIntent calls.
     */
    public static TaskStackBuilder addBookIntent(BookFeatureTypeEnum feature, Context context, int bookId, TaskStackBuilder stack) {
        return stack.addNextIntent(BookNavigationPagingActivity.createIntentWithFeature(context, bookId, feature.getId()));
    }

    public static Iterator chatItemIterator(ChatItemModel model) {
        return model.getItemList().getItems().iterator();
    }

    /**
     * The comparison ignores case. A null attachment type gives false, while a null attachmentType
     * argument throws.
     */
    public static boolean isSameAttachmentType(CommunityTopicAttachmentModel model, String attachmentType) {
        return attachmentType.equalsIgnoreCase(model.getAttachment().getType());
    }

    /**
     * The returned set is new and empty; initialCapacity only sizes it and has no link to the map
     * entry just put.
     */
    public static HashSet putAndCreateSet(HashMap map, String parcelableKey, TableInfo.Column value, int initialCapacity) {
        map.put(parcelableKey, value);
        return new HashSet<>(initialCapacity);
    }

    /**
     * A null exception message is appended as the text "null".
     */
    public static String appendErrorMessage(IOException e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    public static MutableLiveData createHolder(KnowledgeRepository repo) {
        Objects.requireNonNull(repo);
        return new MutableLiveData<>();
    }

    /**
     * With "a/b/c", "/" and 1, lastIndexOf gives 3 and the result is "c"; an offset of 0 keeps the
     * delimiter. A missing delimiter gives -1, so offset 1 returns the whole text and offset 0
     * throws StringIndexOutOfBoundsException.
     */
    public static String substringAfterLast(String text, String delimiter, int offset) {
        return text.substring(text.lastIndexOf(delimiter) + offset);
    }
}
