/*
 * Abstract base class with no fields; subclasses implement c(), which returns an int, and three
 * methods that receive a ViewGroup.
 */
package d.z.a;

import android.database.DataSetObservable;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public PagerAdapter() {
        new DataSetObservable();
    }

    public abstract int c();

    public abstract void b(ViewGroup viewGroup);

    public abstract void a(ViewGroup viewGroup, int i, Object obj);

    public abstract void d(ViewGroup viewGroup);
}
