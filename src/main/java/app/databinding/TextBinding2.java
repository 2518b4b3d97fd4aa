package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class TextBinding2 extends TextOnlyBinding {
    /**
     * All bits start set, so f() stays true until the first b().
     */
    public long dirtyFlags = -1;

    public TextBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // No id map is given and the count is 1, so slot 0 is the only slot, cast to the TextView
        // held in text.
        super(dataBindingComponent, root, 0, (TextView) ViewDataBinding.j(dataBindingComponent, root, 1, null, null)[0]);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void g() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        l();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean m(int variableId, Object variable) {
        return true;
    }

    @Override
    public void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
