/*
 * Describes a poster as a background image, a mobile variant of that image and a container of
 * sections. All three are plain mutable fields with matching getters and setters.
 */
package com.solvoto.devel.model.book;

public class BookPosterModel  {

    private AttachmentModel backgroundImage;

    /** The alternative version of the background image for mobile */
    private AttachmentModel mobileBackgroundImage;

    private SectionContainerModel sectionContainer;

    public AttachmentModel getBackgroundImage() {
        return backgroundImage;
    }

    /**
     * Returns the field as stored and does not fall back to backgroundImage when it is null, so
     * any fallback is up to callers.
     */
    public AttachmentModel getMobileBackgroundImage() {
        return mobileBackgroundImage;
    }

    public SectionContainerModel getSectionContainer() {
        return sectionContainer;
    }

    public void setBackgroundImage(AttachmentModel backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setMobileBackgroundImage(AttachmentModel mobileBackgroundImage) {
        this.mobileBackgroundImage = mobileBackgroundImage;
    }

    public void setSectionContainer(SectionContainerModel sectionContainer) {
        this.sectionContainer = sectionContainer;
    }
}
