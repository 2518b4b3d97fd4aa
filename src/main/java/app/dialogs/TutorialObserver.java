/*
 * Fills TutorialFragment's views from each Tutorial the observed LiveData emits, but only while
 * the fragment is added and not detached. It stores the tutorial in the view model, binds a play
 * handler for it, shows or hides the header text, sets the title, and picks the media view by
 * attachment type. IMAGE shows the cover image, VIDEO shows the content layout with a thumbnail,
 * and anything else hides both.
 */
package app.dialogs;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.solvoto.devel.database.model.Tutorial;

public final class TutorialObserver implements Observer {
    public final TutorialFragment fragment;

    public TutorialObserver(TutorialFragment tutorialFragment) {
        this.fragment = tutorialFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TutorialFragment tutorialFragment = this.fragment;
        Tutorial tutorial = (Tutorial) obj;
        // Emissions that arrive while the fragment is not added, or is detached, are dropped
        // entirely, including the view model update.
        if (tutorialFragment.isAdded() && !tutorialFragment.isDetached()) {
            timber.log.Timber.d("onTutorial called", new Object[0]);
            tutorialFragment.viewModel.tutorial = tutorial;
            tutorialFragment.binding.videoPlay.setOnClickListener(new PlayTutorialClickListener(tutorialFragment, tutorial));
            if (!TextUtils.isEmpty(tutorial.getTextHeader())) {
                tutorialFragment.binding.descriptionText.setText(tutorial.getTextHeader());
                tutorialFragment.binding.descriptionText.setVisibility(0);
            } else {
                tutorialFragment.binding.descriptionText.setVisibility(8);
            }
            tutorialFragment.binding.titleText.setText(tutorial.getText());
            // Type matching ignores case, so values such as image or Image also take the
            // cover-image branch; a null attachment falls through to the case that hides both
            // views.
            if (tutorial.getAttachment() == null || !tutorial.getAttachment().getType().equalsIgnoreCase("IMAGE")) {
                if (tutorial.getAttachment() == null || !tutorial.getAttachment().getType().equalsIgnoreCase("VIDEO")) {
                    tutorialFragment.binding.coverImage.setVisibility(8);
                    tutorialFragment.binding.contentLayout.setVisibility(8);
                    return;
                }
                if (tutorial.getAttachment().getThumbnail() != null) {
                    Glide.with(tutorialFragment).load(tutorial.getAttachment().getThumbnail().getUrl()).into(tutorialFragment.binding.thumbImage);
                }
                tutorialFragment.binding.coverImage.setVisibility(8);
                tutorialFragment.binding.contentLayout.setVisibility(0);
                return;
            }
            Glide.with(tutorialFragment).load(tutorial.getAttachment().getUrl()).into(tutorialFragment.binding.coverImage);
            tutorialFragment.binding.coverImage.setVisibility(0);
            tutorialFragment.binding.contentLayout.setVisibility(8);
        }
    }
}
