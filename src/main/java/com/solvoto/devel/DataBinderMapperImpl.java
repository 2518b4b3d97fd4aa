/*
 * Turns the root view of an inflated layout into its typed data-binding object, and answers the
 * reverse and helper lookups the data-binding library asks of a mapper. getDataBinder turns a
 * layout resource id into an index from 1 to 284 through layoutIds and refuses a root view without
 * a tag. It then splits the index into blocks of fifty and checks the tag against the one string
 * expected for that index before it constructs the paired binding class; blocks from 101 up go
 * through the four bindLayouts helpers. getLayoutId runs from a tag string back to a resource id
 * through LayoutTagMap, convertBrIdToString names variable ids through InnerBrLookup, and
 * collectDependencies supplies one further mapper from the library. The index numbers in
 * layoutIds, the case numbers in the switches and the tag strings in LayoutTagMap must agree with
 * one another, since a layout missing from any of them yields null or 0 instead of a binding.
 */
package com.solvoto.devel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.FieldRowBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.MainScreenBinding;
import app.databinding.NavigationDrawerBinding;
import app.databinding.ActivityAlertsBinding;
import app.databinding.ListNavigationBinding;
import app.databinding.SimpleRelativeBinding;
import app.databinding.ActivityAssessmentAnswerControllerBinding;
import app.databinding.ActivityAssessmentDetailsBinding;
import app.databinding.AppBarContainerBindingImpl;
import app.databinding.ActivityBookContentsBinding;
import app.databinding.ActivityBookNavigationBindingImpl;
import app.databinding.PosterListBindingImpl;
import app.databinding.MainDrawerBinding;
import app.databinding.ActivityCommunityCreateTopicBinding;
import app.databinding.ActivityDeepLinkingBinding;
import app.databinding.SignInBinding;
import app.databinding.LogoProgressBinding;
import app.databinding.SiteBinding;
import app.databinding.VideoCallBinding;
import app.databinding.ActivityLoginAccountBindingImpl;
import app.databinding.ActivityLoginSiteBinding;
import app.databinding.MainDrawerBindingImpl;
import app.databinding.ActivityPaypalBinding;
import app.databinding.PermissionBinding;
import app.databinding.CameraRecordBindingImpl;
import app.databinding.EventEditBinding;
import app.databinding.FiltersBinding;
import app.databinding.AppBarContainerBinding;
import app.databinding.MainContainerBinding;
import app.databinding.ActivityStorageNavigationBindingImpl;
import app.databinding.ActivitySurveyAnswerControllerBinding;
import app.databinding.ToolbarContainerBinding;
import app.databinding.ShareLocationBinding;
import app.databinding.ActivityVideoConferenceBinding;
import app.databinding.VideoPlayerListBinding;
import app.databinding.PlayerListBindingImpl;
import app.databinding.AppBarBinding;
import app.databinding.MediaUploadBinding;
import app.databinding.MediaUploadListBinding;
import app.databinding.FolderSheetBinding;
import app.databinding.UnreadAlertBinding;
import app.databinding.BookSummaryBinding;
import app.databinding.AnnouncementDetailLayoutBinding;
import app.databinding.AnnouncementFragmentBinding;
import app.databinding.UploadBinding;
import app.databinding.ListWithProgressBinding;
import app.databinding.NextButtonBinding;
import app.databinding.SubmitButtonBindingImpl;
import app.databinding.UploadButtonBinding;
import app.databinding.AssessmentAnswerQuestionUploadVideoItemBindingImpl;
import app.databinding.RadioOptionBinding;
import app.databinding.EmptyListBinding;
import app.databinding.PaymentStatusBinding;
import app.databinding.CertificateBinding;
import app.databinding.AssessmentDetailPaymentHeaderItemBinding;
import app.databinding.AssessmentDiscussionBoardSettingsFragmentBindingImpl;
import app.databinding.AssessmentEditableImageThumbnailItemBindingImpl;
import app.databinding.SectionDeleteBinding;
import app.databinding.RecyclerEmptyViewBinding;
import app.databinding.AssessmentHeadingSectionItemBindingImpl;
import app.databinding.SectionCardBindingImpl;
import app.databinding.AttachmentItemBinding;
import app.databinding.AssessmentQuestionEmbededdPdfItemBinding;
import app.databinding.FeedbackBinding;
import app.databinding.AttachmentBinding;
import app.databinding.ThumbnailItemBinding;
import app.databinding.AssessmentQuestionLabelItemBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.SelectRadioBinding;
import app.databinding.VideoTranscriptBinding;
import app.databinding.StatusResultsBinding;
import app.databinding.AssessmentTextInputBinding;
import app.databinding.HtmlSectionBinding;
import app.databinding.DialogBindingImpl;
import app.databinding.AppBarContainerBinding3;
import app.databinding.BasicListDialogFragmentBinding;
import app.databinding.BasicListFragmentBindingImpl;
import app.databinding.ExpandableFlipperBinding;
import app.databinding.PageTitleItemBinding;
import app.databinding.BookContentsPageItemBindingImpl;
import app.databinding.TocItemBinding;
import app.databinding.TocCardBinding;
import app.databinding.BookContentsTreeChapterItemBindingImpl;
import app.databinding.PageTitleBinding;
import app.databinding.RecyclerEmptyLayoutBinding;
import app.databinding.BottomSheetBooksBinding;
import app.databinding.ContainerBindingImpl;
import app.databinding.NameItemBinding;
import app.databinding.PasswordBinding;
import app.databinding.ChatFragmentBinding;
import app.databinding.ConversationItemBinding;
import app.databinding.ProfileNameItemBinding;
import app.databinding.ProfileUnreadBinding;
import app.databinding.ChatHomeChildSublistItemBindingImpl;
import app.databinding.ExpandableNameRowBinding;
import app.databinding.ProfileBinding;
import app.databinding.ChatMessageCodeItemBinding;
import app.databinding.MessageContentBinding;
import app.databinding.DateBinding;
import app.databinding.EmailItemBindingImpl;
import app.databinding.ChatMessageEmoteItemBindingImpl;
import app.databinding.ChatMessageEventItemBindingImpl;
import app.databinding.ButtonRowBinding;
import app.databinding.ProgressBinding;
import app.databinding.MessageItemBinding;
import app.databinding.ChatMessageQuoteItemBinding;
import app.databinding.ListWithEmptyBinding;
import app.databinding.TopicSettingsBinding;
import app.databinding.ColoredButtonViewBinding;
import app.databinding.FolderEditBinding;
import app.databinding.CommunityMembersHeaderItemBinding;
import app.databinding.CommunityMembersItemBinding;
import app.databinding.AttachmentCardBindingImpl;
import app.databinding.DateItemBinding;
import app.databinding.CommunityTopicMessageCodeBinding;
import app.databinding.CommunityTopicMessageConferenceEndedItemBindingImpl;
import app.databinding.MessageTagsBinding;
import app.databinding.EmailMessageItemBinding;
import app.databinding.MessageContainerBinding;
import app.databinding.CommunityTopicMessageEventBinding;
import app.databinding.CommunityTopicMessageItemBinding;
import app.databinding.CommunityTopicMessageQuoteBinding;
import app.databinding.ContactFieldHeaderItemBinding;
import app.databinding.ContactFieldItemBindingImpl;
import app.databinding.ContactGroupItemBindingImpl;
import app.databinding.NotificationBindingImpl;
import app.databinding.FieldValueShareBinding;
import app.databinding.ContactSharedFragmentBinding;
import app.databinding.ExpandableRowBinding;
import app.databinding.NameDividerBinding;
import app.databinding.UserItemBinding;
import app.databinding.SearchListBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.DiscussionBoardMemberItemBindingImpl;
import app.databinding.DiscussionMemberHeaderBinding;
import app.databinding.SectionDeleteItemBinding;
import app.databinding.EditableVideoThumbnailBinding;
import app.databinding.ExoPlayerVideoViewBindingImpl;
import app.databinding.AttachmentItemBindingImpl;
import app.databinding.ForgotPasswordFragmentBinding;
import app.databinding.ImageGifViewerBinding;
import app.databinding.ImageViewerBinding;
import app.databinding.ImagePagerBinding;
import app.databinding.AddAnnouncementBinding;
import app.databinding.AnnouncementBinding;
import app.databinding.ItemAddBookPageChapterBinding;
import app.databinding.DiscussionItemBinding;
import app.databinding.ItemAddBookPageTitleBindingImpl;
import app.databinding.AttachmentButtonsBinding;
import app.databinding.ItemAnnouncementBindingImpl;
import app.databinding.ItemAssessmentBindingImpl;
import app.databinding.AssessmentBindingImpl;
import app.databinding.AttachmentNameItemBinding;
import app.databinding.FrameBinding;
import app.databinding.ItemHeadingSectionBindingImpl;
import app.databinding.SectionAttachmentBinding;
import app.databinding.SectionHeaderBinding;
import app.databinding.SectionBinding;
import app.databinding.SectionEditBinding;
import app.databinding.ItemSectionContentVideoSectionBinding;
import app.databinding.AttachmentSectionBinding;
import app.databinding.ImageThumbnailBinding;
import app.databinding.ArticleCardBinding;
import app.databinding.ItemSectionsTextSectionBinding;
import app.databinding.VideoItemBindingImpl;
import app.databinding.OverflowItemBinding;
import app.databinding.ItemStorageImageBinding;
import app.databinding.VideoItemBinding;
import app.databinding.PaypalButtonBinding;
import app.databinding.FreeQuestionsBinding;
import app.databinding.TitleStatusBinding;
import app.databinding.ItemSurveyResponsesChartItemBinding;
import app.databinding.ItemSurveyResponsesHeaderBinding;
import app.databinding.ViewResponsesBinding;
import app.databinding.ItemSurveyTagBinding;
import app.databinding.ItemTechnicalAssistanceDescriptionBinding;
import app.databinding.ItemTechnicalAssistanceEmailBindingImpl;
import app.databinding.UploadChoiceBindingImpl;
import app.databinding.ItemVideoPlayerTranscriptBindingImpl;
import app.databinding.TranscriptItemBinding;
import app.databinding.VideoTimeClipBindingImpl;
import app.databinding.ExpandableEmptyBinding;
import app.databinding.LibraryOptionsAccountItemBinding;
import app.databinding.LibraryOptionsAddAccountItemBindingImpl;
import app.databinding.HeaderListBinding;
import app.databinding.LibraryOptionsItemBinding;
import app.databinding.LogoutBinding;
import app.databinding.LibraryOptionBinding;
import app.databinding.LibrarySettingsFragmentBinding;
import app.databinding.ExpandableNameBinding;
import app.databinding.BookItemBindingImpl;
import app.databinding.ListItemBindingImpl;
import app.databinding.LiveAssessmentMemberItemBinding;
import app.databinding.LiveAssessmentMemberBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.SignUpBinding;
import app.databinding.RequestAccessBinding;
import app.databinding.AppUpdateBinding;
import app.databinding.ChatComposerBinding;
import app.databinding.MediaImageThumbnailBinding;
import app.databinding.LinkPreviewBinding;
import app.databinding.MediaReadyDialogFragmentBinding;
import app.databinding.UploadItemBinding;
import app.databinding.MediaVideoThumbnailBinding;
import app.databinding.AddFolderBinding;
import app.databinding.CheckableTextItemBinding;
import app.databinding.MediaUploadEmptyListBindingImpl;
import app.databinding.NavigationBinding;
import app.databinding.NameMoreItemBinding;
import app.databinding.BookItemBinding;
import app.databinding.PathwayChildItemBinding;
import app.databinding.NavigationMenuBinding;
import app.databinding.SearchExpandBinding;
import app.databinding.PathwayHomeFragmentBindingImpl;
import app.databinding.PathwaySettingsFragmentBindingImpl;
import app.databinding.StatusDialogBinding;
import app.databinding.NameItemBindingImpl;
import app.databinding.AttachmentSheetBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.ScheduledEventBindingImpl;
import app.databinding.FilterButtonBinding;
import app.databinding.SearchFilterBinding;
import app.databinding.ListBinding;
import app.databinding.RecentSearchesBinding;
import app.databinding.ReferenceDetailBinding;
import app.databinding.SearchResultsFragmentBindingImpl;
import app.databinding.SearchBarBinding;
import app.databinding.SelectBookItemBinding;
import app.databinding.SearchListDialogBinding;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.UserSelectItemBinding;
import app.databinding.SelectCommunityMembersFragmentBinding;
import app.databinding.SelectContactFieldComboItemFragmentBinding;
import app.databinding.DateFilterBinding;
import app.databinding.DialogListBinding;
import app.databinding.DialogBinding;
import app.databinding.SelectUserItemBinding;
import app.databinding.SearchDialogBinding;
import app.databinding.FolderPickerDialogBinding;
import app.databinding.RegistrationBinding;
import app.databinding.UpdateFieldDialogBinding;
import app.databinding.SingleSelectionDialogFragmentBindingImpl;
import app.databinding.RadioItemBindingImpl;
import app.databinding.SiteProfileFieldRegistrationFragmentBinding;
import app.databinding.SiteSelectionFragmentBinding;
import app.databinding.SiteBindingImpl;
import app.databinding.ItemCardBinding;
import app.databinding.StorageBinding;
import app.databinding.StorageSelectionItemBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.EmptyQuestionListBinding;
import app.databinding.HelpTopicBinding;
import app.databinding.MeetingItemBinding;
import app.databinding.MediaListBinding;
import app.databinding.SubmitButtonBinding;
import app.databinding.ActionHeaderBindingImpl;
import app.databinding.QuizResultBinding;
import app.databinding.SurveyFragmentBinding;
import app.databinding.UserSearchBindingImpl;
import app.databinding.SurveyItemBinding;
import app.databinding.SurveyThumbnailItemBinding;
import app.databinding.ContainerItemBinding;
import app.databinding.ExpandableItemBinding;
import app.databinding.TagItemBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.TagLayoutBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.TagLocationItemBinding;
import app.databinding.TagItemBindingImpl;
import app.databinding.TagSingleSelectItemBindingImpl;
import app.databinding.TagTextItemBinding;
import app.databinding.MediaUploadListBindingImpl;
import app.databinding.SingleFieldBinding;
import app.databinding.ButtonItemBinding;
import app.databinding.ColoredButtonFooterBinding;
import app.databinding.TutorialBinding;
import app.databinding.ListDialogBinding;
import app.databinding.FieldBinding;
import app.databinding.FieldItemBinding;
import app.databinding.FormFieldBinding;
import app.databinding.UpdateFieldIntegerItemBinding;
import app.databinding.FieldItemBindingImpl;
import app.databinding.UpdateFieldTextItemBinding;
import app.databinding.VideoConferenceStartedLayoutBinding;
import util.AppStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table this mapper reads is static, is filled by a static initializer the first time its
 * class is used, and is not written again anywhere in this class, so all instances answer alike
 * and carry no state of their own. Three numberings meet here: layout resource ids from R.layout,
 * this class's own indices 1 to 284, and tag strings such as "layout/activity_alerts_0" plus one
 * "layout-land/" tag. layoutIds links resource ids to indices, the switch cases link each index to
 * its tag and binding class, and LayoutTagMap links tags back to resource ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps each layout resource id to its internal binding index (1-based).
    public static final SparseIntArray layoutIds = new SparseIntArray(284);

    static {
        // Entries are listed in order of layout name and numbered 1 to 284 without gaps, which
        // exactly fills the 284 slots the array was sized for. No entry stores 0, because
        // SparseIntArray.get returns 0 for a key that was never put and getDataBinder reads that 0
        // as an unknown layout. Each value here needs a case with the same number in getDataBinder
        // or a bindLayouts helper; a value without one makes that layout yield null instead of a
        // binding.
        layoutIds.put(R.layout.account_settings_field_item, 1);
        layoutIds.put(R.layout.account_settings_header_item, 2);
        layoutIds.put(R.layout.activity_add_announcement, 3);
        layoutIds.put(R.layout.activity_add_book_page, 4);
        layoutIds.put(R.layout.activity_alerts, 5);
        layoutIds.put(R.layout.activity_announcement_details, 6);
        layoutIds.put(R.layout.activity_api_error, 7);
        layoutIds.put(R.layout.activity_assessment_answer_controller, 8);
        layoutIds.put(R.layout.activity_assessment_details, 9);
        layoutIds.put(R.layout.activity_base_content, 10);
        layoutIds.put(R.layout.activity_book_contents, 11);
        layoutIds.put(R.layout.activity_book_navigation, 12);
        layoutIds.put(R.layout.activity_book_poster, 13);
        layoutIds.put(R.layout.activity_chat_controller, 14);
        layoutIds.put(R.layout.activity_community_create_topic, 15);
        layoutIds.put(R.layout.activity_deep_linking, 16);
        layoutIds.put(R.layout.activity_eula, 17);
        layoutIds.put(R.layout.activity_launcher, 18);
        layoutIds.put(R.layout.activity_library, 19);
        layoutIds.put(R.layout.activity_live_conference, 20);
        layoutIds.put(R.layout.activity_login_account, 21);
        layoutIds.put(R.layout.activity_login_site, 22);
        layoutIds.put(R.layout.activity_navigation, 23);
        layoutIds.put(R.layout.activity_paypal, 24);
        layoutIds.put(R.layout.activity_permission, 25);
        layoutIds.put(R.layout.activity_record_video, 26);
        layoutIds.put(R.layout.activity_scheduled_event, 27);
        layoutIds.put(R.layout.activity_search, 28);
        layoutIds.put(R.layout.activity_site_selection, 29);
        layoutIds.put(R.layout.activity_startup, 30);
        layoutIds.put(R.layout.activity_storage_navigation, 31);
        layoutIds.put(R.layout.activity_survey_answer_controller, 32);
        layoutIds.put(R.layout.activity_technical_assistance, 33);
        layoutIds.put(R.layout.activity_title_settings, 34);
        layoutIds.put(R.layout.activity_video_conference, 35);
        // Index 36 is the only layout whose case accepts two tags; this table holds its resource
        // id once because the portrait and landscape variants share it, and the choice of binding
        // class is made later from the tag alone.
        layoutIds.put(R.layout.activity_video_player, 36);
        layoutIds.put(R.layout.activity_voucher, 37);
        layoutIds.put(R.layout.add_announcement_fragment, 38);
        layoutIds.put(R.layout.add_book_page_fragment, 39);
        layoutIds.put(R.layout.add_storage_item_fragment, 40);
        layoutIds.put(R.layout.alert_badge_layout, 41);
        layoutIds.put(R.layout.alert_item, 42);
        layoutIds.put(R.layout.announcement_detail_layout, 43);
        layoutIds.put(R.layout.announcement_fragment, 44);
        layoutIds.put(R.layout.answer_question_upload_image_item, 45);
        layoutIds.put(R.layout.assessment_answer_question_fragment, 46);
        layoutIds.put(R.layout.assessment_answer_question_next_item, 47);
        layoutIds.put(R.layout.assessment_answer_question_submit_item, 48);
        layoutIds.put(R.layout.assessment_answer_question_upload_file_item, 49);
        // Index 50 is the last one handled by the first inline block, because (50 - 1) / 50 = 0 in
        // integer division.
        layoutIds.put(R.layout.assessment_answer_question_upload_video_item, 50);
        // Index 51 opens the second inline block: (51 - 1) / 50 = 1, so it is matched by the
        // second inner switch and not the first.
        layoutIds.put(R.layout.assessment_complete_single_selection_item, 51);
        layoutIds.put(R.layout.assessment_detail_fragment, 52);
        layoutIds.put(R.layout.assessment_detail_header_item, 53);
        layoutIds.put(R.layout.assessment_detail_information_item, 54);
        layoutIds.put(R.layout.assessment_detail_payment_header_item, 55);
        layoutIds.put(R.layout.assessment_discussion_board_settings_fragment, 56);
        layoutIds.put(R.layout.assessment_editable_image_thumbnail_item, 57);
        layoutIds.put(R.layout.assessment_editable_video_thumbnail_item, 58);
        layoutIds.put(R.layout.assessment_fragment, 59);
        layoutIds.put(R.layout.assessment_heading_section_item, 60);
        layoutIds.put(R.layout.assessment_link_section_item, 61);
        layoutIds.put(R.layout.assessment_question_attachment_item, 62);
        layoutIds.put(R.layout.assessment_question_embededd_pdf_item, 63);
        layoutIds.put(R.layout.assessment_question_feedback_item, 64);
        layoutIds.put(R.layout.assessment_question_file_section_item, 65);
        layoutIds.put(R.layout.assessment_question_image_section_item, 66);
        layoutIds.put(R.layout.assessment_question_label_item, 67);
        layoutIds.put(R.layout.assessment_question_multiple_choice_list, 68);
        layoutIds.put(R.layout.assessment_question_single_selection_item, 69);
        layoutIds.put(R.layout.assessment_question_video_section_item, 70);
        layoutIds.put(R.layout.assessment_submitted_fragment, 71);
        layoutIds.put(R.layout.assessment_text_input, 72);
        layoutIds.put(R.layout.assessment_text_section_item, 73);
        layoutIds.put(R.layout.audio_requested_dialog_fragment, 74);
        // The layout named base is index 75; its case builds AppBarContainerBinding3, not the
        // AppBarContainerBinding or AppBarContainerBindingImpl of indices 29 and 10.
        layoutIds.put(R.layout.base, 75);
        layoutIds.put(R.layout.basic_list_dialog_fragment, 76);
        layoutIds.put(R.layout.basic_list_fragment, 77);
        layoutIds.put(R.layout.book_contents_fragment, 78);
        layoutIds.put(R.layout.book_contents_page_grid_item, 79);
        layoutIds.put(R.layout.book_contents_page_item, 80);
        layoutIds.put(R.layout.book_contents_page_list_compact_item, 81);
        layoutIds.put(R.layout.book_contents_page_list_default_item, 82);
        layoutIds.put(R.layout.book_contents_tree_chapter_item, 83);
        layoutIds.put(R.layout.book_contents_tree_page_item, 84);
        layoutIds.put(R.layout.book_page_detail_layout, 85);
        layoutIds.put(R.layout.bottom_sheet_books, 86);
        layoutIds.put(R.layout.breadcrumb_divider, 87);
        layoutIds.put(R.layout.breadcrumb_item, 88);
        layoutIds.put(R.layout.change_password_fragment, 89);
        layoutIds.put(R.layout.chat_fragment, 90);
        layoutIds.put(R.layout.chat_home_child_group_item, 91);
        layoutIds.put(R.layout.chat_home_child_group_item_variant, 92);
        layoutIds.put(R.layout.chat_home_child_item, 93);
        layoutIds.put(R.layout.chat_home_child_sublist_item, 94);
        layoutIds.put(R.layout.chat_home_group_item, 95);
        layoutIds.put(R.layout.chat_mention_item, 96);
        layoutIds.put(R.layout.chat_message_code_item, 97);
        layoutIds.put(R.layout.chat_message_conference_item, 98);
        layoutIds.put(R.layout.chat_message_date_item, 99);
        // Index 100 is the highest index getDataBinder resolves inline, since (100 - 1) / 50 = 1.
        layoutIds.put(R.layout.chat_message_email_item, 100);
        // From index 101 on, (id - 1) / 50 gives 2 or more and the work moves to the bindLayouts
        // helpers; 101 through 150 land in bindLayouts101To150.
        layoutIds.put(R.layout.chat_message_emote_item, 101);
        layoutIds.put(R.layout.chat_message_event_item, 102);
        layoutIds.put(R.layout.chat_message_file_thumbnail, 103);
        layoutIds.put(R.layout.chat_message_footer_item, 104);
        layoutIds.put(R.layout.chat_message_item, 105);
        layoutIds.put(R.layout.chat_message_quote_item, 106);
        layoutIds.put(R.layout.chat_messages_fragment, 107);
        layoutIds.put(R.layout.chat_settings_fragment, 108);
        layoutIds.put(R.layout.colored_button_view, 109);
        layoutIds.put(R.layout.community_create_topic_fragment, 110);
        layoutIds.put(R.layout.community_members_header_item, 111);
        layoutIds.put(R.layout.community_members_item, 112);
        layoutIds.put(R.layout.community_topic_attachment_item, 113);
        layoutIds.put(R.layout.community_topic_date_item, 114);
        layoutIds.put(R.layout.community_topic_message_code, 115);
        layoutIds.put(R.layout.community_topic_message_conference_ended_item, 116);
        layoutIds.put(R.layout.community_topic_message_conference_started_item, 117);
        layoutIds.put(R.layout.community_topic_message_email, 118);
        layoutIds.put(R.layout.community_topic_message_emote, 119);
        layoutIds.put(R.layout.community_topic_message_event, 120);
        layoutIds.put(R.layout.community_topic_message_item, 121);
        layoutIds.put(R.layout.community_topic_message_quote, 122);
        layoutIds.put(R.layout.contact_field_header_item, 123);
        layoutIds.put(R.layout.contact_field_item, 124);
        layoutIds.put(R.layout.contact_group_item, 125);
        layoutIds.put(R.layout.contact_settings_fragment, 126);
        layoutIds.put(R.layout.contact_shared_field_item, 127);
        layoutIds.put(R.layout.contact_shared_fragment, 128);
        layoutIds.put(R.layout.contact_shared_group_item, 129);
        layoutIds.put(R.layout.contact_shared_topic_item, 130);
        layoutIds.put(R.layout.contact_user_item, 131);
        layoutIds.put(R.layout.contacts_fragment, 132);
        layoutIds.put(R.layout.content_discussion_settings_fragment, 133);
        layoutIds.put(R.layout.discussion_board_member_item, 134);
        layoutIds.put(R.layout.discussion_board_members_header_item, 135);
        layoutIds.put(R.layout.editable_image_thumbnail, 136);
        layoutIds.put(R.layout.editable_video_thumbnail, 137);
        layoutIds.put(R.layout.exo_player_video_view, 138);
        layoutIds.put(R.layout.file_attachment_item, 139);
        layoutIds.put(R.layout.forgot_password_fragment, 140);
        layoutIds.put(R.layout.image_gif_viewer, 141);
        layoutIds.put(R.layout.image_viewer, 142);
        layoutIds.put(R.layout.image_viewer_pager, 143);
        layoutIds.put(R.layout.item_add_announcement_target, 144);
        layoutIds.put(R.layout.item_add_announcement_title, 145);
        layoutIds.put(R.layout.item_add_book_page_chapter, 146);
        layoutIds.put(R.layout.item_add_book_page_content_discussion, 147);
        layoutIds.put(R.layout.item_add_book_page_title, 148);
        layoutIds.put(R.layout.item_add_section_content_media, 149);
        // Index 150 closes the range of the first helper: (150 - 1) / 50 = 2.
        layoutIds.put(R.layout.item_announcement, 150);
        // Index 151 gives (151 - 1) / 50 = 3 and is resolved by bindLayouts151To200.
        layoutIds.put(R.layout.item_assessment, 151);
        layoutIds.put(R.layout.item_assessment_complete_header, 152);
        layoutIds.put(R.layout.item_attachment, 153);
        layoutIds.put(R.layout.item_full_divider, 154);
        layoutIds.put(R.layout.item_heading_section, 155);
        layoutIds.put(R.layout.item_section_content_attachment_section, 156);
        layoutIds.put(R.layout.item_section_content_image_section, 157);
        layoutIds.put(R.layout.item_section_content_link_section, 158);
        layoutIds.put(R.layout.item_section_content_text_section, 159);
        layoutIds.put(R.layout.item_section_content_video_section, 160);
        layoutIds.put(R.layout.item_sections_embedded_pdf_section, 161);
        layoutIds.put(R.layout.item_sections_image_section, 162);
        layoutIds.put(R.layout.item_sections_link_section, 163);
        layoutIds.put(R.layout.item_sections_text_section, 164);
        layoutIds.put(R.layout.item_sections_video_section, 165);
        layoutIds.put(R.layout.item_storage_file, 166);
        layoutIds.put(R.layout.item_storage_image, 167);
        layoutIds.put(R.layout.item_storage_video, 168);
        layoutIds.put(R.layout.item_support_ticket_charge, 169);
        layoutIds.put(R.layout.item_support_ticket_free_question, 170);
        layoutIds.put(R.layout.item_survey, 171);
        layoutIds.put(R.layout.item_survey_responses_chart_item, 172);
        layoutIds.put(R.layout.item_survey_responses_header, 173);
        layoutIds.put(R.layout.item_survey_submissions_view_responses, 174);
        layoutIds.put(R.layout.item_survey_tag, 175);
        layoutIds.put(R.layout.item_technical_assistance_description, 176);
        layoutIds.put(R.layout.item_technical_assistance_email, 177);
        layoutIds.put(R.layout.item_technical_assistance_upload_media, 178);
        layoutIds.put(R.layout.item_video_player_transcript, 179);
        layoutIds.put(R.layout.item_video_player_transcript_heading, 180);
        layoutIds.put(R.layout.item_video_timeclip_section, 181);
        layoutIds.put(R.layout.library_home_fragment, 182);
        layoutIds.put(R.layout.library_options_account_item, 183);
        layoutIds.put(R.layout.library_options_add_account_item, 184);
        layoutIds.put(R.layout.library_options_fragment, 185);
        layoutIds.put(R.layout.library_options_heading_item, 186);
        layoutIds.put(R.layout.library_options_logout_item, 187);
        layoutIds.put(R.layout.library_options_subheading_item, 188);
        layoutIds.put(R.layout.library_settings_fragment, 189);
        layoutIds.put(R.layout.library_shelf_item, 190);
        layoutIds.put(R.layout.library_title_item, 191);
        layoutIds.put(R.layout.list_item, 192);
        layoutIds.put(R.layout.live_assessment_member_item, 193);
        layoutIds.put(R.layout.live_assessment_members_header_item, 194);
        layoutIds.put(R.layout.login_complete_fragment, 195);
        layoutIds.put(R.layout.login_create_account_fragment, 196);
        layoutIds.put(R.layout.login_request_access_fragment, 197);
        layoutIds.put(R.layout.maintenance_mode, 198);
        layoutIds.put(R.layout.media_footer_layout, 199);
        // Index 200 still gives quotient 3, as 199 / 50 = 3, so it stays with bindLayouts151To200.
        layoutIds.put(R.layout.media_image_thumbnail, 200);
        // Index 201 gives quotient 4 and is resolved by bindLayouts201To250.
        layoutIds.put(R.layout.media_link_thumbnail, 201);
        layoutIds.put(R.layout.media_ready_dialog_fragment, 202);
        layoutIds.put(R.layout.media_upload_progress_layout, 203);
        layoutIds.put(R.layout.media_video_thumbnail, 204);
        layoutIds.put(R.layout.move_topic_fragment, 205);
        layoutIds.put(R.layout.multi_selection_item, 206);
        layoutIds.put(R.layout.my_storage_fragment, 207);
        layoutIds.put(R.layout.navigation_view, 208);
        layoutIds.put(R.layout.organize_library_header_item, 209);
        layoutIds.put(R.layout.organize_library_item, 210);
        layoutIds.put(R.layout.pathway_child_item, 211);
        layoutIds.put(R.layout.pathway_controller_fragment, 212);
        layoutIds.put(R.layout.pathway_group_item, 213);
        layoutIds.put(R.layout.pathway_home_fragment, 214);
        layoutIds.put(R.layout.pathway_settings_fragment, 215);
        layoutIds.put(R.layout.qr_code_scan_confirm_fragment, 216);
        layoutIds.put(R.layout.recent_search_item, 217);
        layoutIds.put(R.layout.record_audio_dialog, 218);
        layoutIds.put(R.layout.recycler_view_pagination_footer_item, 219);
        layoutIds.put(R.layout.scheduled_event_layout, 220);
        layoutIds.put(R.layout.search_add_filter_item, 221);
        layoutIds.put(R.layout.search_filter_options_fragment, 222);
        layoutIds.put(R.layout.search_history_fragment, 223);
        layoutIds.put(R.layout.search_recent_searches_item, 224);
        layoutIds.put(R.layout.search_result_item, 225);
        layoutIds.put(R.layout.search_results_fragment, 226);
        layoutIds.put(R.layout.search_toolbar_layout, 227);
        layoutIds.put(R.layout.select_book_item, 228);
        layoutIds.put(R.layout.select_books_fragment, 229);
        layoutIds.put(R.layout.select_community_folder_fragment, 230);
        layoutIds.put(R.layout.select_community_member_item, 231);
        layoutIds.put(R.layout.select_community_members_fragment, 232);
        layoutIds.put(R.layout.select_contact_field_combo_item_fragment, 233);
        layoutIds.put(R.layout.select_date_filter_options_fragment, 234);
        layoutIds.put(R.layout.select_extensions_fragment, 235);
        layoutIds.put(R.layout.select_page_chapter_fragment, 236);
        layoutIds.put(R.layout.select_single_user_item, 237);
        layoutIds.put(R.layout.select_storage_folder_fragment, 238);
        layoutIds.put(R.layout.select_storage_item_fragment, 239);
        layoutIds.put(R.layout.signup_survey_fragment, 240);
        layoutIds.put(R.layout.simple_text_input_fragment, 241);
        layoutIds.put(R.layout.single_selection_dialog_fragment, 242);
        layoutIds.put(R.layout.single_selection_item, 243);
        layoutIds.put(R.layout.site_profile_field_registration_fragment, 244);
        layoutIds.put(R.layout.site_selection_fragment, 245);
        layoutIds.put(R.layout.site_selection_item, 246);
        layoutIds.put(R.layout.storage_folder_item_grid, 247);
        layoutIds.put(R.layout.storage_fragment, 248);
        layoutIds.put(R.layout.storage_selection_item, 249);
        // Index 250 is the last value with quotient 4, as 249 / 50 = 4.
        layoutIds.put(R.layout.support_create_ticket_fragment, 250);
        // Index 251 opens the last block, quotient 5, served by bindLayouts251To284.
        layoutIds.put(R.layout.support_home_fragment, 251);
        layoutIds.put(R.layout.support_settings_fragment, 252);
        layoutIds.put(R.layout.support_topic_item, 253);
        layoutIds.put(R.layout.survey_answer_question_fragment, 254);
        layoutIds.put(R.layout.survey_answer_question_submit_item, 255);
        layoutIds.put(R.layout.survey_detail_header_item, 256);
        layoutIds.put(R.layout.survey_detail_information_item, 257);
        layoutIds.put(R.layout.survey_fragment, 258);
        layoutIds.put(R.layout.survey_submissions_fragment, 259);
        layoutIds.put(R.layout.survey_submitted_fragment, 260);
        layoutIds.put(R.layout.survey_thumbnail_item, 261);
        layoutIds.put(R.layout.tab_child_item, 262);
        layoutIds.put(R.layout.tab_group_item, 263);
        layoutIds.put(R.layout.tag_date_item, 264);
        layoutIds.put(R.layout.tag_header_item, 265);
        layoutIds.put(R.layout.tag_layout, 266);
        layoutIds.put(R.layout.tag_location_fragment, 267);
        layoutIds.put(R.layout.tag_location_item, 268);
        layoutIds.put(R.layout.tag_multi_select_item, 269);
        layoutIds.put(R.layout.tag_single_select_item, 270);
        layoutIds.put(R.layout.tag_text_item, 271);
        layoutIds.put(R.layout.technical_assistance_fragment, 272);
        layoutIds.put(R.layout.text_input_item, 273);
        layoutIds.put(R.layout.toolbar_rounded_button, 274);
        layoutIds.put(R.layout.toolbar_solid_button, 275);
        layoutIds.put(R.layout.tutorial_fragment, 276);
        layoutIds.put(R.layout.unarchive_topic_fragment, 277);
        layoutIds.put(R.layout.update_field_boolean_item, 278);
        layoutIds.put(R.layout.update_field_combo_item, 279);
        layoutIds.put(R.layout.update_field_date_item, 280);
        layoutIds.put(R.layout.update_field_integer_item, 281);
        layoutIds.put(R.layout.update_field_text_area_item, 282);
        layoutIds.put(R.layout.update_field_text_item, 283);
        // Index 284 is the highest value; (284 - 1) / 50 = 5 keeps it in the last block. A new
        // layout numbered 285 to 300 would also reach bindLayouts251To284, since 299 / 50 = 5, but
        // one numbered 301 would give quotient 6 and hit the empty default, so it would need a new
        // branch in getDataBinder as well as its case and its LayoutTagMap tag.
        layoutIds.put(R.layout.video_conference_started_layout, 284);
    }

    /**
     * Resolves the binding for one inflated root view: the resource id picks the index, the index
     * picks a block of fifty and then one case, and the case checks the view's tag before
     * constructing the binding class from component and view. For example R.layout.activity_alerts
     * maps to index 5, block (5 - 1) / 50 = 0, case 5, which accepts only
     * "layout/activity_alerts_0" and returns a new ActivityAlertsBinding. The outcomes are a
     * binding, null for a layout this mapper does not know, or an exception for a known layout
     * whose view has a missing or mismatching tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a resource id that was never put, so an id from outside
        // this table comes back as 0 instead of failing.
        int id = layoutIds.get(layoutId);
        // Stored values run from 1 to 284, so only the missing-key 0 reaches this branch; testing
        // <= rather than == also turns away any negative value.
        if (id <= 0) {
            // Null tells the caller this mapper has no binding for the layout, so the lookup can
            // go on to other mappers such as the one collectDependencies supplies; the view is not
            // touched on this path.
            return null;
        } else {
            // The tag is read only after the layout is known to belong to this table, so views
            // whose layouts belong to other mappers never have their tags inspected here.
            Object tag = view.getTag();
            // A known layout whose root view has no tag stops here with a plain RuntimeException;
            // a tag that is present but wrong instead raises IllegalArgumentException inside the
            // case for its index, so the exception type tells the two failures apart.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Bindings are dispatched in groups of 50 indices.
                switch(((id - 1) / 50)) {
                    // Block 0 covers indices 1 to 50; for index 36, (36 - 1) / 50 = 0 in integer
                    // division. This outer case has no break, which works only because every
                    // branch of the inner switch returns or throws.
                    case 0:
                        // Within the block the exact index selects the case, so each case number
                        // must equal the value layoutIds stores for the layout whose tag that case
                        // checks; a renumbering has to change both places together.
                        switch(id) {
                            // Index 1 is R.layout.account_settings_field_item; the class name does
                            // not follow the layout name, so this case is the only place the two
                            // are paired.
                            case 1:
                                // The literal comes first in equals, so a tag of another type,
                                // such as an Integer, simply compares false and ends in the
                                // exception below; a null tag was already refused before the
                                // switch.
                                if (!"layout/account_settings_field_item_0".equals(tag)) {
                                    // The message is built by AppStrings.concatObject from fixed
                                    // text naming the layout and from the tag actually received,
                                    // so a wrong tag can be read from the exception text.
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for account_settings_field_item is invalid. Received: ", tag));
                                }
                                // Construction happens only after the tag matched, so a
                                // mismatching view never gets a partly built binding; the new
                                // binding receives the same component and view that were passed
                                // in.
                                return new FieldRowBinding(component, view);
                            // Index 2 yields ProfileItemBinding, which is a different class from
                            // the ProfileBinding, ProfileNameItemBinding and ProfileUnreadBinding
                            // used at indices 96, 92 and 93.
                            case 2:
                                // A view tagged "layout/account_settings_field_item_0" but passed
                                // with this layout's id throws here although its tag is valid for
                                // index 1: the check ties each layout id to its own tag, not to
                                // any known tag.
                                if (!"layout/account_settings_header_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for account_settings_header_item is invalid. Received: ", tag));
                                }
                                return new ProfileItemBinding(component, view);
                            // Index 3 is R.layout.activity_add_announcement and yields
                            // MainScreenBinding; add_announcement_fragment at index 38 gets a
                            // different class.
                            case 3:
                                if (!"layout/activity_add_announcement_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_add_announcement is invalid. Received: ", tag));
                                }
                                return new MainScreenBinding(component, view);
                            // Index 4 yields NavigationDrawerBinding; NavigationBinding at 208,
                            // NavigationMenuBinding at 212 and ListNavigationBinding at 6 are
                            // separate classes serving other layouts.
                            case 4:
                                if (!"layout/activity_add_book_page_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_add_book_page is invalid. Received: ", tag));
                                }
                                return new NavigationDrawerBinding(component, view);
                            case 5:
                                if (!"layout/activity_alerts_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_alerts is invalid. Received: ", tag));
                                }
                                return new ActivityAlertsBinding(component, view);
                            // Index 6, activity_announcement_details, pairs with
                            // ListNavigationBinding.
                            case 6:
                                if (!"layout/activity_announcement_details_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_announcement_details is invalid. Received: ", tag));
                                }
                                return new ListNavigationBinding(component, view);
                            // Index 7 pairs activity_api_error with SimpleRelativeBinding.
                            case 7:
                                if (!"layout/activity_api_error_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_api_error is invalid. Received: ", tag));
                                }
                                return new SimpleRelativeBinding(component, view);
                            // Indices 8 and 9 are among the cases whose binding class carries the
                            // layout's own name.
                            case 8:
                                if (!"layout/activity_assessment_answer_controller_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_assessment_answer_controller is invalid. Received: ", tag));
                                }
                                return new ActivityAssessmentAnswerControllerBinding(component, view);
                            case 9:
                                if (!"layout/activity_assessment_details_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_assessment_details is invalid. Received: ", tag));
                                }
                                return new ActivityAssessmentDetailsBinding(component, view);
                            // Index 10 uses AppBarContainerBindingImpl; the similarly named
                            // AppBarContainerBinding serves index 29 and AppBarContainerBinding3
                            // serves index 75, so a change to one of these classes affects a
                            // different layout each time.
                            case 10:
                                if (!"layout/activity_base_content_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_base_content is invalid. Received: ", tag));
                                }
                                return new AppBarContainerBindingImpl(component, view);
                            case 11:
                                if (!"layout/activity_book_contents_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_book_contents is invalid. Received: ", tag));
                                }
                                return new ActivityBookContentsBinding(component, view);
                            // Index 12 builds ActivityBookNavigationBindingImpl.
                            case 12:
                                if (!"layout/activity_book_navigation_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_book_navigation is invalid. Received: ", tag));
                                }
                                return new ActivityBookNavigationBindingImpl(component, view);
                            // Index 13 pairs activity_book_poster with PosterListBindingImpl.
                            case 13:
                                if (!"layout/activity_book_poster_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_book_poster is invalid. Received: ", tag));
                                }
                                return new PosterListBindingImpl(component, view);
                            // Index 14 uses MainDrawerBinding, while index 23,
                            // activity_navigation, uses MainDrawerBindingImpl; the two names
                            // differ only in the suffix.
                            case 14:
                                if (!"layout/activity_chat_controller_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_chat_controller is invalid. Received: ", tag));
                                }
                                return new MainDrawerBinding(component, view);
                            case 15:
                                if (!"layout/activity_community_create_topic_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_community_create_topic is invalid. Received: ", tag));
                                }
                                return new ActivityCommunityCreateTopicBinding(component, view);
                            case 16:
                                if (!"layout/activity_deep_linking_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_deep_linking is invalid. Received: ", tag));
                                }
                                return new ActivityDeepLinkingBinding(component, view);
                            // Index 17, activity_eula, yields SignInBinding; here too the class
                            // name is no guide to the layout it serves.
                            case 17:
                                if (!"layout/activity_eula_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_eula is invalid. Received: ", tag));
                                }
                                return new SignInBinding(component, view);
                            // Index 18 pairs activity_launcher with LogoProgressBinding.
                            case 18:
                                if (!"layout/activity_launcher_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_launcher is invalid. Received: ", tag));
                                }
                                return new LogoProgressBinding(component, view);
                            // Index 19 builds SiteBinding, a class distinct from the
                            // SiteBindingImpl returned for site_selection_item at index 246.
                            case 19:
                                if (!"layout/activity_library_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_library is invalid. Received: ", tag));
                                }
                                return new SiteBinding(component, view);
                            // Index 20 pairs activity_live_conference with VideoCallBinding.
                            case 20:
                                if (!"layout/activity_live_conference_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_live_conference is invalid. Received: ", tag));
                                }
                                return new VideoCallBinding(component, view);
                            case 21:
                                if (!"layout/activity_login_account_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_login_account is invalid. Received: ", tag));
                                }
                                return new ActivityLoginAccountBindingImpl(component, view);
                            case 22:
                                if (!"layout/activity_login_site_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_login_site is invalid. Received: ", tag));
                                }
                                return new ActivityLoginSiteBinding(component, view);
                            // Index 23 is the MainDrawerBindingImpl counterpart of index 14.
                            case 23:
                                if (!"layout/activity_navigation_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_navigation is invalid. Received: ", tag));
                                }
                                return new MainDrawerBindingImpl(component, view);
                            case 24:
                                if (!"layout/activity_paypal_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_paypal is invalid. Received: ", tag));
                                }
                                return new ActivityPaypalBinding(component, view);
                            // Index 25 pairs activity_permission with PermissionBinding.
                            case 25:
                                if (!"layout/activity_permission_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_permission is invalid. Received: ", tag));
                                }
                                return new PermissionBinding(component, view);
                            // Index 26, activity_record_video, yields CameraRecordBindingImpl.
                            case 26:
                                if (!"layout/activity_record_video_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_record_video is invalid. Received: ", tag));
                                }
                                return new CameraRecordBindingImpl(component, view);
                            // Index 27 gives EventEditBinding; scheduled_event_layout at index 220
                            // uses the separate ScheduledEventBindingImpl.
                            case 27:
                                if (!"layout/activity_scheduled_event_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_scheduled_event is invalid. Received: ", tag));
                                }
                                return new EventEditBinding(component, view);
                            // Index 28 pairs activity_search with FiltersBinding.
                            case 28:
                                if (!"layout/activity_search_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_search is invalid. Received: ", tag));
                                }
                                return new FiltersBinding(component, view);
                            // Index 29 builds AppBarContainerBinding, without the Impl suffix used
                            // at index 10.
                            case 29:
                                if (!"layout/activity_site_selection_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_site_selection is invalid. Received: ", tag));
                                }
                                return new AppBarContainerBinding(component, view);
                            // Index 30 pairs activity_startup with MainContainerBinding.
                            case 30:
                                if (!"layout/activity_startup_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_startup is invalid. Received: ", tag));
                                }
                                return new MainContainerBinding(component, view);
                            case 31:
                                if (!"layout/activity_storage_navigation_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_storage_navigation is invalid. Received: ", tag));
                                }
                                return new ActivityStorageNavigationBindingImpl(component, view);
                            case 32:
                                if (!"layout/activity_survey_answer_controller_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_survey_answer_controller is invalid. Received: ", tag));
                                }
                                return new ActivitySurveyAnswerControllerBinding(component, view);
                            // Index 33 pairs activity_technical_assistance with
                            // ToolbarContainerBinding; its tag is one of the entries LayoutTagMap
                            // adds with a single put rather than in a group of four.
                            case 33:
                                if (!"layout/activity_technical_assistance_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_technical_assistance is invalid. Received: ", tag));
                                }
                                return new ToolbarContainerBinding(component, view);
                            // Index 34, activity_title_settings, yields ShareLocationBinding.
                            case 34:
                                if (!"layout/activity_title_settings_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_title_settings is invalid. Received: ", tag));
                                }
                                return new ShareLocationBinding(component, view);
                            case 35:
                                if (!"layout/activity_video_conference_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_video_conference is invalid. Received: ", tag));
                                }
                                return new ActivityVideoConferenceBinding(component, view);
                            // Index 36 is the one case that accepts two tags, one per orientation;
                            // both arrive with the same layout id, because LayoutTagMap maps both
                            // tags to R.layout.activity_video_player and layoutIds holds that id
                            // once.
                            case 36:
                                // The landscape variant has its own binding class.
                                if ("layout-land/activity_video_player_0".equals(tag)) {
                                    // A landscape root returns here with VideoPlayerListBinding
                                    // before the portrait check, which would otherwise reject its
                                    // tag and throw.
                                    return new VideoPlayerListBinding(component, view);
                                }
                                // Any tag other than the two orientation tags ends in the
                                // exception; only the portrait tag falls through to
                                // PlayerListBindingImpl.
                                if (!"layout/activity_video_player_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_video_player is invalid. Received: ", tag));
                                }
                                // Portrait and landscape give different classes, so code that
                                // handles both orientations can rely only on ViewDataBinding, the
                                // declared return type.
                                return new PlayerListBindingImpl(component, view);
                            case 37:
                                // Index 37 pairs activity_voucher with AppBarBinding.
                                if (!"layout/activity_voucher_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for activity_voucher is invalid. Received: ", tag));
                                }
                                return new AppBarBinding(component, view);
                            // Index 38 yields MediaUploadBinding, neither the
                            // MediaUploadListBinding of index 39 nor the
                            // MediaUploadEmptyListBindingImpl of index 207.
                            case 38:
                                if (!"layout/add_announcement_fragment_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for add_announcement_fragment is invalid. Received: ", tag));
                                }
                                return new MediaUploadBinding(component, view);
                            // Index 39 builds MediaUploadListBinding; index 272 builds the
                            // MediaUploadListBindingImpl class for technical_assistance_fragment.
                            case 39:
                                if (!"layout/add_book_page_fragment_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for add_book_page_fragment is invalid. Received: ", tag));
                                }
                                return new MediaUploadListBinding(component, view);
                            // Index 40 pairs add_storage_item_fragment with FolderSheetBinding.
                            case 40:
                                if (!"layout/add_storage_item_fragment_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for add_storage_item_fragment is invalid. Received: ", tag));
                                }
                                return new FolderSheetBinding(component, view);
                            // Index 41 pairs alert_badge_layout with UnreadAlertBinding.
                            case 41:
                                if (!"layout/alert_badge_layout_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for alert_badge_layout is invalid. Received: ", tag));
                                }
                                return new UnreadAlertBinding(component, view);
                            // Index 42, alert_item, yields BookSummaryBinding.
                            case 42:
                                if (!"layout/alert_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for alert_item is invalid. Received: ", tag));
                                }
                                return new BookSummaryBinding(component, view);
                            case 43:
                                if (!"layout/announcement_detail_layout_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for announcement_detail_layout is invalid. Received: ", tag));
                                }
                                return new AnnouncementDetailLayoutBinding(component, view);
                            case 44:
                                if (!"layout/announcement_fragment_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for announcement_fragment is invalid. Received: ", tag));
                                }
                                return new AnnouncementFragmentBinding(component, view);
                            // Index 45 pairs answer_question_upload_image_item with UploadBinding;
                            // UploadButtonBinding at 49, UploadItemBinding at 203 and
                            // UploadChoiceBindingImpl at 178 serve other layouts.
                            case 45:
                                if (!"layout/answer_question_upload_image_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for answer_question_upload_image_item is invalid. Received: ", tag));
                                }
                                return new UploadBinding(component, view);
                            // Index 46 pairs assessment_answer_question_fragment with
                            // ListWithProgressBinding.
                            case 46:
                                if (!"layout/assessment_answer_question_fragment_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_answer_question_fragment is invalid. Received: ", tag));
                                }
                                return new ListWithProgressBinding(component, view);
                            case 47:
                                if (!"layout/assessment_answer_question_next_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_answer_question_next_item is invalid. Received: ", tag));
                                }
                                return new NextButtonBinding(component, view);
                            // Index 48 builds SubmitButtonBindingImpl, while
                            // survey_answer_question_submit_item at index 255 builds
                            // SubmitButtonBinding.
                            case 48:
                                if (!"layout/assessment_answer_question_submit_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_answer_question_submit_item is invalid. Received: ", tag));
                                }
                                return new SubmitButtonBindingImpl(component, view);
                            case 49:
                                if (!"layout/assessment_answer_question_upload_file_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_answer_question_upload_file_item is invalid. Received: ", tag));
                                }
                                return new UploadButtonBinding(component, view);
                            // Index 50 is the last case of block 0; index 51 reaches the second
                            // inner switch because (51 - 1) / 50 = 1.
                            case 50:
                                if (!"layout/assessment_answer_question_upload_video_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_answer_question_upload_video_item is invalid. Received: ", tag));
                                }
                                return new AssessmentAnswerQuestionUploadVideoItemBindingImpl(component, view);
                            // Because every branch of this inner switch returns or throws, the
                            // outer case 0 needs no break; a new branch that ended without
                            // returning would fall into case 1 and then into the delegating cases.
                            default:
                                return null;
                        }
                    // Block 1 covers indices 51 to 100: for 51 the quotient is 50 / 50 = 1 and for
                    // 100 it is 99 / 50 = 1. As in block 0, every branch returns or throws, so
                    // control never continues into case 2.
                    case 1:
                        switch(id) {
                            // Index 51 pairs assessment_complete_single_selection_item with
                            // RadioOptionBinding; RadioItemBindingImpl at 243 and
                            // SelectRadioBinding at 69 belong to other layouts.
                            case 51:
                                if (!"layout/assessment_complete_single_selection_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_complete_single_selection_item is invalid. Received: ", tag));
                                }
                                return new RadioOptionBinding(component, view);
                            // Index 52, assessment_detail_fragment, yields EmptyListBinding, not
                            // EmptyStateBinding at 250 nor EmptyQuestionListBinding at 251.
                            case 52:
                                if (!"layout/assessment_detail_fragment_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_detail_fragment is invalid. Received: ", tag));
                                }
                                return new EmptyListBinding(component, view);
                            // Index 53 pairs assessment_detail_header_item with
                            // PaymentStatusBinding, while the payment header item at index 55 gets
                            // a class named after its own layout.
                            case 53:
                                if (!"layout/assessment_detail_header_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_detail_header_item is invalid. Received: ", tag));
                                }
                                return new PaymentStatusBinding(component, view);
                            // Index 54 yields CertificateBinding.
                            case 54:
                                if (!"layout/assessment_detail_information_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_detail_information_item is invalid. Received: ", tag));
                                }
                                return new CertificateBinding(component, view);
                            case 55:
                                if (!"layout/assessment_detail_payment_header_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_detail_payment_header_item is invalid. Received: ", tag));
                                }
                                return new AssessmentDetailPaymentHeaderItemBinding(component, view);
                            // Indices 56 and 57 construct Impl classes named after their layouts.
                            case 56:
                                if (!"layout/assessment_discussion_board_settings_fragment_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_discussion_board_settings_fragment is invalid. Received: ", tag));
                                }
                                return new AssessmentDiscussionBoardSettingsFragmentBindingImpl(component, view);
                            case 57:
                                if (!"layout/assessment_editable_image_thumbnail_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_editable_image_thumbnail_item is invalid. Received: ", tag));
                                }
                                return new AssessmentEditableImageThumbnailItemBindingImpl(component, view);
                            // Index 58, assessment_editable_video_thumbnail_item, yields
                            // SectionDeleteBinding; editable_image_thumbnail at index 136 yields
                            // the separate SectionDeleteItemBinding.
                            case 58:
                                if (!"layout/assessment_editable_video_thumbnail_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_editable_video_thumbnail_item is invalid. Received: ", tag));
                                }
                                return new SectionDeleteBinding(component, view);
                            // Index 59 pairs assessment_fragment with RecyclerEmptyViewBinding,
                            // distinct from RecyclerEmptyLayoutBinding at index 85 and
                            // RecyclerListBinding at index 68.
                            case 59:
                                if (!"layout/assessment_fragment_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_fragment is invalid. Received: ", tag));
                                }
                                return new RecyclerEmptyViewBinding(component, view);
                            case 60:
                                if (!"layout/assessment_heading_section_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_heading_section_item is invalid. Received: ", tag));
                                }
                                return new AssessmentHeadingSectionItemBindingImpl(component, view);
                            // Index 61 builds SectionCardBindingImpl.
                            case 61:
                                if (!"layout/assessment_link_section_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_link_section_item is invalid. Received: ", tag));
                                }
                                return new SectionCardBindingImpl(component, view);
                            // Index 62 builds AttachmentItemBinding; file_attachment_item at index
                            // 139 builds AttachmentItemBindingImpl.
                            case 62:
                                if (!"layout/assessment_question_attachment_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_question_attachment_item is invalid. Received: ", tag));
                                }
                                return new AttachmentItemBinding(component, view);
                            case 63:
                                // The tag literal must equal its LayoutTagMap key character for
                                // character, since equals does no normalising of case or spelling.
                                if (!"layout/assessment_question_embededd_pdf_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_question_embededd_pdf_item is invalid. Received: ", tag));
                                }
                                return new AssessmentQuestionEmbededdPdfItemBinding(component, view);
                            case 64:
                                // Index 64 yields FeedbackBinding.
                                if (!"layout/assessment_question_feedback_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_question_feedback_item is invalid. Received: ", tag));
                                }
                                return new FeedbackBinding(component, view);
                            // Index 65 pairs assessment_question_file_section_item with
                            // AttachmentBinding.
                            case 65:
                                if (!"layout/assessment_question_file_section_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_question_file_section_item is invalid. Received: ", tag));
                                }
                                return new AttachmentBinding(component, view);
                            // Index 66 pairs the image section item with ThumbnailItemBinding.
                            case 66:
                                if (!"layout/assessment_question_image_section_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_question_image_section_item is invalid. Received: ", tag));
                                }
                                return new ThumbnailItemBinding(component, view);
                            case 67:
                                if (!"layout/assessment_question_label_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_question_label_item is invalid. Received: ", tag));
                                }
                                return new AssessmentQuestionLabelItemBinding(component, view);
                            // Index 68, the multiple choice list, yields RecyclerListBinding.
                            case 68:
                                if (!"layout/assessment_question_multiple_choice_list_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_question_multiple_choice_list is invalid. Received: ", tag));
                                }
                                return new RecyclerListBinding(component, view);
                            case 69:
                                if (!"layout/assessment_question_single_selection_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_question_single_selection_item is invalid. Received: ", tag));
                                }
                                return new SelectRadioBinding(component, view);
                            // Index 70 pairs the video section item with VideoTranscriptBinding.
                            case 70:
                                if (!"layout/assessment_question_video_section_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_question_video_section_item is invalid. Received: ", tag));
                                }
                                return new VideoTranscriptBinding(component, view);
                            // Index 71 yields StatusResultsBinding.
                            case 71:
                                if (!"layout/assessment_submitted_fragment_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_submitted_fragment is invalid. Received: ", tag));
                                }
                                return new StatusResultsBinding(component, view);
                            case 72:
                                if (!"layout/assessment_text_input_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_text_input is invalid. Received: ", tag));
                                }
                                return new AssessmentTextInputBinding(component, view);
                            // Index 73 pairs assessment_text_section_item with HtmlSectionBinding.
                            case 73:
                                if (!"layout/assessment_text_section_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for assessment_text_section_item is invalid. Received: ", tag));
                                }
                                return new HtmlSectionBinding(component, view);
                            // Index 74 builds DialogBindingImpl; select_page_chapter_fragment at
                            // index 236 builds the separate DialogBinding.
                            case 74:
                                if (!"layout/audio_requested_dialog_fragment_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for audio_requested_dialog_fragment is invalid. Received: ", tag));
                                }
                                return new DialogBindingImpl(component, view);
                            // Index 75 is the layout named base, with tag "layout/base_0"; it
                            // yields AppBarContainerBinding3, the third class of that name family
                            // next to indices 10 and 29.
                            case 75:
                                if (!"layout/base_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for base is invalid. Received: ", tag));
                                }
                                return new AppBarContainerBinding3(component, view);
                            case 76:
                                if (!"layout/basic_list_dialog_fragment_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for basic_list_dialog_fragment is invalid. Received: ", tag));
                                }
                                return new BasicListDialogFragmentBinding(component, view);
                            case 77:
                                if (!"layout/basic_list_fragment_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for basic_list_fragment is invalid. Received: ", tag));
                                }
                                return new BasicListFragmentBindingImpl(component, view);
                            // Index 78 pairs book_contents_fragment with ExpandableFlipperBinding.
                            case 78:
                                if (!"layout/book_contents_fragment_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for book_contents_fragment is invalid. Received: ", tag));
                                }
                                return new ExpandableFlipperBinding(component, view);
                            // Index 79 yields PageTitleItemBinding, while
                            // book_contents_tree_page_item at index 84 yields PageTitleBinding.
                            case 79:
                                if (!"layout/book_contents_page_grid_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for book_contents_page_grid_item is invalid. Received: ", tag));
                                }
                                return new PageTitleItemBinding(component, view);
                            case 80:
                                if (!"layout/book_contents_page_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for book_contents_page_item is invalid. Received: ", tag));
                                }
                                return new BookContentsPageItemBindingImpl(component, view);
                            // Indices 81 and 82, the compact and default list items, give
                            // TocItemBinding and TocCardBinding.
                            case 81:
                                if (!"layout/book_contents_page_list_compact_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for book_contents_page_list_compact_item is invalid. Received: ", tag));
                                }
                                return new TocItemBinding(component, view);
                            case 82:
                                if (!"layout/book_contents_page_list_default_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for book_contents_page_list_default_item is invalid. Received: ", tag));
                                }
                                return new TocCardBinding(component, view);
                            case 83:
                                if (!"layout/book_contents_tree_chapter_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for book_contents_tree_chapter_item is invalid. Received: ", tag));
                                }
                                return new BookContentsTreeChapterItemBindingImpl(component, view);
                            case 84:
                                if (!"layout/book_contents_tree_page_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for book_contents_tree_page_item is invalid. Received: ", tag));
                                }
                                return new PageTitleBinding(component, view);
                            // Index 85, book_page_detail_layout, yields
                            // RecyclerEmptyLayoutBinding.
                            case 85:
                                if (!"layout/book_page_detail_layout_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for book_page_detail_layout is invalid. Received: ", tag));
                                }
                                return new RecyclerEmptyLayoutBinding(component, view);
                            case 86:
                                if (!"layout/bottom_sheet_books_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for bottom_sheet_books is invalid. Received: ", tag));
                                }
                                return new BottomSheetBooksBinding(component, view);
                            // Index 87 pairs breadcrumb_divider with ContainerBindingImpl;
                            // tab_child_item at index 262 uses ContainerItemBinding.
                            case 87:
                                if (!"layout/breadcrumb_divider_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for breadcrumb_divider is invalid. Received: ", tag));
                                }
                                return new ContainerBindingImpl(component, view);
                            // Index 88 builds NameItemBinding; recent_search_item at index 217
                            // builds NameItemBindingImpl.
                            case 88:
                                if (!"layout/breadcrumb_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for breadcrumb_item is invalid. Received: ", tag));
                                }
                                return new NameItemBinding(component, view);
                            // Index 89 pairs change_password_fragment with PasswordBinding.
                            case 89:
                                if (!"layout/change_password_fragment_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for change_password_fragment is invalid. Received: ", tag));
                                }
                                return new PasswordBinding(component, view);
                            case 90:
                                if (!"layout/chat_fragment_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_fragment is invalid. Received: ", tag));
                                }
                                return new ChatFragmentBinding(component, view);
                            // Indices 91 to 93 are three related chat home layouts that each get a
                            // different class: ConversationItemBinding, ProfileNameItemBinding and
                            // ProfileUnreadBinding.
                            case 91:
                                if (!"layout/chat_home_child_group_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_home_child_group_item is invalid. Received: ", tag));
                                }
                                return new ConversationItemBinding(component, view);
                            case 92:
                                if (!"layout/chat_home_child_group_item_variant_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_home_child_group_item_variant is invalid. Received: ", tag));
                                }
                                return new ProfileNameItemBinding(component, view);
                            case 93:
                                if (!"layout/chat_home_child_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_home_child_item is invalid. Received: ", tag));
                                }
                                return new ProfileUnreadBinding(component, view);
                            case 94:
                                if (!"layout/chat_home_child_sublist_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_home_child_sublist_item is invalid. Received: ", tag));
                                }
                                return new ChatHomeChildSublistItemBindingImpl(component, view);
                            // Index 95 yields ExpandableNameRowBinding, one of several Expandable
                            // classes that each serve a single layout, alongside
                            // ExpandableNameBinding at 190 and ExpandableRowBinding at 129.
                            case 95:
                                if (!"layout/chat_home_group_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_home_group_item is invalid. Received: ", tag));
                                }
                                return new ExpandableNameRowBinding(component, view);
                            // Index 96 pairs chat_mention_item with ProfileBinding.
                            case 96:
                                if (!"layout/chat_mention_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_mention_item is invalid. Received: ", tag));
                                }
                                return new ProfileBinding(component, view);
                            case 97:
                                if (!"layout/chat_message_code_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_message_code_item is invalid. Received: ", tag));
                                }
                                return new ChatMessageCodeItemBinding(component, view);
                            // Index 98 pairs chat_message_conference_item with
                            // MessageContentBinding.
                            case 98:
                                if (!"layout/chat_message_conference_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_message_conference_item is invalid. Received: ", tag));
                                }
                                return new MessageContentBinding(component, view);
                            // Index 99 yields DateBinding; DateItemBinding at 114 and
                            // DateFilterBinding at 234 are other classes.
                            case 99:
                                if (!"layout/chat_message_date_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_message_date_item is invalid. Received: ", tag));
                                }
                                return new DateBinding(component, view);
                            // Index 100 is the highest index resolved inline and builds
                            // EmailItemBindingImpl; the next index, 101, is handled by
                            // bindLayouts101To150.
                            case 100:
                                if (!"layout/chat_message_email_item_0".equals(tag)) {
                                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_message_email_item is invalid. Received: ", tag));
                                }
                                return new EmailItemBindingImpl(component, view);
                            default:
                                return null;
                        }
                    // Quotient 2 means an index from 101 to 150; the index and the tag already
                    // read are passed on, so the helper neither repeats the layoutIds lookup nor
                    // reads the view's tag again.
                    case 2:
                        return bindLayouts101To150(component, view, id, tag);
                    // Quotient 3 covers indices 151 to 200; for example 195 gives 194 / 50 = 3.
                    case 3:
                        return bindLayouts151To200(component, view, id, tag);
                    // Quotient 4 covers indices 201 to 250; for example 230 gives 229 / 50 = 4.
                    case 4:
                        return bindLayouts201To250(component, view, id, tag);
                    // Quotient 5 covers indices 251 to 300 in the arithmetic, of which 251 to 284
                    // exist; the helper returns null for any index without a case.
                    case 5:
                        return bindLayouts251To284(component, view, id, tag);
                    // No quotient of 6 or more can arise while the largest stored index is 284;
                    // this empty default falls through to the null return.
                    default:
                }
            }
        }
        // Reached only through the empty default; every other path has already returned or thrown.
        return null;
    }

    /**
     * Names further mappers to consult alongside this one; the single entry is the base-adapters
     * mapper of the data-binding library, built afresh on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for exactly its one entry; since each call builds a new list and a new mapper
        // instance, a caller can keep or change the result without affecting later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Covers layouts whose binding starts from several root views; this mapper always returns null
     * here, but still rejects an untagged first root for a layout it knows.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions are evaluated left to right and stop at the first false, so views[0] is
        // read only when the array is non-null, non-empty and the layout is in layoutIds; an empty
        // array or an unknown layout goes straight to null.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            // Same exception type and message as the null-tag case of the single-view method, so
            // both entry points report a missing tag alike.
            throw new RuntimeException("view must have a tag");
        }
        // Even a tagged first view of a known layout gets null, because no layout in this table is
        // bound from a view array here.
        return null;
    }

    /**
     * Answers the reverse question from a tag string to a layout resource id, with 0 meaning no
     * match.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag answers 0 without reading LayoutTagMap, so this path never triggers that
        // class's initialization.
        if (tag == null) {
            return 0;
        }
        // The first read of LayoutTagMap.layoutTags runs its static block, so the tag table is
        // built on the first call with a non-null tag rather than when this class loads. Both
        // "layout/activity_video_player_0" and "layout-land/activity_video_player_0" give
        // R.layout.activity_video_player.
        Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
        // Testing for null before unboxing keeps an unknown tag from causing a
        // NullPointerException; it yields 0 instead, the same value used for a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names a variable id for the library's messages: 0 is "_all" and 1 is "model", the one
     * variable id the bindings accept. Any other id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Reading sKeys runs InnerBrLookup's static block on the first call only; later calls find
        // the two entries already present.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * A holder whose table is built the first time convertBrIdToString reads it, since a nested
     * class is initialized on first use of its static field.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 2 matches the two keys put below, so the array is not resized while it is
         * filled.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "model");
        }
    }

    /**
     * Handles indices 101 to 150 for getDataBinder, which has already confirmed the layout is
     * known and the tag is not null. Called directly with a null tag, every case here would throw
     * IllegalArgumentException, because a literal's equals(null) is false; an index outside 101 to
     * 150 returns null. Each case compares the tag with one expected string and then builds the
     * paired class from component and view.
     */
    public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int id, Object tag) {
        switch(id) {
            // Index 101 builds ChatMessageEmoteItemBindingImpl; community_topic_message_emote at
            // index 119 uses MessageContainerBinding instead.
            case 101:
                // The comparison is exact and case-sensitive, so a tag differing only in letter
                // case still throws.
                if (!"layout/chat_message_emote_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_message_emote_item is invalid. Received: ", tag));
                }
                return new ChatMessageEmoteItemBindingImpl(component, view);
            // Index 102 is chat_message_event_item; its community counterpart at index 120 gets a
            // class named after its own layout.
            case 102:
                if (!"layout/chat_message_event_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_message_event_item is invalid. Received: ", tag));
                }
                return new ChatMessageEventItemBindingImpl(component, view);
            // Index 103 pairs chat_message_file_thumbnail with ButtonRowBinding.
            case 103:
                if (!"layout/chat_message_file_thumbnail_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_message_file_thumbnail is invalid. Received: ", tag));
                }
                return new ButtonRowBinding(component, view);
            // Index 104 yields ProgressBinding; the pagination footer at index 219 yields
            // ProgressItemBinding.
            case 104:
                if (!"layout/chat_message_footer_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_message_footer_item is invalid. Received: ", tag));
                }
                return new ProgressBinding(component, view);
            // Index 105 pairs chat_message_item with MessageItemBinding, separate from
            // CommunityTopicMessageItemBinding at index 121.
            case 105:
                if (!"layout/chat_message_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_message_item is invalid. Received: ", tag));
                }
                return new MessageItemBinding(component, view);
            // Index 106 builds ChatMessageQuoteItemBinding; the community quote layout at index
            // 122 builds CommunityTopicMessageQuoteBinding.
            case 106:
                if (!"layout/chat_message_quote_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_message_quote_item is invalid. Received: ", tag));
                }
                return new ChatMessageQuoteItemBinding(component, view);
            // Index 107, chat_messages_fragment, yields ListWithEmptyBinding.
            case 107:
                if (!"layout/chat_messages_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_messages_fragment is invalid. Received: ", tag));
                }
                return new ListWithEmptyBinding(component, view);
            // Index 108 pairs chat_settings_fragment with TopicSettingsBinding.
            case 108:
                if (!"layout/chat_settings_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for chat_settings_fragment is invalid. Received: ", tag));
                }
                return new TopicSettingsBinding(component, view);
            case 109:
                if (!"layout/colored_button_view_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for colored_button_view is invalid. Received: ", tag));
                }
                return new ColoredButtonViewBinding(component, view);
            // Index 110 pairs community_create_topic_fragment with FolderEditBinding.
            case 110:
                if (!"layout/community_create_topic_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for community_create_topic_fragment is invalid. Received: ", tag));
                }
                return new FolderEditBinding(component, view);
            case 111:
                if (!"layout/community_members_header_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for community_members_header_item is invalid. Received: ", tag));
                }
                return new CommunityMembersHeaderItemBinding(component, view);
            case 112:
                if (!"layout/community_members_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for community_members_item is invalid. Received: ", tag));
                }
                return new CommunityMembersItemBinding(component, view);
            // Index 113 builds AttachmentCardBindingImpl.
            case 113:
                if (!"layout/community_topic_attachment_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for community_topic_attachment_item is invalid. Received: ", tag));
                }
                return new AttachmentCardBindingImpl(component, view);
            // Index 114 yields DateItemBinding.
            case 114:
                if (!"layout/community_topic_date_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for community_topic_date_item is invalid. Received: ", tag));
                }
                return new DateItemBinding(component, view);
            case 115:
                if (!"layout/community_topic_message_code_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for community_topic_message_code is invalid. Received: ", tag));
                }
                return new CommunityTopicMessageCodeBinding(component, view);
            // Indices 116 and 117, the ended and started conference items, get
            // CommunityTopicMessageConferenceEndedItemBindingImpl and MessageTagsBinding
            // respectively.
            case 116:
                if (!"layout/community_topic_message_conference_ended_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for community_topic_message_conference_ended_item is invalid. Received: ", tag));
                }
                return new CommunityTopicMessageConferenceEndedItemBindingImpl(component, view);
            case 117:
                if (!"layout/community_topic_message_conference_started_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for community_topic_message_conference_started_item is invalid. Received: ", tag));
                }
                return new MessageTagsBinding(component, view);
            // Index 118 yields EmailMessageItemBinding, while chat_message_email_item at index 100
            // yields EmailItemBindingImpl.
            case 118:
                if (!"layout/community_topic_message_email_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for community_topic_message_email is invalid. Received: ", tag));
                }
                return new EmailMessageItemBinding(component, view);
            // Index 119 pairs community_topic_message_emote with MessageContainerBinding.
            case 119:
                if (!"layout/community_topic_message_emote_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for community_topic_message_emote is invalid. Received: ", tag));
                }
                return new MessageContainerBinding(component, view);
            case 120:
                if (!"layout/community_topic_message_event_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for community_topic_message_event is invalid. Received: ", tag));
                }
                return new CommunityTopicMessageEventBinding(component, view);
            case 121:
                if (!"layout/community_topic_message_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for community_topic_message_item is invalid. Received: ", tag));
                }
                return new CommunityTopicMessageItemBinding(component, view);
            case 122:
                if (!"layout/community_topic_message_quote_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for community_topic_message_quote is invalid. Received: ", tag));
                }
                return new CommunityTopicMessageQuoteBinding(component, view);
            case 123:
                if (!"layout/contact_field_header_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for contact_field_header_item is invalid. Received: ", tag));
                }
                return new ContactFieldHeaderItemBinding(component, view);
            case 124:
                if (!"layout/contact_field_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for contact_field_item is invalid. Received: ", tag));
                }
                return new ContactFieldItemBindingImpl(component, view);
            case 125:
                if (!"layout/contact_group_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for contact_group_item is invalid. Received: ", tag));
                }
                return new ContactGroupItemBindingImpl(component, view);
            // Index 126 pairs contact_settings_fragment with NotificationBindingImpl;
            // content_discussion_settings_fragment at index 133 uses NotificationSettingsBinding.
            case 126:
                if (!"layout/contact_settings_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for contact_settings_fragment is invalid. Received: ", tag));
                }
                return new NotificationBindingImpl(component, view);
            // Index 127 yields FieldValueShareBinding.
            case 127:
                if (!"layout/contact_shared_field_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for contact_shared_field_item is invalid. Received: ", tag));
                }
                return new FieldValueShareBinding(component, view);
            case 128:
                if (!"layout/contact_shared_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for contact_shared_fragment is invalid. Received: ", tag));
                }
                return new ContactSharedFragmentBinding(component, view);
            // Index 129 yields ExpandableRowBinding.
            case 129:
                if (!"layout/contact_shared_group_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for contact_shared_group_item is invalid. Received: ", tag));
                }
                return new ExpandableRowBinding(component, view);
            // Index 130 pairs contact_shared_topic_item with NameDividerBinding.
            case 130:
                if (!"layout/contact_shared_topic_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for contact_shared_topic_item is invalid. Received: ", tag));
                }
                return new NameDividerBinding(component, view);
            // Index 131 builds UserItemBinding, separate from UserSelectItemBinding at 231 and
            // SelectUserItemBinding at 237.
            case 131:
                if (!"layout/contact_user_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for contact_user_item is invalid. Received: ", tag));
                }
                return new UserItemBinding(component, view);
            // Index 132, contacts_fragment, yields SearchListBinding; SearchListDialogBinding at
            // index 229 is another class.
            case 132:
                if (!"layout/contacts_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for contacts_fragment is invalid. Received: ", tag));
                }
                return new SearchListBinding(component, view);
            case 133:
                if (!"layout/content_discussion_settings_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for content_discussion_settings_fragment is invalid. Received: ", tag));
                }
                return new NotificationSettingsBinding(component, view);
            case 134:
                if (!"layout/discussion_board_member_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for discussion_board_member_item is invalid. Received: ", tag));
                }
                return new DiscussionBoardMemberItemBindingImpl(component, view);
            case 135:
                if (!"layout/discussion_board_members_header_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for discussion_board_members_header_item is invalid. Received: ", tag));
                }
                return new DiscussionMemberHeaderBinding(component, view);
            // Index 136 yields SectionDeleteItemBinding, the counterpart of SectionDeleteBinding
            // at index 58.
            case 136:
                if (!"layout/editable_image_thumbnail_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for editable_image_thumbnail is invalid. Received: ", tag));
                }
                return new SectionDeleteItemBinding(component, view);
            case 137:
                if (!"layout/editable_video_thumbnail_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for editable_video_thumbnail is invalid. Received: ", tag));
                }
                return new EditableVideoThumbnailBinding(component, view);
            case 138:
                if (!"layout/exo_player_video_view_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for exo_player_video_view is invalid. Received: ", tag));
                }
                return new ExoPlayerVideoViewBindingImpl(component, view);
            // Index 139 builds AttachmentItemBindingImpl, the counterpart of AttachmentItemBinding
            // at index 62.
            case 139:
                if (!"layout/file_attachment_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for file_attachment_item is invalid. Received: ", tag));
                }
                return new AttachmentItemBindingImpl(component, view);
            case 140:
                if (!"layout/forgot_password_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for forgot_password_fragment is invalid. Received: ", tag));
                }
                return new ForgotPasswordFragmentBinding(component, view);
            case 141:
                if (!"layout/image_gif_viewer_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for image_gif_viewer is invalid. Received: ", tag));
                }
                return new ImageGifViewerBinding(component, view);
            // Indices 141 to 143 are the image viewer layouts, each with a class named after it.
            case 142:
                if (!"layout/image_viewer_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for image_viewer is invalid. Received: ", tag));
                }
                return new ImageViewerBinding(component, view);
            case 143:
                if (!"layout/image_viewer_pager_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for image_viewer_pager is invalid. Received: ", tag));
                }
                return new ImagePagerBinding(component, view);
            // Index 144 pairs item_add_announcement_target with AddAnnouncementBinding, and index
            // 145, the title item, gets AnnouncementBinding.
            case 144:
                if (!"layout/item_add_announcement_target_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_add_announcement_target is invalid. Received: ", tag));
                }
                return new AddAnnouncementBinding(component, view);
            case 145:
                if (!"layout/item_add_announcement_title_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_add_announcement_title is invalid. Received: ", tag));
                }
                return new AnnouncementBinding(component, view);
            case 146:
                if (!"layout/item_add_book_page_chapter_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_add_book_page_chapter is invalid. Received: ", tag));
                }
                return new ItemAddBookPageChapterBinding(component, view);
            // Index 147 yields DiscussionItemBinding.
            case 147:
                if (!"layout/item_add_book_page_content_discussion_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_add_book_page_content_discussion is invalid. Received: ", tag));
                }
                return new DiscussionItemBinding(component, view);
            case 148:
                if (!"layout/item_add_book_page_title_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_add_book_page_title is invalid. Received: ", tag));
                }
                return new ItemAddBookPageTitleBindingImpl(component, view);
            // Index 149 pairs item_add_section_content_media with AttachmentButtonsBinding.
            case 149:
                if (!"layout/item_add_section_content_media_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_add_section_content_media is invalid. Received: ", tag));
                }
                return new AttachmentButtonsBinding(component, view);
            // Index 150 is the last case here; index 151 is routed to bindLayouts151To200 instead.
            case 150:
                if (!"layout/item_announcement_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_announcement is invalid. Received: ", tag));
                }
                return new ItemAnnouncementBindingImpl(component, view);
            // An index outside 101 to 150 gets null, which getDataBinder passes back to its caller
            // unchanged.
            default:
                return null;
        }
    }

    /**
     * Handles indices 151 to 200 under the same preconditions as bindLayouts101To150: a known
     * layout and a non-null tag, both checked by getDataBinder. The case is fixed by the index
     * alone, so a tag that is valid for another index in this range still throws.
     */
    public final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view, int id, Object tag) {
        switch(id) {
            // Index 151 builds ItemAssessmentBindingImpl and index 152 builds
            // AssessmentBindingImpl, two classes for different assessment layouts.
            case 151:
                if (!"layout/item_assessment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_assessment is invalid. Received: ", tag));
                }
                return new ItemAssessmentBindingImpl(component, view);
            case 152:
                if (!"layout/item_assessment_complete_header_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_assessment_complete_header is invalid. Received: ", tag));
                }
                return new AssessmentBindingImpl(component, view);
            // Index 153 pairs item_attachment with AttachmentNameItemBinding.
            case 153:
                if (!"layout/item_attachment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_attachment is invalid. Received: ", tag));
                }
                return new AttachmentNameItemBinding(component, view);
            // Index 154, a divider item, yields FrameBinding.
            case 154:
                if (!"layout/item_full_divider_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_full_divider is invalid. Received: ", tag));
                }
                return new FrameBinding(component, view);
            case 155:
                if (!"layout/item_heading_section_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_heading_section is invalid. Received: ", tag));
                }
                return new ItemHeadingSectionBindingImpl(component, view);
            // Indices 156 to 159 are section content items that receive SectionAttachmentBinding,
            // SectionHeaderBinding, SectionBinding and SectionEditBinding in that order.
            case 156:
                if (!"layout/item_section_content_attachment_section_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_section_content_attachment_section is invalid. Received: ", tag));
                }
                return new SectionAttachmentBinding(component, view);
            case 157:
                if (!"layout/item_section_content_image_section_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_section_content_image_section is invalid. Received: ", tag));
                }
                return new SectionHeaderBinding(component, view);
            case 158:
                if (!"layout/item_section_content_link_section_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_section_content_link_section is invalid. Received: ", tag));
                }
                return new SectionBinding(component, view);
            case 159:
                if (!"layout/item_section_content_text_section_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_section_content_text_section is invalid. Received: ", tag));
                }
                return new SectionEditBinding(component, view);
            case 160:
                if (!"layout/item_section_content_video_section_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_section_content_video_section is invalid. Received: ", tag));
                }
                return new ItemSectionContentVideoSectionBinding(component, view);
            // Index 161 pairs the embedded pdf section with AttachmentSectionBinding.
            case 161:
                if (!"layout/item_sections_embedded_pdf_section_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_sections_embedded_pdf_section is invalid. Received: ", tag));
                }
                return new AttachmentSectionBinding(component, view);
            // Index 162 yields ImageThumbnailBinding; MediaImageThumbnailBinding at index 200 is a
            // separate class.
            case 162:
                if (!"layout/item_sections_image_section_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_sections_image_section is invalid. Received: ", tag));
                }
                return new ImageThumbnailBinding(component, view);
            // Index 163 pairs item_sections_link_section with ArticleCardBinding.
            case 163:
                if (!"layout/item_sections_link_section_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_sections_link_section is invalid. Received: ", tag));
                }
                return new ArticleCardBinding(component, view);
            case 164:
                if (!"layout/item_sections_text_section_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_sections_text_section is invalid. Received: ", tag));
                }
                return new ItemSectionsTextSectionBinding(component, view);
            // Index 165 builds VideoItemBindingImpl, while item_storage_video at index 168 builds
            // VideoItemBinding.
            case 165:
                if (!"layout/item_sections_video_section_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_sections_video_section is invalid. Received: ", tag));
                }
                return new VideoItemBindingImpl(component, view);
            // Index 166, item_storage_file, yields OverflowItemBinding.
            case 166:
                if (!"layout/item_storage_file_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_storage_file is invalid. Received: ", tag));
                }
                return new OverflowItemBinding(component, view);
            case 167:
                if (!"layout/item_storage_image_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_storage_image is invalid. Received: ", tag));
                }
                return new ItemStorageImageBinding(component, view);
            case 168:
                if (!"layout/item_storage_video_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_storage_video is invalid. Received: ", tag));
                }
                return new VideoItemBinding(component, view);
            // Index 169 pairs item_support_ticket_charge with PaypalButtonBinding.
            case 169:
                if (!"layout/item_support_ticket_charge_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_support_ticket_charge is invalid. Received: ", tag));
                }
                return new PaypalButtonBinding(component, view);
            // Index 170 yields FreeQuestionsBinding.
            case 170:
                if (!"layout/item_support_ticket_free_question_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_support_ticket_free_question is invalid. Received: ", tag));
                }
                return new FreeQuestionsBinding(component, view);
            // Index 171, item_survey, yields TitleStatusBinding.
            case 171:
                if (!"layout/item_survey_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_survey is invalid. Received: ", tag));
                }
                return new TitleStatusBinding(component, view);
            case 172:
                if (!"layout/item_survey_responses_chart_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_survey_responses_chart_item is invalid. Received: ", tag));
                }
                return new ItemSurveyResponsesChartItemBinding(component, view);
            case 173:
                if (!"layout/item_survey_responses_header_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_survey_responses_header is invalid. Received: ", tag));
                }
                return new ItemSurveyResponsesHeaderBinding(component, view);
            // Index 174 yields ViewResponsesBinding.
            case 174:
                if (!"layout/item_survey_submissions_view_responses_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_survey_submissions_view_responses is invalid. Received: ", tag));
                }
                return new ViewResponsesBinding(component, view);
            case 175:
                if (!"layout/item_survey_tag_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_survey_tag is invalid. Received: ", tag));
                }
                return new ItemSurveyTagBinding(component, view);
            case 176:
                if (!"layout/item_technical_assistance_description_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_technical_assistance_description is invalid. Received: ", tag));
                }
                return new ItemTechnicalAssistanceDescriptionBinding(component, view);
            case 177:
                if (!"layout/item_technical_assistance_email_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_technical_assistance_email is invalid. Received: ", tag));
                }
                return new ItemTechnicalAssistanceEmailBindingImpl(component, view);
            // Index 178 pairs the upload media item with UploadChoiceBindingImpl.
            case 178:
                if (!"layout/item_technical_assistance_upload_media_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_technical_assistance_upload_media is invalid. Received: ", tag));
                }
                return new UploadChoiceBindingImpl(component, view);
            case 179:
                if (!"layout/item_video_player_transcript_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_video_player_transcript is invalid. Received: ", tag));
                }
                return new ItemVideoPlayerTranscriptBindingImpl(component, view);
            // Index 180, the transcript heading, yields TranscriptItemBinding, while the
            // transcript item at index 179 yields ItemVideoPlayerTranscriptBindingImpl.
            case 180:
                if (!"layout/item_video_player_transcript_heading_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_video_player_transcript_heading is invalid. Received: ", tag));
                }
                return new TranscriptItemBinding(component, view);
            // Index 181 builds VideoTimeClipBindingImpl.
            case 181:
                if (!"layout/item_video_timeclip_section_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for item_video_timeclip_section is invalid. Received: ", tag));
                }
                return new VideoTimeClipBindingImpl(component, view);
            // Index 182 pairs library_home_fragment with ExpandableEmptyBinding.
            case 182:
                if (!"layout/library_home_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for library_home_fragment is invalid. Received: ", tag));
                }
                return new ExpandableEmptyBinding(component, view);
            case 183:
                if (!"layout/library_options_account_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for library_options_account_item is invalid. Received: ", tag));
                }
                return new LibraryOptionsAccountItemBinding(component, view);
            // Index 184 builds LibraryOptionsAddAccountItemBindingImpl.
            case 184:
                if (!"layout/library_options_add_account_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for library_options_add_account_item is invalid. Received: ", tag));
                }
                return new LibraryOptionsAddAccountItemBindingImpl(component, view);
            // Index 185, library_options_fragment, yields HeaderListBinding.
            case 185:
                if (!"layout/library_options_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for library_options_fragment is invalid. Received: ", tag));
                }
                return new HeaderListBinding(component, view);
            // Index 186 yields LibraryOptionsItemBinding and index 188 yields
            // LibraryOptionBinding; the two names differ by little and serve the heading and
            // subheading items.
            case 186:
                if (!"layout/library_options_heading_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for library_options_heading_item is invalid. Received: ", tag));
                }
                return new LibraryOptionsItemBinding(component, view);
            // Index 187 pairs library_options_logout_item with LogoutBinding.
            case 187:
                if (!"layout/library_options_logout_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for library_options_logout_item is invalid. Received: ", tag));
                }
                return new LogoutBinding(component, view);
            case 188:
                if (!"layout/library_options_subheading_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for library_options_subheading_item is invalid. Received: ", tag));
                }
                return new LibraryOptionBinding(component, view);
            case 189:
                if (!"layout/library_settings_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for library_settings_fragment is invalid. Received: ", tag));
                }
                return new LibrarySettingsFragmentBinding(component, view);
            // Index 190 yields ExpandableNameBinding.
            case 190:
                if (!"layout/library_shelf_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for library_shelf_item is invalid. Received: ", tag));
                }
                return new ExpandableNameBinding(component, view);
            // Index 191 builds BookItemBindingImpl; organize_library_item at index 210 builds
            // BookItemBinding.
            case 191:
                if (!"layout/library_title_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for library_title_item is invalid. Received: ", tag));
                }
                return new BookItemBindingImpl(component, view);
            case 192:
                if (!"layout/list_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for list_item is invalid. Received: ", tag));
                }
                return new ListItemBindingImpl(component, view);
            // Index 193 yields LiveAssessmentMemberItemBinding and index 194 yields
            // LiveAssessmentMemberBindingImpl, for the member item and its header respectively.
            case 193:
                if (!"layout/live_assessment_member_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for live_assessment_member_item is invalid. Received: ", tag));
                }
                return new LiveAssessmentMemberItemBinding(component, view);
            case 194:
                if (!"layout/live_assessment_members_header_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for live_assessment_members_header_item is invalid. Received: ", tag));
                }
                return new LiveAssessmentMemberBindingImpl(component, view);
            // Indices 195 to 197 are login fragments returning LoginBinding, SignUpBinding and
            // RequestAccessBinding.
            case 195:
                if (!"layout/login_complete_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for login_complete_fragment is invalid. Received: ", tag));
                }
                return new LoginBinding(component, view);
            case 196:
                if (!"layout/login_create_account_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for login_create_account_fragment is invalid. Received: ", tag));
                }
                return new SignUpBinding(component, view);
            case 197:
                if (!"layout/login_request_access_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for login_request_access_fragment is invalid. Received: ", tag));
                }
                return new RequestAccessBinding(component, view);
            // Index 198, maintenance_mode, yields AppUpdateBinding.
            case 198:
                if (!"layout/maintenance_mode_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for maintenance_mode is invalid. Received: ", tag));
                }
                return new AppUpdateBinding(component, view);
            // Index 199 pairs media_footer_layout with ChatComposerBinding.
            case 199:
                if (!"layout/media_footer_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for media_footer_layout is invalid. Received: ", tag));
                }
                return new ChatComposerBinding(component, view);
            // Index 200 is the last with quotient 3; index 201 belongs to bindLayouts201To250.
            case 200:
                if (!"layout/media_image_thumbnail_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for media_image_thumbnail is invalid. Received: ", tag));
                }
                return new MediaImageThumbnailBinding(component, view);
            default:
                return null;
        }
    }

    /**
     * Handles indices 201 to 250 for getDataBinder. As in the other helpers, the index alone picks
     * the case, the tag only confirms it, and an index without a case yields null.
     */
    public final ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view, int id, Object tag) {
        switch(id) {
            // Index 201 pairs media_link_thumbnail with LinkPreviewBinding.
            case 201:
                if (!"layout/media_link_thumbnail_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for media_link_thumbnail is invalid. Received: ", tag));
                }
                return new LinkPreviewBinding(component, view);
            case 202:
                if (!"layout/media_ready_dialog_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for media_ready_dialog_fragment is invalid. Received: ", tag));
                }
                return new MediaReadyDialogFragmentBinding(component, view);
            // Index 203 yields UploadItemBinding.
            case 203:
                if (!"layout/media_upload_progress_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for media_upload_progress_layout is invalid. Received: ", tag));
                }
                return new UploadItemBinding(component, view);
            case 204:
                if (!"layout/media_video_thumbnail_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for media_video_thumbnail is invalid. Received: ", tag));
                }
                return new MediaVideoThumbnailBinding(component, view);
            // Index 205 pairs move_topic_fragment with AddFolderBinding.
            case 205:
                if (!"layout/move_topic_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for move_topic_fragment is invalid. Received: ", tag));
                }
                return new AddFolderBinding(component, view);
            // Index 206 yields CheckableTextItemBinding.
            case 206:
                if (!"layout/multi_selection_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for multi_selection_item is invalid. Received: ", tag));
                }
                return new CheckableTextItemBinding(component, view);
            // Index 207 builds MediaUploadEmptyListBindingImpl.
            case 207:
                if (!"layout/my_storage_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for my_storage_fragment is invalid. Received: ", tag));
                }
                return new MediaUploadEmptyListBindingImpl(component, view);
            case 208:
                if (!"layout/navigation_view_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for navigation_view is invalid. Received: ", tag));
                }
                return new NavigationBinding(component, view);
            // Index 209 pairs organize_library_header_item with NameMoreItemBinding.
            case 209:
                if (!"layout/organize_library_header_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for organize_library_header_item is invalid. Received: ", tag));
                }
                return new NameMoreItemBinding(component, view);
            // Index 210 builds BookItemBinding, the counterpart of BookItemBindingImpl at index
            // 191.
            case 210:
                if (!"layout/organize_library_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for organize_library_item is invalid. Received: ", tag));
                }
                return new BookItemBinding(component, view);
            case 211:
                if (!"layout/pathway_child_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for pathway_child_item is invalid. Received: ", tag));
                }
                return new PathwayChildItemBinding(component, view);
            // Index 212 yields NavigationMenuBinding.
            case 212:
                if (!"layout/pathway_controller_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for pathway_controller_fragment is invalid. Received: ", tag));
                }
                return new NavigationMenuBinding(component, view);
            // Index 213 pairs pathway_group_item with SearchExpandBinding.
            case 213:
                if (!"layout/pathway_group_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for pathway_group_item is invalid. Received: ", tag));
                }
                return new SearchExpandBinding(component, view);
            case 214:
                if (!"layout/pathway_home_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for pathway_home_fragment is invalid. Received: ", tag));
                }
                return new PathwayHomeFragmentBindingImpl(component, view);
            case 215:
                if (!"layout/pathway_settings_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for pathway_settings_fragment is invalid. Received: ", tag));
                }
                return new PathwaySettingsFragmentBindingImpl(component, view);
            // Index 216 yields StatusDialogBinding.
            case 216:
                if (!"layout/qr_code_scan_confirm_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for qr_code_scan_confirm_fragment is invalid. Received: ", tag));
                }
                return new StatusDialogBinding(component, view);
            // Index 217 builds NameItemBindingImpl, the counterpart of NameItemBinding at index
            // 88.
            case 217:
                if (!"layout/recent_search_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for recent_search_item is invalid. Received: ", tag));
                }
                return new NameItemBindingImpl(component, view);
            // Index 218, record_audio_dialog, yields AttachmentSheetBinding.
            case 218:
                if (!"layout/record_audio_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for record_audio_dialog is invalid. Received: ", tag));
                }
                return new AttachmentSheetBinding(component, view);
            // Index 219 yields ProgressItemBinding.
            case 219:
                if (!"layout/recycler_view_pagination_footer_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for recycler_view_pagination_footer_item is invalid. Received: ", tag));
                }
                return new ProgressItemBinding(component, view);
            // Index 220 builds ScheduledEventBindingImpl.
            case 220:
                if (!"layout/scheduled_event_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for scheduled_event_layout is invalid. Received: ", tag));
                }
                return new ScheduledEventBindingImpl(component, view);
            // Index 221 pairs search_add_filter_item with FilterButtonBinding.
            case 221:
                if (!"layout/search_add_filter_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for search_add_filter_item is invalid. Received: ", tag));
                }
                return new FilterButtonBinding(component, view);
            case 222:
                if (!"layout/search_filter_options_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for search_filter_options_fragment is invalid. Received: ", tag));
                }
                return new SearchFilterBinding(component, view);
            // Index 223 yields ListBinding; ListDialogBinding at 277 and DialogListBinding at 235
            // are different classes.
            case 223:
                if (!"layout/search_history_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for search_history_fragment is invalid. Received: ", tag));
                }
                return new ListBinding(component, view);
            case 224:
                if (!"layout/search_recent_searches_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for search_recent_searches_item is invalid. Received: ", tag));
                }
                return new RecentSearchesBinding(component, view);
            // Index 225 pairs search_result_item with ReferenceDetailBinding, while
            // search_results_fragment at index 226, whose name is close to it, builds
            // SearchResultsFragmentBindingImpl.
            case 225:
                if (!"layout/search_result_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for search_result_item is invalid. Received: ", tag));
                }
                return new ReferenceDetailBinding(component, view);
            case 226:
                if (!"layout/search_results_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for search_results_fragment is invalid. Received: ", tag));
                }
                return new SearchResultsFragmentBindingImpl(component, view);
            // Index 227 yields SearchBarBinding.
            case 227:
                if (!"layout/search_toolbar_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for search_toolbar_layout is invalid. Received: ", tag));
                }
                return new SearchBarBinding(component, view);
            case 228:
                if (!"layout/select_book_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for select_book_item is invalid. Received: ", tag));
                }
                return new SelectBookItemBinding(component, view);
            // Index 229 pairs select_books_fragment with SearchListDialogBinding.
            case 229:
                if (!"layout/select_books_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for select_books_fragment is invalid. Received: ", tag));
                }
                return new SearchListDialogBinding(component, view);
            // Index 230 builds ConfirmDialogBindingImpl.
            case 230:
                if (!"layout/select_community_folder_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for select_community_folder_fragment is invalid. Received: ", tag));
                }
                return new ConfirmDialogBindingImpl(component, view);
            // Index 231 yields UserSelectItemBinding.
            case 231:
                if (!"layout/select_community_member_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for select_community_member_item is invalid. Received: ", tag));
                }
                return new UserSelectItemBinding(component, view);
            case 232:
                if (!"layout/select_community_members_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for select_community_members_fragment is invalid. Received: ", tag));
                }
                return new SelectCommunityMembersFragmentBinding(component, view);
            case 233:
                if (!"layout/select_contact_field_combo_item_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for select_contact_field_combo_item_fragment is invalid. Received: ", tag));
                }
                return new SelectContactFieldComboItemFragmentBinding(component, view);
            // Index 234 yields DateFilterBinding.
            case 234:
                if (!"layout/select_date_filter_options_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for select_date_filter_options_fragment is invalid. Received: ", tag));
                }
                return new DateFilterBinding(component, view);
            // Index 235 yields DialogListBinding.
            case 235:
                if (!"layout/select_extensions_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for select_extensions_fragment is invalid. Received: ", tag));
                }
                return new DialogListBinding(component, view);
            // Index 236 builds DialogBinding, without the Impl suffix of the class at index 74.
            case 236:
                if (!"layout/select_page_chapter_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for select_page_chapter_fragment is invalid. Received: ", tag));
                }
                return new DialogBinding(component, view);
            // Index 237 yields SelectUserItemBinding.
            case 237:
                if (!"layout/select_single_user_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for select_single_user_item is invalid. Received: ", tag));
                }
                return new SelectUserItemBinding(component, view);
            // Indices 238 and 239, the storage folder and storage item selectors, get
            // SearchDialogBinding and FolderPickerDialogBinding respectively.
            case 238:
                if (!"layout/select_storage_folder_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for select_storage_folder_fragment is invalid. Received: ", tag));
                }
                return new SearchDialogBinding(component, view);
            case 239:
                if (!"layout/select_storage_item_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for select_storage_item_fragment is invalid. Received: ", tag));
                }
                return new FolderPickerDialogBinding(component, view);
            // Index 240 pairs signup_survey_fragment with RegistrationBinding.
            case 240:
                if (!"layout/signup_survey_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for signup_survey_fragment is invalid. Received: ", tag));
                }
                return new RegistrationBinding(component, view);
            // Index 241 yields UpdateFieldDialogBinding.
            case 241:
                if (!"layout/simple_text_input_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for simple_text_input_fragment is invalid. Received: ", tag));
                }
                return new UpdateFieldDialogBinding(component, view);
            case 242:
                if (!"layout/single_selection_dialog_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for single_selection_dialog_fragment is invalid. Received: ", tag));
                }
                return new SingleSelectionDialogFragmentBindingImpl(component, view);
            // Index 243 builds RadioItemBindingImpl.
            case 243:
                if (!"layout/single_selection_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for single_selection_item is invalid. Received: ", tag));
                }
                return new RadioItemBindingImpl(component, view);
            case 244:
                if (!"layout/site_profile_field_registration_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for site_profile_field_registration_fragment is invalid. Received: ", tag));
                }
                return new SiteProfileFieldRegistrationFragmentBinding(component, view);
            case 245:
                if (!"layout/site_selection_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for site_selection_fragment is invalid. Received: ", tag));
                }
                return new SiteSelectionFragmentBinding(component, view);
            // Index 246 builds SiteBindingImpl, the counterpart of SiteBinding at index 19.
            case 246:
                if (!"layout/site_selection_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for site_selection_item is invalid. Received: ", tag));
                }
                return new SiteBindingImpl(component, view);
            // Index 247 pairs storage_folder_item_grid with ItemCardBinding.
            case 247:
                if (!"layout/storage_folder_item_grid_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for storage_folder_item_grid is invalid. Received: ", tag));
                }
                return new ItemCardBinding(component, view);
            case 248:
                if (!"layout/storage_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for storage_fragment is invalid. Received: ", tag));
                }
                return new StorageBinding(component, view);
            case 249:
                if (!"layout/storage_selection_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for storage_selection_item is invalid. Received: ", tag));
                }
                return new StorageSelectionItemBinding(component, view);
            // Index 250 closes this range with EmptyStateBinding; index 251 belongs to the last
            // helper.
            case 250:
                if (!"layout/support_create_ticket_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for support_create_ticket_fragment is invalid. Received: ", tag));
                }
                return new EmptyStateBinding(component, view);
            default:
                return null;
        }
    }

    /**
     * Handles the last block, indices 251 to 284. getDataBinder's arithmetic would also send
     * indices 285 to 300 here, so a layout added with such an index needs its case in this method;
     * without one the default returns null.
     */
    public final ViewDataBinding bindLayouts251To284(DataBindingComponent component, View view, int id, Object tag) {
        switch(id) {
            // Index 251 yields EmptyQuestionListBinding.
            case 251:
                if (!"layout/support_home_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for support_home_fragment is invalid. Received: ", tag));
                }
                return new EmptyQuestionListBinding(component, view);
            // Index 252 pairs support_settings_fragment with HelpTopicBinding.
            case 252:
                if (!"layout/support_settings_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for support_settings_fragment is invalid. Received: ", tag));
                }
                return new HelpTopicBinding(component, view);
            // Index 253 yields MeetingItemBinding.
            case 253:
                if (!"layout/support_topic_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for support_topic_item is invalid. Received: ", tag));
                }
                return new MeetingItemBinding(component, view);
            // Index 254 pairs survey_answer_question_fragment with MediaListBinding.
            case 254:
                if (!"layout/survey_answer_question_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for survey_answer_question_fragment is invalid. Received: ", tag));
                }
                return new MediaListBinding(component, view);
            // Index 255 builds SubmitButtonBinding; the assessment submit item at index 48 builds
            // SubmitButtonBindingImpl.
            case 255:
                if (!"layout/survey_answer_question_submit_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for survey_answer_question_submit_item is invalid. Received: ", tag));
                }
                return new SubmitButtonBinding(component, view);
            // Index 256 builds ActionHeaderBindingImpl.
            case 256:
                if (!"layout/survey_detail_header_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for survey_detail_header_item is invalid. Received: ", tag));
                }
                return new ActionHeaderBindingImpl(component, view);
            // Index 257 yields QuizResultBinding.
            case 257:
                if (!"layout/survey_detail_information_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for survey_detail_information_item is invalid. Received: ", tag));
                }
                return new QuizResultBinding(component, view);
            case 258:
                if (!"layout/survey_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for survey_fragment is invalid. Received: ", tag));
                }
                return new SurveyFragmentBinding(component, view);
            // Index 259 pairs survey_submissions_fragment with UserSearchBindingImpl.
            case 259:
                if (!"layout/survey_submissions_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for survey_submissions_fragment is invalid. Received: ", tag));
                }
                return new UserSearchBindingImpl(component, view);
            // Index 260 yields SurveyItemBinding.
            case 260:
                if (!"layout/survey_submitted_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for survey_submitted_fragment is invalid. Received: ", tag));
                }
                return new SurveyItemBinding(component, view);
            case 261:
                if (!"layout/survey_thumbnail_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for survey_thumbnail_item is invalid. Received: ", tag));
                }
                return new SurveyThumbnailItemBinding(component, view);
            // Index 262 yields ContainerItemBinding, while index 87 builds ContainerBindingImpl.
            case 262:
                if (!"layout/tab_child_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for tab_child_item is invalid. Received: ", tag));
                }
                return new ContainerItemBinding(component, view);
            // Index 263 yields ExpandableItemBinding.
            case 263:
                if (!"layout/tab_group_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for tab_group_item is invalid. Received: ", tag));
                }
                return new ExpandableItemBinding(component, view);
            // Index 264 builds TagItemBinding and index 269 builds TagItemBindingImpl, for the
            // date and multi-select tag items.
            case 264:
                if (!"layout/tag_date_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for tag_date_item is invalid. Received: ", tag));
                }
                return new TagItemBinding(component, view);
            // Index 265 yields TextOnlyBinding.
            case 265:
                if (!"layout/tag_header_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for tag_header_item is invalid. Received: ", tag));
                }
                return new TextOnlyBinding(component, view);
            case 266:
                if (!"layout/tag_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for tag_layout is invalid. Received: ", tag));
                }
                return new TagLayoutBinding(component, view);
            // Index 267 pairs tag_location_fragment with LinearContainerBinding.
            case 267:
                if (!"layout/tag_location_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for tag_location_fragment is invalid. Received: ", tag));
                }
                return new LinearContainerBinding(component, view);
            case 268:
                if (!"layout/tag_location_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for tag_location_item is invalid. Received: ", tag));
                }
                return new TagLocationItemBinding(component, view);
            case 269:
                if (!"layout/tag_multi_select_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for tag_multi_select_item is invalid. Received: ", tag));
                }
                return new TagItemBindingImpl(component, view);
            case 270:
                if (!"layout/tag_single_select_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for tag_single_select_item is invalid. Received: ", tag));
                }
                return new TagSingleSelectItemBindingImpl(component, view);
            case 271:
                if (!"layout/tag_text_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for tag_text_item is invalid. Received: ", tag));
                }
                return new TagTextItemBinding(component, view);
            // Index 272 builds MediaUploadListBindingImpl, the counterpart of
            // MediaUploadListBinding at index 39.
            case 272:
                if (!"layout/technical_assistance_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for technical_assistance_fragment is invalid. Received: ", tag));
                }
                return new MediaUploadListBindingImpl(component, view);
            // Index 273 yields SingleFieldBinding.
            case 273:
                if (!"layout/text_input_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for text_input_item is invalid. Received: ", tag));
                }
                return new SingleFieldBinding(component, view);
            // Indices 274 and 275, the two toolbar buttons, get ButtonItemBinding and
            // ColoredButtonFooterBinding.
            case 274:
                if (!"layout/toolbar_rounded_button_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for toolbar_rounded_button is invalid. Received: ", tag));
                }
                return new ButtonItemBinding(component, view);
            case 275:
                if (!"layout/toolbar_solid_button_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for toolbar_solid_button is invalid. Received: ", tag));
                }
                return new ColoredButtonFooterBinding(component, view);
            // Index 276 yields TutorialBinding.
            case 276:
                if (!"layout/tutorial_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for tutorial_fragment is invalid. Received: ", tag));
                }
                return new TutorialBinding(component, view);
            // Index 277 pairs unarchive_topic_fragment with ListDialogBinding.
            case 277:
                if (!"layout/unarchive_topic_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for unarchive_topic_fragment is invalid. Received: ", tag));
                }
                return new ListDialogBinding(component, view);
            // Indices 278 to 283 are the update field items and get FieldBinding,
            // FieldItemBinding, FormFieldBinding, UpdateFieldIntegerItemBinding,
            // FieldItemBindingImpl and UpdateFieldTextItemBinding in that order.
            case 278:
                if (!"layout/update_field_boolean_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for update_field_boolean_item is invalid. Received: ", tag));
                }
                return new FieldBinding(component, view);
            case 279:
                if (!"layout/update_field_combo_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for update_field_combo_item is invalid. Received: ", tag));
                }
                return new FieldItemBinding(component, view);
            case 280:
                if (!"layout/update_field_date_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for update_field_date_item is invalid. Received: ", tag));
                }
                return new FormFieldBinding(component, view);
            case 281:
                if (!"layout/update_field_integer_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for update_field_integer_item is invalid. Received: ", tag));
                }
                return new UpdateFieldIntegerItemBinding(component, view);
            case 282:
                if (!"layout/update_field_text_area_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for update_field_text_area_item is invalid. Received: ", tag));
                }
                return new FieldItemBindingImpl(component, view);
            case 283:
                if (!"layout/update_field_text_item_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for update_field_text_item is invalid. Received: ", tag));
                }
                return new UpdateFieldTextItemBinding(component, view);
            // Index 284 is the highest index in layoutIds and the last case; its tag is one of the
            // two LayoutTagMap adds singly at the end.
            case 284:
                if (!"layout/video_conference_started_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(AppStrings.concatObject("The tag for video_conference_started_layout is invalid. Received: ", tag));
                }
                return new VideoConferenceStartedLayoutBinding(component, view);
            // Null for any index in this block that has no case.
            default:
                return null;
        }
    }

    // Maps layout tags to layout resource ids.
    public static class LayoutTagMap {
        /**
         * The initial capacity of 285 matches the tags passed in below: 284 layouts plus the extra
         * landscape tag for activity_video_player. Keys are full tag strings and values are boxed
         * R.layout ids, so two keys can share a value, as the two video player tags do.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(285);

        static {
            // Each putFourInts call is handed the map and four layout-id and tag pairs, here the
            // layouts numbered 1 to 4 in layoutIds; the first id comes before the map, and each
            // later pair is given id first and tag second. Sixty-nine such calls pass 276 pairs
            // and nine direct puts add the rest, 285 tags in all.
            AppStrings.putFourInts(R.layout.account_settings_field_item, layoutTags, "layout/account_settings_field_item_0", R.layout.account_settings_header_item, "layout/account_settings_header_item_0", R.layout.activity_add_announcement, "layout/activity_add_announcement_0", R.layout.activity_add_book_page, "layout/activity_add_book_page_0");
            // Layouts 5 to 8; each tag string here must equal, character for character, the
            // literal that the case for the same index compares against.
            AppStrings.putFourInts(R.layout.activity_alerts, layoutTags, "layout/activity_alerts_0", R.layout.activity_announcement_details, "layout/activity_announcement_details_0", R.layout.activity_api_error, "layout/activity_api_error_0", R.layout.activity_assessment_answer_controller, "layout/activity_assessment_answer_controller_0");
            // Layouts 9 to 12.
            AppStrings.putFourInts(R.layout.activity_assessment_details, layoutTags, "layout/activity_assessment_details_0", R.layout.activity_base_content, "layout/activity_base_content_0", R.layout.activity_book_contents, "layout/activity_book_contents_0", R.layout.activity_book_navigation, "layout/activity_book_navigation_0");
            // Layouts 13 to 16.
            AppStrings.putFourInts(R.layout.activity_book_poster, layoutTags, "layout/activity_book_poster_0", R.layout.activity_chat_controller, "layout/activity_chat_controller_0", R.layout.activity_community_create_topic, "layout/activity_community_create_topic_0", R.layout.activity_deep_linking, "layout/activity_deep_linking_0");
            // Layouts 17 to 20.
            AppStrings.putFourInts(R.layout.activity_eula, layoutTags, "layout/activity_eula_0", R.layout.activity_launcher, "layout/activity_launcher_0", R.layout.activity_library, "layout/activity_library_0", R.layout.activity_live_conference, "layout/activity_live_conference_0");
            // Layouts 21 to 24.
            AppStrings.putFourInts(R.layout.activity_login_account, layoutTags, "layout/activity_login_account_0", R.layout.activity_login_site, "layout/activity_login_site_0", R.layout.activity_navigation, "layout/activity_navigation_0", R.layout.activity_paypal, "layout/activity_paypal_0");
            // Layouts 25 to 28.
            AppStrings.putFourInts(R.layout.activity_permission, layoutTags, "layout/activity_permission_0", R.layout.activity_record_video, "layout/activity_record_video_0", R.layout.activity_scheduled_event, "layout/activity_scheduled_event_0", R.layout.activity_search, "layout/activity_search_0");
            // Layouts 29 to 32; the groups of four stop after this call and resume at layout 39.
            AppStrings.putFourInts(R.layout.activity_site_selection, layoutTags, "layout/activity_site_selection_0", R.layout.activity_startup, "layout/activity_startup_0", R.layout.activity_storage_navigation, "layout/activity_storage_navigation_0", R.layout.activity_survey_answer_controller, "layout/activity_survey_answer_controller_0");
            // Layouts 33 to 35 are put one by one, keeping the same layout order as layoutIds.
            layoutTags.put("layout/activity_technical_assistance_0", R.layout.activity_technical_assistance);
            layoutTags.put("layout/activity_title_settings_0", R.layout.activity_title_settings);
            layoutTags.put("layout/activity_video_conference_0", R.layout.activity_video_conference);
            // The id is boxed once and reused, so both orientation tags map to the same Integer
            // value.
            Integer tmpVal = R.layout.activity_video_player;
            // Both tags give the same id through getLayoutId, and getDataBinder then tells the
            // orientations apart by the tag itself.
            layoutTags.put("layout-land/activity_video_player_0", tmpVal);
            layoutTags.put("layout/activity_video_player_0", tmpVal);
            // Layouts 37 and 38 are also put singly, after which the groups of four resume.
            layoutTags.put("layout/activity_voucher_0", R.layout.activity_voucher);
            layoutTags.put("layout/add_announcement_fragment_0", R.layout.add_announcement_fragment);
            // Layouts 39 to 42; from here the 61 calls of four cover 61 × 4 = 244 layouts, 39
            // through 282.
            AppStrings.putFourInts(R.layout.add_book_page_fragment, layoutTags, "layout/add_book_page_fragment_0", R.layout.add_storage_item_fragment, "layout/add_storage_item_fragment_0", R.layout.alert_badge_layout, "layout/alert_badge_layout_0", R.layout.alert_item, "layout/alert_item_0");
            // Layouts 43 to 46.
            AppStrings.putFourInts(R.layout.announcement_detail_layout, layoutTags, "layout/announcement_detail_layout_0", R.layout.announcement_fragment, "layout/announcement_fragment_0", R.layout.answer_question_upload_image_item, "layout/answer_question_upload_image_item_0", R.layout.assessment_answer_question_fragment, "layout/assessment_answer_question_fragment_0");
            // Layouts 47 to 50, which end exactly where getDataBinder's first inline block ends.
            AppStrings.putFourInts(R.layout.assessment_answer_question_next_item, layoutTags, "layout/assessment_answer_question_next_item_0", R.layout.assessment_answer_question_submit_item, "layout/assessment_answer_question_submit_item_0", R.layout.assessment_answer_question_upload_file_item, "layout/assessment_answer_question_upload_file_item_0", R.layout.assessment_answer_question_upload_video_item, "layout/assessment_answer_question_upload_video_item_0");
            // Layouts 51 to 54, the start of the second inline block.
            AppStrings.putFourInts(R.layout.assessment_complete_single_selection_item, layoutTags, "layout/assessment_complete_single_selection_item_0", R.layout.assessment_detail_fragment, "layout/assessment_detail_fragment_0", R.layout.assessment_detail_header_item, "layout/assessment_detail_header_item_0", R.layout.assessment_detail_information_item, "layout/assessment_detail_information_item_0");
            AppStrings.putFourInts(R.layout.assessment_detail_payment_header_item, layoutTags, "layout/assessment_detail_payment_header_item_0", R.layout.assessment_discussion_board_settings_fragment, "layout/assessment_discussion_board_settings_fragment_0", R.layout.assessment_editable_image_thumbnail_item, "layout/assessment_editable_image_thumbnail_item_0", R.layout.assessment_editable_video_thumbnail_item, "layout/assessment_editable_video_thumbnail_item_0");
            AppStrings.putFourInts(R.layout.assessment_fragment, layoutTags, "layout/assessment_fragment_0", R.layout.assessment_heading_section_item, "layout/assessment_heading_section_item_0", R.layout.assessment_link_section_item, "layout/assessment_link_section_item_0", R.layout.assessment_question_attachment_item, "layout/assessment_question_attachment_item_0");
            AppStrings.putFourInts(R.layout.assessment_question_embededd_pdf_item, layoutTags, "layout/assessment_question_embededd_pdf_item_0", R.layout.assessment_question_feedback_item, "layout/assessment_question_feedback_item_0", R.layout.assessment_question_file_section_item, "layout/assessment_question_file_section_item_0", R.layout.assessment_question_image_section_item, "layout/assessment_question_image_section_item_0");
            // Layouts 67 to 70.
            AppStrings.putFourInts(R.layout.assessment_question_label_item, layoutTags, "layout/assessment_question_label_item_0", R.layout.assessment_question_multiple_choice_list, "layout/assessment_question_multiple_choice_list_0", R.layout.assessment_question_single_selection_item, "layout/assessment_question_single_selection_item_0", R.layout.assessment_question_video_section_item, "layout/assessment_question_video_section_item_0");
            AppStrings.putFourInts(R.layout.assessment_submitted_fragment, layoutTags, "layout/assessment_submitted_fragment_0", R.layout.assessment_text_input, "layout/assessment_text_input_0", R.layout.assessment_text_section_item, "layout/assessment_text_section_item_0", R.layout.audio_requested_dialog_fragment, "layout/audio_requested_dialog_fragment_0");
            // Layouts 75 to 78, beginning with "layout/base_0" for the layout named base.
            AppStrings.putFourInts(R.layout.base, layoutTags, "layout/base_0", R.layout.basic_list_dialog_fragment, "layout/basic_list_dialog_fragment_0", R.layout.basic_list_fragment, "layout/basic_list_fragment_0", R.layout.book_contents_fragment, "layout/book_contents_fragment_0");
            AppStrings.putFourInts(R.layout.book_contents_page_grid_item, layoutTags, "layout/book_contents_page_grid_item_0", R.layout.book_contents_page_item, "layout/book_contents_page_item_0", R.layout.book_contents_page_list_compact_item, "layout/book_contents_page_list_compact_item_0", R.layout.book_contents_page_list_default_item, "layout/book_contents_page_list_default_item_0");
            AppStrings.putFourInts(R.layout.book_contents_tree_chapter_item, layoutTags, "layout/book_contents_tree_chapter_item_0", R.layout.book_contents_tree_page_item, "layout/book_contents_tree_page_item_0", R.layout.book_page_detail_layout, "layout/book_page_detail_layout_0", R.layout.bottom_sheet_books, "layout/bottom_sheet_books_0");
            // Layouts 87 to 90.
            AppStrings.putFourInts(R.layout.breadcrumb_divider, layoutTags, "layout/breadcrumb_divider_0", R.layout.breadcrumb_item, "layout/breadcrumb_item_0", R.layout.change_password_fragment, "layout/change_password_fragment_0", R.layout.chat_fragment, "layout/chat_fragment_0");
            AppStrings.putFourInts(R.layout.chat_home_child_group_item, layoutTags, "layout/chat_home_child_group_item_0", R.layout.chat_home_child_group_item_variant, "layout/chat_home_child_group_item_variant_0", R.layout.chat_home_child_item, "layout/chat_home_child_item_0", R.layout.chat_home_child_sublist_item, "layout/chat_home_child_sublist_item_0");
            AppStrings.putFourInts(R.layout.chat_home_group_item, layoutTags, "layout/chat_home_group_item_0", R.layout.chat_mention_item, "layout/chat_mention_item_0", R.layout.chat_message_code_item, "layout/chat_message_code_item_0", R.layout.chat_message_conference_item, "layout/chat_message_conference_item_0");
            // Layouts 99 to 102; this group straddles the boundary between the inline blocks and
            // bindLayouts101To150, since the groups of four here do not line up with the blocks of
            // fifty used for dispatch.
            AppStrings.putFourInts(R.layout.chat_message_date_item, layoutTags, "layout/chat_message_date_item_0", R.layout.chat_message_email_item, "layout/chat_message_email_item_0", R.layout.chat_message_emote_item, "layout/chat_message_emote_item_0", R.layout.chat_message_event_item, "layout/chat_message_event_item_0");
            AppStrings.putFourInts(R.layout.chat_message_file_thumbnail, layoutTags, "layout/chat_message_file_thumbnail_0", R.layout.chat_message_footer_item, "layout/chat_message_footer_item_0", R.layout.chat_message_item, "layout/chat_message_item_0", R.layout.chat_message_quote_item, "layout/chat_message_quote_item_0");
            AppStrings.putFourInts(R.layout.chat_messages_fragment, layoutTags, "layout/chat_messages_fragment_0", R.layout.chat_settings_fragment, "layout/chat_settings_fragment_0", R.layout.colored_button_view, "layout/colored_button_view_0", R.layout.community_create_topic_fragment, "layout/community_create_topic_fragment_0");
            AppStrings.putFourInts(R.layout.community_members_header_item, layoutTags, "layout/community_members_header_item_0", R.layout.community_members_item, "layout/community_members_item_0", R.layout.community_topic_attachment_item, "layout/community_topic_attachment_item_0", R.layout.community_topic_date_item, "layout/community_topic_date_item_0");
            // Layouts 115 to 118, including the two conference items at 116 and 117.
            AppStrings.putFourInts(R.layout.community_topic_message_code, layoutTags, "layout/community_topic_message_code_0", R.layout.community_topic_message_conference_ended_item, "layout/community_topic_message_conference_ended_item_0", R.layout.community_topic_message_conference_started_item, "layout/community_topic_message_conference_started_item_0", R.layout.community_topic_message_email, "layout/community_topic_message_email_0");
            AppStrings.putFourInts(R.layout.community_topic_message_emote, layoutTags, "layout/community_topic_message_emote_0", R.layout.community_topic_message_event, "layout/community_topic_message_event_0", R.layout.community_topic_message_item, "layout/community_topic_message_item_0", R.layout.community_topic_message_quote, "layout/community_topic_message_quote_0");
            AppStrings.putFourInts(R.layout.contact_field_header_item, layoutTags, "layout/contact_field_header_item_0", R.layout.contact_field_item, "layout/contact_field_item_0", R.layout.contact_group_item, "layout/contact_group_item_0", R.layout.contact_settings_fragment, "layout/contact_settings_fragment_0");
            // Layouts 127 to 130.
            AppStrings.putFourInts(R.layout.contact_shared_field_item, layoutTags, "layout/contact_shared_field_item_0", R.layout.contact_shared_fragment, "layout/contact_shared_fragment_0", R.layout.contact_shared_group_item, "layout/contact_shared_group_item_0", R.layout.contact_shared_topic_item, "layout/contact_shared_topic_item_0");
            AppStrings.putFourInts(R.layout.contact_user_item, layoutTags, "layout/contact_user_item_0", R.layout.contacts_fragment, "layout/contacts_fragment_0", R.layout.content_discussion_settings_fragment, "layout/content_discussion_settings_fragment_0", R.layout.discussion_board_member_item, "layout/discussion_board_member_item_0");
            AppStrings.putFourInts(R.layout.discussion_board_members_header_item, layoutTags, "layout/discussion_board_members_header_item_0", R.layout.editable_image_thumbnail, "layout/editable_image_thumbnail_0", R.layout.editable_video_thumbnail, "layout/editable_video_thumbnail_0", R.layout.exo_player_video_view, "layout/exo_player_video_view_0");
            AppStrings.putFourInts(R.layout.file_attachment_item, layoutTags, "layout/file_attachment_item_0", R.layout.forgot_password_fragment, "layout/forgot_password_fragment_0", R.layout.image_gif_viewer, "layout/image_gif_viewer_0", R.layout.image_viewer, "layout/image_viewer_0");
            AppStrings.putFourInts(R.layout.image_viewer_pager, layoutTags, "layout/image_viewer_pager_0", R.layout.item_add_announcement_target, "layout/item_add_announcement_target_0", R.layout.item_add_announcement_title, "layout/item_add_announcement_title_0", R.layout.item_add_book_page_chapter, "layout/item_add_book_page_chapter_0");
            // Layouts 147 to 150, the last of bindLayouts101To150's range.
            AppStrings.putFourInts(R.layout.item_add_book_page_content_discussion, layoutTags, "layout/item_add_book_page_content_discussion_0", R.layout.item_add_book_page_title, "layout/item_add_book_page_title_0", R.layout.item_add_section_content_media, "layout/item_add_section_content_media_0", R.layout.item_announcement, "layout/item_announcement_0");
            // Layouts 151 to 154, the first of bindLayouts151To200's range.
            AppStrings.putFourInts(R.layout.item_assessment, layoutTags, "layout/item_assessment_0", R.layout.item_assessment_complete_header, "layout/item_assessment_complete_header_0", R.layout.item_attachment, "layout/item_attachment_0", R.layout.item_full_divider, "layout/item_full_divider_0");
            AppStrings.putFourInts(R.layout.item_heading_section, layoutTags, "layout/item_heading_section_0", R.layout.item_section_content_attachment_section, "layout/item_section_content_attachment_section_0", R.layout.item_section_content_image_section, "layout/item_section_content_image_section_0", R.layout.item_section_content_link_section, "layout/item_section_content_link_section_0");
            AppStrings.putFourInts(R.layout.item_section_content_text_section, layoutTags, "layout/item_section_content_text_section_0", R.layout.item_section_content_video_section, "layout/item_section_content_video_section_0", R.layout.item_sections_embedded_pdf_section, "layout/item_sections_embedded_pdf_section_0", R.layout.item_sections_image_section, "layout/item_sections_image_section_0");
            AppStrings.putFourInts(R.layout.item_sections_link_section, layoutTags, "layout/item_sections_link_section_0", R.layout.item_sections_text_section, "layout/item_sections_text_section_0", R.layout.item_sections_video_section, "layout/item_sections_video_section_0", R.layout.item_storage_file, "layout/item_storage_file_0");
            // Layouts 167 to 170.
            AppStrings.putFourInts(R.layout.item_storage_image, layoutTags, "layout/item_storage_image_0", R.layout.item_storage_video, "layout/item_storage_video_0", R.layout.item_support_ticket_charge, "layout/item_support_ticket_charge_0", R.layout.item_support_ticket_free_question, "layout/item_support_ticket_free_question_0");
            AppStrings.putFourInts(R.layout.item_survey, layoutTags, "layout/item_survey_0", R.layout.item_survey_responses_chart_item, "layout/item_survey_responses_chart_item_0", R.layout.item_survey_responses_header, "layout/item_survey_responses_header_0", R.layout.item_survey_submissions_view_responses, "layout/item_survey_submissions_view_responses_0");
            AppStrings.putFourInts(R.layout.item_survey_tag, layoutTags, "layout/item_survey_tag_0", R.layout.item_technical_assistance_description, "layout/item_technical_assistance_description_0", R.layout.item_technical_assistance_email, "layout/item_technical_assistance_email_0", R.layout.item_technical_assistance_upload_media, "layout/item_technical_assistance_upload_media_0");
            // Layouts 179 to 182.
            AppStrings.putFourInts(R.layout.item_video_player_transcript, layoutTags, "layout/item_video_player_transcript_0", R.layout.item_video_player_transcript_heading, "layout/item_video_player_transcript_heading_0", R.layout.item_video_timeclip_section, "layout/item_video_timeclip_section_0", R.layout.library_home_fragment, "layout/library_home_fragment_0");
            AppStrings.putFourInts(R.layout.library_options_account_item, layoutTags, "layout/library_options_account_item_0", R.layout.library_options_add_account_item, "layout/library_options_add_account_item_0", R.layout.library_options_fragment, "layout/library_options_fragment_0", R.layout.library_options_heading_item, "layout/library_options_heading_item_0");
            AppStrings.putFourInts(R.layout.library_options_logout_item, layoutTags, "layout/library_options_logout_item_0", R.layout.library_options_subheading_item, "layout/library_options_subheading_item_0", R.layout.library_settings_fragment, "layout/library_settings_fragment_0", R.layout.library_shelf_item, "layout/library_shelf_item_0");
            // Layouts 191 to 194.
            AppStrings.putFourInts(R.layout.library_title_item, layoutTags, "layout/library_title_item_0", R.layout.list_item, "layout/list_item_0", R.layout.live_assessment_member_item, "layout/live_assessment_member_item_0", R.layout.live_assessment_members_header_item, "layout/live_assessment_members_header_item_0");
            AppStrings.putFourInts(R.layout.login_complete_fragment, layoutTags, "layout/login_complete_fragment_0", R.layout.login_create_account_fragment, "layout/login_create_account_fragment_0", R.layout.login_request_access_fragment, "layout/login_request_access_fragment_0", R.layout.maintenance_mode, "layout/maintenance_mode_0");
            // Layouts 199 to 202, another group that spans two dispatch blocks, 199 and 200 in
            // bindLayouts151To200 and 201 and 202 in bindLayouts201To250.
            AppStrings.putFourInts(R.layout.media_footer_layout, layoutTags, "layout/media_footer_layout_0", R.layout.media_image_thumbnail, "layout/media_image_thumbnail_0", R.layout.media_link_thumbnail, "layout/media_link_thumbnail_0", R.layout.media_ready_dialog_fragment, "layout/media_ready_dialog_fragment_0");
            AppStrings.putFourInts(R.layout.media_upload_progress_layout, layoutTags, "layout/media_upload_progress_layout_0", R.layout.media_video_thumbnail, "layout/media_video_thumbnail_0", R.layout.move_topic_fragment, "layout/move_topic_fragment_0", R.layout.multi_selection_item, "layout/multi_selection_item_0");
            AppStrings.putFourInts(R.layout.my_storage_fragment, layoutTags, "layout/my_storage_fragment_0", R.layout.navigation_view, "layout/navigation_view_0", R.layout.organize_library_header_item, "layout/organize_library_header_item_0", R.layout.organize_library_item, "layout/organize_library_item_0");
            AppStrings.putFourInts(R.layout.pathway_child_item, layoutTags, "layout/pathway_child_item_0", R.layout.pathway_controller_fragment, "layout/pathway_controller_fragment_0", R.layout.pathway_group_item, "layout/pathway_group_item_0", R.layout.pathway_home_fragment, "layout/pathway_home_fragment_0");
            // Layouts 215 to 218.
            AppStrings.putFourInts(R.layout.pathway_settings_fragment, layoutTags, "layout/pathway_settings_fragment_0", R.layout.qr_code_scan_confirm_fragment, "layout/qr_code_scan_confirm_fragment_0", R.layout.recent_search_item, "layout/recent_search_item_0", R.layout.record_audio_dialog, "layout/record_audio_dialog_0");
            AppStrings.putFourInts(R.layout.recycler_view_pagination_footer_item, layoutTags, "layout/recycler_view_pagination_footer_item_0", R.layout.scheduled_event_layout, "layout/scheduled_event_layout_0", R.layout.search_add_filter_item, "layout/search_add_filter_item_0", R.layout.search_filter_options_fragment, "layout/search_filter_options_fragment_0");
            // Layouts 223 to 226, where search_result_item and search_results_fragment are
            // separate keys that differ by one character.
            AppStrings.putFourInts(R.layout.search_history_fragment, layoutTags, "layout/search_history_fragment_0", R.layout.search_recent_searches_item, "layout/search_recent_searches_item_0", R.layout.search_result_item, "layout/search_result_item_0", R.layout.search_results_fragment, "layout/search_results_fragment_0");
            AppStrings.putFourInts(R.layout.search_toolbar_layout, layoutTags, "layout/search_toolbar_layout_0", R.layout.select_book_item, "layout/select_book_item_0", R.layout.select_books_fragment, "layout/select_books_fragment_0", R.layout.select_community_folder_fragment, "layout/select_community_folder_fragment_0");
            AppStrings.putFourInts(R.layout.select_community_member_item, layoutTags, "layout/select_community_member_item_0", R.layout.select_community_members_fragment, "layout/select_community_members_fragment_0", R.layout.select_contact_field_combo_item_fragment, "layout/select_contact_field_combo_item_fragment_0", R.layout.select_date_filter_options_fragment, "layout/select_date_filter_options_fragment_0");
            // Layouts 235 to 238.
            AppStrings.putFourInts(R.layout.select_extensions_fragment, layoutTags, "layout/select_extensions_fragment_0", R.layout.select_page_chapter_fragment, "layout/select_page_chapter_fragment_0", R.layout.select_single_user_item, "layout/select_single_user_item_0", R.layout.select_storage_folder_fragment, "layout/select_storage_folder_fragment_0");
            AppStrings.putFourInts(R.layout.select_storage_item_fragment, layoutTags, "layout/select_storage_item_fragment_0", R.layout.signup_survey_fragment, "layout/signup_survey_fragment_0", R.layout.simple_text_input_fragment, "layout/simple_text_input_fragment_0", R.layout.single_selection_dialog_fragment, "layout/single_selection_dialog_fragment_0");
            AppStrings.putFourInts(R.layout.single_selection_item, layoutTags, "layout/single_selection_item_0", R.layout.site_profile_field_registration_fragment, "layout/site_profile_field_registration_fragment_0", R.layout.site_selection_fragment, "layout/site_selection_fragment_0", R.layout.site_selection_item, "layout/site_selection_item_0");
            // Layouts 247 to 250, the last of bindLayouts201To250's range.
            AppStrings.putFourInts(R.layout.storage_folder_item_grid, layoutTags, "layout/storage_folder_item_grid_0", R.layout.storage_fragment, "layout/storage_fragment_0", R.layout.storage_selection_item, "layout/storage_selection_item_0", R.layout.support_create_ticket_fragment, "layout/support_create_ticket_fragment_0");
            // Layouts 251 to 254, the first of the last dispatch block.
            AppStrings.putFourInts(R.layout.support_home_fragment, layoutTags, "layout/support_home_fragment_0", R.layout.support_settings_fragment, "layout/support_settings_fragment_0", R.layout.support_topic_item, "layout/support_topic_item_0", R.layout.survey_answer_question_fragment, "layout/survey_answer_question_fragment_0");
            AppStrings.putFourInts(R.layout.survey_answer_question_submit_item, layoutTags, "layout/survey_answer_question_submit_item_0", R.layout.survey_detail_header_item, "layout/survey_detail_header_item_0", R.layout.survey_detail_information_item, "layout/survey_detail_information_item_0", R.layout.survey_fragment, "layout/survey_fragment_0");
            AppStrings.putFourInts(R.layout.survey_submissions_fragment, layoutTags, "layout/survey_submissions_fragment_0", R.layout.survey_submitted_fragment, "layout/survey_submitted_fragment_0", R.layout.survey_thumbnail_item, "layout/survey_thumbnail_item_0", R.layout.tab_child_item, "layout/tab_child_item_0");
            // Layouts 263 to 266.
            AppStrings.putFourInts(R.layout.tab_group_item, layoutTags, "layout/tab_group_item_0", R.layout.tag_date_item, "layout/tag_date_item_0", R.layout.tag_header_item, "layout/tag_header_item_0", R.layout.tag_layout, "layout/tag_layout_0");
            AppStrings.putFourInts(R.layout.tag_location_fragment, layoutTags, "layout/tag_location_fragment_0", R.layout.tag_location_item, "layout/tag_location_item_0", R.layout.tag_multi_select_item, "layout/tag_multi_select_item_0", R.layout.tag_single_select_item, "layout/tag_single_select_item_0");
            // Layouts 271 to 274.
            AppStrings.putFourInts(R.layout.tag_text_item, layoutTags, "layout/tag_text_item_0", R.layout.technical_assistance_fragment, "layout/technical_assistance_fragment_0", R.layout.text_input_item, "layout/text_input_item_0", R.layout.toolbar_rounded_button, "layout/toolbar_rounded_button_0");
            // Layouts 275 to 278.
            AppStrings.putFourInts(R.layout.toolbar_solid_button, layoutTags, "layout/toolbar_solid_button_0", R.layout.tutorial_fragment, "layout/tutorial_fragment_0", R.layout.unarchive_topic_fragment, "layout/unarchive_topic_fragment_0", R.layout.update_field_boolean_item, "layout/update_field_boolean_item_0");
            // Layouts 279 to 282, the last full group of four.
            AppStrings.putFourInts(R.layout.update_field_combo_item, layoutTags, "layout/update_field_combo_item_0", R.layout.update_field_date_item, "layout/update_field_date_item_0", R.layout.update_field_integer_item, "layout/update_field_integer_item_0", R.layout.update_field_text_area_item, "layout/update_field_text_area_item_0");
            // The groups from layout 39 end at 282, so layouts 283 and 284 are put singly to
            // complete the 284 layouts of layoutIds.
            layoutTags.put("layout/update_field_text_item_0", R.layout.update_field_text_item);
            layoutTags.put("layout/video_conference_started_layout_0", R.layout.video_conference_started_layout);
        }
    }
}
