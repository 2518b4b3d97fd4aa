/*
 * Abstract binding base with one label text view and a question-label model that is null until
 * assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.delegate.QuestionLabelDelegateModel;

abstract public class QuestionLabelBinding extends ViewDataBinding {

    /**
     * Public and non-final, so callers may replace it at any time.
     */
    public QuestionLabelDelegateModel model;

    public final TextView label;

    public QuestionLabelBinding(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

}
