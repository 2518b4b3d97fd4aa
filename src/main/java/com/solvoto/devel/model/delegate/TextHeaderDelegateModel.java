package com.solvoto.devel.model.delegate;

/**
 * Holds one header string for an adapter item. StorageFolderHeadingDelegateModel and
 * StorageItemHeadingDelegateModel build on it through super(header).
 */
public class TextHeaderDelegateModel extends BaseAdapterDelegateModel
{
    private String header;

    public TextHeaderDelegateModel(String header)
    {
        this.header = header;
    }

    public String getHeader()
    {
        return header;
    }
}
