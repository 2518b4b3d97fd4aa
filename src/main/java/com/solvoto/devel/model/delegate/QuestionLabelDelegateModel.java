package com.solvoto.devel.model.delegate;

/**
 * Holds one header string for an adapter item. It is set once in the constructor, read through
 * getHeaderText and returned as given, including null.
 */
public class QuestionLabelDelegateModel extends BaseAdapterDelegateModel
{
    private String headerText;

    public QuestionLabelDelegateModel(String headerText)
    {
        this.headerText = headerText;
    }

    public String getHeaderText()
    {
        return headerText;
    }
}
