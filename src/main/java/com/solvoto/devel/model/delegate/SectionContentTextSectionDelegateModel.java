/*
 * Holds a section id, its body as an HTML string and a margin value for a text section item. Two
 * constructors fill these, and the margin is the only field with a default.
 */
package com.solvoto.devel.model.delegate;

public class SectionContentTextSectionDelegateModel extends BaseAdapterDelegateModel
{
    private String sectionBodyHtml;
    private int sectionId;
    private int marginInDp;

    public SectionContentTextSectionDelegateModel(int sectionId, String sectionBodyHtml)
    {
        this.sectionId = sectionId;
        this.sectionBodyHtml = sectionBodyHtml;
        // The two-argument form fixes the margin at 32; for example, (7, html) gives sectionId 7
        // and margin 32.
        this.marginInDp = 32;
    }

    /**
     * Takes the margin as passed, with no range check, so 0 or a negative value is kept as is.
     */
    public SectionContentTextSectionDelegateModel(int sectionId, String sectionBodyHtml, int marginInDp)
    {
        this.sectionId = sectionId;
        this.sectionBodyHtml = sectionBodyHtml;
        this.marginInDp = marginInDp;
    }

    public int getMarginInDp()
    {
        return marginInDp;
    }

    public String getSectionBodyHtml()
    {
        return sectionBodyHtml;
    }

    public int getSectionId()
    {
        return sectionId;
    }
}
