/*
 * LiveData observer that casts each emitted value to SectionContainer, logs it and stores it on
 * the owning SectionContainerFragment, then calls setupAdapter, so the adapter is rebuilt only
 * after the field already holds the new container.
 */
package app.attachment.ui;

import com.solvoto.devel.database.model.SectionContainer;

import androidx.lifecycle.Observer;

public final class SectionContainerObserver implements Observer {
    public final SectionContainerFragment fragment;

    public SectionContainerObserver(SectionContainerFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onChanged(Object it) {
        SectionContainerFragment fragment2 = this.fragment;
        SectionContainer sectionContainer = (SectionContainer) it;
        timber.log.Timber.d("onSectionContainer", new Object[0]);
        fragment2.sectionContainer = sectionContainer;
        fragment2.setupAdapter();
    }
}
