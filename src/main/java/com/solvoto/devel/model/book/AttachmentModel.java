package com.solvoto.devel.model.book;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvoto.devel.model.error.APIResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that represents book attachment
 */
public class AttachmentModel extends APIResponse implements Parcelable {

	private int id;
	private int ownerUserId;
	private int height;
	private int width;
	private int voiceProfileLocationId;
	private long fileSize;
	private long processingEstimatedCompletionTime;
	private long processingStartTime;
	private List<AttachmentModel> audioVariations;
	private boolean audioOnly;
	private boolean canStreamSource;
	private List<CaptionDataModel> captions;
	/**
	 * favIcon and linkDisplayOptions are never written to or read from the parcel, so an instance
	 * rebuilt from a parcel has both null.
	 */
	private ImageModel favIcon;
	private String url;
	private String description;
	private String domain;
	private String link;
	private LinkDisplayOptionsModel linkDisplayOptions;
	private ThumbnailModel thumbnail;
	private String title;
	private String type;
	private List< VideoTimeClipModel> timeClips;
	private String transcodingState;
	private String transcriptState;
	private int languageTypeId;
	private List< VideoVariationModel> variations;


	/**
	 * Parcelable constructor
	 * @param in
	 */
	public AttachmentModel(Parcel in) {
		// Reads must follow writeToParcel's order and types exactly. A Parcel has no field names,
		// so one misplaced or extra read shifts every value after it. Add a new field at the same
		// position in both methods.
		id = in.readInt();
		ownerUserId = in.readInt();
		height = in.readInt();
		width = in.readInt();
		voiceProfileLocationId = in.readInt();
		fileSize = in.readLong();
		processingEstimatedCompletionTime = in.readLong();
		processingStartTime = in.readLong();
		title = in.readString();
		url = in.readString();
		description = in.readString();
		domain = in.readString();
		link = in.readString();
		// Each boolean travels as one byte, 1 for true and 0 for false. Any non-zero byte reads
		// back as true.
		canStreamSource = in.readByte() != 0;
		audioOnly = in.readByte() != 0;
		// writeParcelable records the thumbnail's class name, so reading it back needs a class
		// loader that can see ThumbnailModel.
		thumbnail = in.readParcelable(ThumbnailModel.class.getClassLoader());
		type = in.readString();
		transcodingState = in.readString();
		transcriptState = in.readString();
		languageTypeId = in.readInt();
		// Each list is read with its element type's CREATOR. A list written as null comes back
		// null, not empty, and the list getters then turn that into an empty list.
		timeClips = in.createTypedArrayList(VideoTimeClipModel.CREATOR);
		variations = in.createTypedArrayList(VideoVariationModel.CREATOR);
		captions = in.createTypedArrayList(CaptionDataModel.CREATOR);
		// audioVariations holds AttachmentModel itself, so this runs the same constructor again
		// for every nested attachment.
		audioVariations = in.createTypedArrayList(AttachmentModel.CREATOR);
	}


	/**
	 * Android finds this through the public static field named CREATOR. Renaming it stops this
	 * class from being unparceled.
	 */
	public static final Creator<AttachmentModel> CREATOR = new Creator<AttachmentModel>() {
		@Override public AttachmentModel createFromParcel(Parcel in) {
			return new AttachmentModel(in);
		}

		@Override public AttachmentModel[] newArray(int size) {
			return new AttachmentModel[size];
		}
	};


	/**
	 * Zero because no file descriptors are written into the parcel.
	 */
	@Override public int describeContents() {
		return 0;
	}


	/**
	 * The write order here defines the parcel layout the constructor reads, so keep the two in
	 * step.
	 */
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeInt(ownerUserId);
		dest.writeInt(height);
		dest.writeInt(width);
		dest.writeInt(voiceProfileLocationId);
		dest.writeLong(fileSize);
		dest.writeLong(processingEstimatedCompletionTime);
		dest.writeLong(processingStartTime);
		dest.writeString(title);
		dest.writeString(url);
		dest.writeString(description);
		dest.writeString(domain);
		dest.writeString(link);
		dest.writeByte((byte) (canStreamSource ? 1 : 0));
		dest.writeByte((byte) (audioOnly ? 1 : 0));
		// flags are passed on so the thumbnail writes itself under the same rules as this object.
		dest.writeParcelable(thumbnail, flags);
		dest.writeString(type);
		dest.writeString(transcodingState);
		dest.writeString(transcriptState);
		dest.writeInt(languageTypeId);
		// writeTypedList accepts a null list and records it as null, so the lists need no default
		// before writing.
		dest.writeTypedList(timeClips);
		dest.writeTypedList(variations);
		dest.writeTypedList(captions);
		dest.writeTypedList(audioVariations);
	}


	/**
	 * @return audio variations attachment
	 */
	public List<AttachmentModel> getAudioVariations() {

		// A null list yields a new empty list that is not stored, so items added to it are lost. A
		// non-null list is returned as is, so changes to it show in the model.
		return null == audioVariations ? new ArrayList<>() : audioVariations;
	}


	/**
	 * @return the captions
	 */
	public List<CaptionDataModel> getCaptions() {
		return null == captions ? new ArrayList<>() : captions;
	}


	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}


	/**
	 * @return the domain
	 */
	public String getDomain() {
		return domain;
	}


	/**
	 * @return the favIcon
	 */
	public ImageModel getFavIcon() {
		return favIcon;
	}


	/**
	 * @return file size
	 */
	public long getFileSize() {
		return fileSize;
	}


	/**
	 * @return the height
	 */
	public int getHeight() {
		return height;
	}


	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}


	public int getLanguageTypeId() {
		return languageTypeId;
	}


	/**
	 * @return the link
	 */
	public String getLink() {
		return link;
	}


	/**
	 * @return the linkDisplayOptions
	 */
	public LinkDisplayOptionsModel getLinkDisplayOptions() {
		return linkDisplayOptions;
	}


	/**
	 * @return the ownerUserId
	 */
	public int getOwnerUserId() {
		return ownerUserId;
	}


	/**
	 * @return the processingEstimatedCompletionTime
	 */
	public long getProcessingEstimatedCompletionTime() {
		return processingEstimatedCompletionTime;
	}


	/**
	 * @return the processingStartTime
	 */
	public long getProcessingStartTime() {
		return processingStartTime;
	}


	/**
	 * @return the thumbnail
	 */
	public ThumbnailModel getThumbnail() {
		return thumbnail;
	}


	/**
	 * @return video time clip list
	 */
	public List<VideoTimeClipModel> getTimeClips() {
		return null == timeClips ? new ArrayList<>() : timeClips;
	}


	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}


	/**
	 * @return the transcodingState
	 */
	public String getTranscodingState() {
		return transcodingState;
	}


	/**
	 * @return the transcriptState
	 */
	public String getTranscriptState() {
		return transcriptState;
	}


	/**
	 * @return media type
	 */
	public String getType() {
		return type;
	}


	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}


	public List<VideoVariationModel> getVariations() {
		return null == variations ? new ArrayList<>() : variations;
	}


	/**
	 * @return the voiceProfileLocationId
	 */
	public int getVoiceProfileLocationId() {
		return voiceProfileLocationId;
	}


	/**
	 * @return the width
	 */
	public int getWidth() {
		return width;
	}


	/**
	 * @return audio only
	 */
	public boolean isAudioOnly() {
		return audioOnly;
	}


	/**
	 * @return can stream source
	 */
	public boolean isCanStreamSource() {
		return canStreamSource;
	}


	/**
	 * @param audioOnly the audioOnly to set
	 */
	public void setAudioOnly(boolean audioOnly) {
		this.audioOnly = audioOnly;
	}


	/**
	 * @param audioVariations the audioVariations to set
	 */
	public void setAudioVariations(List<AttachmentModel> audioVariations) {
		this.audioVariations = audioVariations;
	}


	/**
	 * @param canStreamSource the canStreamSource to set
	 */
	public void setCanStreamSource(boolean canStreamSource) {
		this.canStreamSource = canStreamSource;
	}


	/**
	 * @param captions the captions to set
	 */
	public void setCaptions(List<CaptionDataModel> captions) {
		this.captions = captions;
	}


	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}


	/**
	 * @param domain the domain to set
	 */
	public void setDomain(String domain) {
		this.domain = domain;
	}


	/**
	 * @param favIcon the favIcon to set
	 */
	public void setFavIcon(ImageModel favIcon) {
		this.favIcon = favIcon;
	}


	/**
	 * @param fileSize the fileSize to set
	 */
	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}


	/**
	 * @param height the height to set
	 */
	public void setHeight(int height) {
		this.height = height;
	}


	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}


	public void setLanguageTypeId(int languageTypeId) {
		this.languageTypeId = languageTypeId;
	}


	/**
	 * @param link the link to set
	 */
	public void setLink(String link) {
		this.link = link;
	}


	/**
	 * @param linkDisplayOptions the linkDisplayOptions to set
	 */
	public void setLinkDisplayOptions(LinkDisplayOptionsModel linkDisplayOptions) {
		this.linkDisplayOptions = linkDisplayOptions;
	}


	/**
	 * @param ownerUserId the ownerUserId to set
	 */
	public void setOwnerUserId(int ownerUserId) {
		this.ownerUserId = ownerUserId;
	}


	/**
	 * @param processingEstimatedCompletionTime the processingEstimatedCompletionTime to set
	 */
	public void setProcessingEstimatedCompletionTime(long processingEstimatedCompletionTime) {
		this.processingEstimatedCompletionTime = processingEstimatedCompletionTime;
	}


	/**
	 * @param processingStartTime the processingStartTime to set
	 */
	public void setProcessingStartTime(long processingStartTime) {
		this.processingStartTime = processingStartTime;
	}


	/**
	 * @param thumbnail the thumbnail to set
	 */
	public void setThumbnail(ThumbnailModel thumbnail) {
		this.thumbnail = thumbnail;
	}


	/**
	 * @param timeClips the timeClips to set
	 */
	public void setTimeClips(List<VideoTimeClipModel> timeClips) {
		this.timeClips = timeClips;
	}


	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}


	/**
	 * @param transcodingState the transcodingState to set
	 */
	public void setTranscodingState(String transcodingState) {
		this.transcodingState = transcodingState;
	}


	/**
	 * @param transcriptState the transcriptState to set
	 */
	public void setTranscriptState(String transcriptState) {
		this.transcriptState = transcriptState;
	}


	/**
	 * @param type media type
	 */
	public void setType(String type) {
		this.type = type;
	}


	/**
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}


	public void setVariations(List<VideoVariationModel> variations) {
		this.variations = variations;
	}


	/**
	 * @param voiceProfileLocationId the voiceProfileLocationId to set
	 */
	public void setVoiceProfileLocationId(int voiceProfileLocationId) {
		this.voiceProfileLocationId = voiceProfileLocationId;
	}


	/**
	 * @param width the width to set
	 */
	public void setWidth(int width) {
		this.width = width;
	}
}
