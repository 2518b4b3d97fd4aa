package com.solvoto.devel.model.delegate;

/**
 * Holds one int count for a charge item, set by the constructor.
 */
public class SupportTicketChargeDelegateModel extends BaseAdapterDelegateModel
{
    private int freeQuestionsRemaining;

    /**
     * Stores the count as given, with no check, so negative values are kept.
     */
    public SupportTicketChargeDelegateModel(int freeQuestionsRemaining)
    {
        this.freeQuestionsRemaining = freeQuestionsRemaining;
    }

    public int getFreeQuestionsRemaining()
    {
        return freeQuestionsRemaining;
    }
}
