/*
 * Pairs a book id with a live-stream configuration object, each read and written through a plain
 * getter and setter with no checks.
 */
package com.solvoto.devel.model.socket;

import com.solvoto.devel.model.book.LiveStreamConfigHashModel;

public class SocketBookModel extends SocketCommandModel
{
    private int bookId;

    /**
     * Null until setLiveStreamConfig is called, since no constructor or initializer assigns it.
     */
    private LiveStreamConfigHashModel liveStreamConfig;

    public int getBookId()
    {
        return bookId;
    }

    public LiveStreamConfigHashModel getLiveStreamConfig()
    {
        return liveStreamConfig;
    }

    public void setBookId(int bookId)
    {
        this.bookId = bookId;
    }

    public void setLiveStreamConfig(LiveStreamConfigHashModel liveStreamConfig)
    {
        this.liveStreamConfig = liveStreamConfig;
    }
}
