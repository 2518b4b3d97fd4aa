package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Binding for a dialog with one included layout in slot 1 and six id-mapped views in slots 2 to 7.
 * Slot 0 is the root container.
 */
public class UpdateFieldDialogBinding extends RoundedItemBinding  {

    /**
     * The size 8 matches the slot count the public constructor passes to j.
     */
    public static final ViewDataBinding.c_2 INCLUDES = new ViewDataBinding.c_2(8);
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        INCLUDES.a(0, new String[]{"update_field_text_area_item"}, new int[]{1}, new int[]{R.layout.update_field_text_area_item});
        VIEWS_WITH_IDS.put(R.id.header_layout, 2);
        // This id resolves through the places library R class, so it must match the id on this
        // layout's title view.
        VIEWS_WITH_IDS.put(com.google.android.libraries.places.R.id.title, 3);
        VIEWS_WITH_IDS.put(R.id.close_layout, 4);
        VIEWS_WITH_IDS.put(R.id.footer_layout, 5);
        VIEWS_WITH_IDS.put(R.id.button_cancel, 6);
        VIEWS_WITH_IDS.put(R.id.button_ok, 7);
    }

    @Override
    public void b() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        textAreaItem.c();
    }
    public UpdateFieldDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, j(bindingComponent, root, 8, UpdateFieldDialogBinding.INCLUDES, UpdateFieldDialogBinding.VIEWS_WITH_IDS));
    }
    private UpdateFieldDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slots above, so bindings[1] must hold an EditFormBinding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (EditFormBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // This clears the plain tag only. The keyed R.id.dataBinding tag set below is stored
        // separately.
        this.container.setTag(null);
        // link the included layout's binding back to this one
        ViewDataBinding includedBinding = this.textAreaItem;
        if (includedBinding != null) {
            includedBinding.i = this;
        }
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void g() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // textAreaItem is dereferenced without a null check here, in b() and in f().
        textAreaItem.g();
        l();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (textAreaItem.f()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean m(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
