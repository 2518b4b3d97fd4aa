/*
 * Abstract binding for a row with a RelativeLayout and a TextView label; its constructor only
 * forwards the component, root and field count to ViewDataBinding and keeps no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AssessmentQuestionFileSectionItemBinding extends ViewDataBinding {

    public AssessmentQuestionFileSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layout
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
