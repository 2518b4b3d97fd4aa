/*
 * Binds a card item: mapBindings fills a four-slot array from the root, slots 1 to 3 (container
 * layout, name, overflow) go to StorageFolderItemGridBinding in that order, and slot 0 becomes the
 * card view. Construction tags the root with this binding and calls invalidateAll, which sets the
 * dirty flag to 1 and requests a rebind. No variables or observed fields exist, so executeBindings
 * only resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class ItemCardBinding extends StorageFolderItemGridBinding {

	public static final SparseIntArray viewIndexes = new SparseIntArray();

	public long mDirtyFlags = -1L;

	public final CardView cardView;

	static {
		viewIndexes.put(R.id.container_layout, 1);
		viewIndexes.put(R.id.name, 2);
		viewIndexes.put(R.id.overflow, 3);
	}

	public ItemCardBinding(DataBindingComponent dataBindingComponent, View root) {
		// Four slots hold the card at 0 plus the three ids mapped above; null means no included
		// layouts.
		this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, null, viewIndexes));
	}

	private ItemCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
		super(dataBindingComponent, root, 0,
				((RelativeLayout) views[1]),
				((TextView) views[2]),
				((RelativeLayout) views[3]));

		cardView = (((CardView) views[0]));
		cardView.setTag(null);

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
		// Returns true for any variable id without storing anything.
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
