/*
 * Binds a survey list item: mapBindings fills a four-slot array from the root. The private
 * constructor gives slots 1 to 3 to TextColoredButtonBinding and keeps slot 0 as the root layout,
 * then tags the root with this binding and marks it dirty. Having no variables, executeBindings
 * only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

public class SurveyItemBinding extends TextColoredButtonBinding {

	public static final SparseIntArray viewIndexes = new SparseIntArray();

	public long mDirtyFlags = -1L;

	public final LinearLayout rootLayout;

	static {
		viewIndexes.put(R.id.survey_name, 1);
		viewIndexes.put(R.id.completion, 2);
		viewIndexes.put(R.id.responses, 3);
	}

	public SurveyItemBinding(DataBindingComponent dataBindingComponent, View root) {
		this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, null, viewIndexes));
	}

	private SurveyItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
		// The superclass takes completion (2), the responses button (3) and the survey name (1),
		// in that order.
		super(dataBindingComponent, root, 0,
				((TextView) views[2]),
				((ColoredButtonView) views[3]),
				((TextView) views[1]));

		rootLayout = (((LinearLayout) views[0]));
		rootLayout.setTag(null);

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Reports true for any variable id without storing anything.
		boolean variableSet = true;

		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	//end
}
