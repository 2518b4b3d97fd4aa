package com.solvoto.devel.model.delegate;

/**
 * Adapter item model with no data; only its class tells it apart.
 */
public class QuestionUploadFileDelegateModel extends BaseAdapterDelegateModel
{
    public QuestionUploadFileDelegateModel()
    {
    }
}
