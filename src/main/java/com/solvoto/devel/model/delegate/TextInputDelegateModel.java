package com.solvoto.devel.model.delegate;

/**
 * Holds a hint string and a text string for a text input item. Both are set once by the
 * constructor and returned as given, including null.
 */
public class TextInputDelegateModel extends BaseAdapterDelegateModel
{
    private String hintText;
    private String text;

    public TextInputDelegateModel(String hintText, String text)
    {
        this.hintText = hintText;
        this.text = text;
    }

    public String getHintText()
    {
        return hintText;
    }

    public String getText()
    {
        return text;
    }
}
