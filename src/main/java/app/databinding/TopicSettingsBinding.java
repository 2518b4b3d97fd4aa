/*
 * Concrete binding for a settings form whose ScrollView root holds thirty views. By id they fall
 * into title, description, invite members, notifications, move, unarchive, archive, leave and copy
 * sections of text, switches and ColoredButtonView buttons. It declares no variables, so it only
 * sets, reports and clears one dirty bit. The public constructor resolves 31 slots through
 * mapBindings. The private one passes thirty views to FormBinding in that class's parameter order,
 * keeps the root, tags it with this binding and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.solvoto.free_retrieve_prod_0000.R;

public class TopicSettingsBinding extends FormBinding {
  /**
   * Slots 1 to 30 are grouped by section, with each section's layout id first and then its
   * children; for example, move_topic_layout is 11 and its title, description and button are 12 to
   * 14.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, is set to 1 by invalidateAll during construction and returns to 0 after
   * executeBindings, at which point hasPendingBindings reports false.
   */
  public long mDirtyFlags = -1;

  public final ScrollView mboundView0;

  static {
    final SparseIntArray viewIdValues = new SparseIntArray();
    viewIdValues.put(R.id.title_layout, 1);
    // The title id is taken from the app's own R class too.
    viewIdValues.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 2);
    viewIdValues.put(R.id.description_layout, 3);
    viewIdValues.put(R.id.description, 4);
    viewIdValues.put(R.id.invite_members_layout, 5);
    viewIdValues.put(R.id.invite_members_header, 6);
    viewIdValues.put(R.id.invite_members_switch, 7);
    viewIdValues.put(R.id.notifications_layout, 8);
    viewIdValues.put(R.id.notification_description, 9);
    viewIdValues.put(R.id.notification_switch, 10);
    viewIdValues.put(R.id.move_topic_layout, 11);
    viewIdValues.put(R.id.move_topic_title, 12);
    viewIdValues.put(R.id.move_topic_description, 13);
    viewIdValues.put(R.id.move_topic_button, 14);
    viewIdValues.put(R.id.unarchive_topic_layout, 15);
    viewIdValues.put(R.id.unarchive_title, 16);
    viewIdValues.put(R.id.unarchive_description, 17);
    viewIdValues.put(R.id.unarchive_topic_button, 18);
    viewIdValues.put(R.id.archive_topic_layout, 19);
    viewIdValues.put(R.id.archive_title, 20);
    viewIdValues.put(R.id.archive_description, 21);
    viewIdValues.put(R.id.archive_topic_button, 22);
    viewIdValues.put(R.id.leave_topic_layout, 23);
    viewIdValues.put(R.id.leave_title, 24);
    viewIdValues.put(R.id.leave_description, 25);
    viewIdValues.put(R.id.leave_topic_button, 26);
    viewIdValues.put(R.id.copy_topic_layout, 27);
    viewIdValues.put(R.id.copy_title, 28);
    viewIdValues.put(R.id.copy_description, 29);
    viewIdValues.put(R.id.copy_topic_button, 30);
    sViewsWithIds = viewIdValues;
  }

  public TopicSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 31 is the root's slot 0 plus slots 1 to 30 listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
  }

  private TopicSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are not in slot order. The superclass takes archive views (21, 20, 22, 19),
    // then copy (29, 28, 30, 27), description (4, 3), invite (6, 5, 7), leave (25, 24, 26, 23),
    // move (14, 13, 11, 12), notifications (9, 10, 8), title (2, 1) and unarchive (17, 16, 18,
    // 15). Each cast must fit the FormBinding parameter in the same position.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (com.solvoto.devel.widgets.ColoredButtonView) bindings[22]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (com.solvoto.devel.widgets.ColoredButtonView) bindings[30]
        , (android.widget.RelativeLayout) bindings[27]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (com.solvoto.devel.widgets.ColoredButtonView) bindings[26]
        , (android.widget.RelativeLayout) bindings[23]
        , (com.solvoto.devel.widgets.ColoredButtonView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.SwitchCompat) bindings[10]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (com.solvoto.devel.widgets.ColoredButtonView) bindings[18]
        , (android.widget.RelativeLayout) bindings[15]
        );
    // The root is the only view this class keeps itself; every other view is handed to
    // FormBinding.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the dirty bit and schedules the first rebind; with no variables, that pass only clears
    // the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns true for every id without storing the value.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every change report returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, since no view in this layout is bound from a variable.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
