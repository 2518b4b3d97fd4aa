/*
 * Abstract binding for a conference-ended message row; the constructor takes several views from
 * its subclass and keeps rootLayout as the one field exposed to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class CommunityTopicMessageConferenceEndedItemBinding extends ViewDataBinding {

	public final RelativeLayout rootLayout;

	public CommunityTopicMessageConferenceEndedItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout layout,
								 TextView textView, RelativeLayout rootLayout, FlexboxLayout flexboxLayout) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
	}

}
