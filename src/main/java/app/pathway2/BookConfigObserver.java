/*
 * Logs each book config emission. A non-null config makes the controller check whether the book
 * and topic requests have both succeeded, and open the conversation if so.
 */
package app.pathway2;

import com.solvoto.devel.database.model.BookConfig;

import androidx.lifecycle.Observer;

public final class BookConfigObserver implements Observer
{
    public final PathwayControllerFragment controller;

    @Override public final void onChanged(Object value)
    {
        PathwayControllerFragment controller = this.controller;
        BookConfig config = (BookConfig)value;
        timber.log.Timber.d("onBookConfig", new Object[0]);
        if (config != null)
        {
            controller.loadIfReady();
        }
    }

    public BookConfigObserver(PathwayControllerFragment controller)
    {
        this.controller = controller;
    }
}
