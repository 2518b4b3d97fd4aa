package com.solvoto.devel.model.delegate;

/**
 * A text header, inherited from TextHeaderDelegateModel, that reports a span of 2 instead of the
 * span it would otherwise inherit.
 */
public class StorageFolderHeadingDelegateModel extends TextHeaderDelegateModel
{
    public StorageFolderHeadingDelegateModel(String header)
    {
        super(header);
    }

    /**
     * Returns 2 regardless of the header text.
     */
    @Override public int getSpan()
    {
        return 2;
    }
}
