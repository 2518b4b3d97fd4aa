/*
 * On click, opens a community member picker dialog for the submissions fragment, passing the
 * fragment's book id and survey id as the book_id and community_id arguments.
 */
package app.survey.submission;

import android.os.Bundle;
import android.view.View;

import com.solvoto.devel.activity.survey.author.SurveySubmissionsActivity;

import app.dialogs.CommunityMemberSelectFragment;

public final class SubmissionsClickListener implements View.OnClickListener {
    public final SurveySubmissionsActivity.SubmissionsFragment fragment;

    public SubmissionsClickListener(SurveySubmissionsActivity.SubmissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int bookId = fragment.bookId;
        int communityId = fragment.surveyId;

        CommunityMemberSelectFragment select = new CommunityMemberSelectFragment();
        Bundle select_bundle = new Bundle();
        select_bundle.putInt("book_id", bookId);
        select_bundle.putInt("community_id", communityId);
        select.setArguments(select_bundle);
        // Setting this fragment as the target with request code 200 lets the picker report its
        // choice back to this fragment.
        select.setTargetFragment(fragment, 200);

        select.show(fragment.getParentFragmentManager(), CommunityMemberSelectFragment.TAG);
    }
}
