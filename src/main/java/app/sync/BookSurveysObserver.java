/*
 * Passes each non-null book-surveys value it observes to a SaveBookSurveysTask on the disk-IO
 * executor, tagged with the book id given at construction; null values are ignored.
 */
package app.sync;

import androidx.lifecycle.Observer;
import app.storage.AppExecutors;
import com.solvoto.devel.model.book.BookSurveysModel;

public final class BookSurveysObserver implements Observer
{

	public final int  bookId;


	public BookSurveysObserver(final int id)
	{
		super();
		this.bookId = id;
	}

	
	@Override
	public final void onChanged(final Object t)
	{
        int id = this.bookId;
        BookSurveysModel bookSurveys = (BookSurveysModel)t;
		if (bookSurveys != null) { AppExecutors.getInstance().diskIO.execute(new SaveBookSurveysTask(id, bookSurveys)); }
    }
}
