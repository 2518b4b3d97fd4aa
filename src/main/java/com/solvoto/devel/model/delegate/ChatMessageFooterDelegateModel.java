/*
 * Row with no data of its own, carrying only the inherited id and span.
 */
package com.solvoto.devel.model.delegate;

public class ChatMessageFooterDelegateModel extends BaseAdapterDelegateModel {
    public ChatMessageFooterDelegateModel() {
        super();
    }
}
