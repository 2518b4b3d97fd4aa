package com.solvoto.devel.model.delegate;

/**
 * A text header, inherited from TextHeaderDelegateModel, that overrides the inherited span with a
 * constant 2.
 */
public class StorageItemHeadingDelegateModel extends TextHeaderDelegateModel
{
    public StorageItemHeadingDelegateModel(String header)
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
