package com.solvoto.devel.model.delegate;

/**
 * Adds no fields or methods to BaseAdapterDelegateModel; only its class differs.
 */
public class SubmitQuestionAdapterDelegateModel extends BaseAdapterDelegateModel
{
}
