/*
 * Row model holding only a final header string, with no message or config attached.
 */
package com.solvoto.devel.model.delegate;

public class ChatMessageDateHeaderDelegateModel extends BaseAdapterDelegateModel {
    private final String header;

    public ChatMessageDateHeaderDelegateModel(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }
}
