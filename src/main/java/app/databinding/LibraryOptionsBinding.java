/*
 * Holds the views of a library options panel with a ViewFlipper. The constructor keeps eight of
 * the ten views a subclass passes in, and a separate mutable libraryOptions model field is left
 * for callers to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseLibraryOptionsModel;

public abstract class LibraryOptionsBinding extends ViewDataBinding {

	public final ViewFlipper flipperView;

	public final RelativeLayout optionsLayout;

	public final TextView titleView;

	public final FrameLayout contentFrame;

	public final ImageView closeButton;

	public final TextView subtitleView;

	public final ImageView libraryIconView;
	public final ImageView currentAccount;

	/**
	 * Not final and not set by the constructor, so it stays null until assigned.
	 */
	public BaseLibraryOptionsModel libraryOptions;

	public LibraryOptionsBinding(Object dataBindingComponent, View root, int localFieldCount,
			LinearLayout contactLayout,
			RelativeLayout optionsLayout,
			TextView titleText,
			TextView subtitleText,
			ImageView closeButton,
			FrameLayout headerLayout,
			ImageView logoImage,
			FrameLayout contactFrame,
			ViewFlipper flipper,
			ImageView libraryIcon) {
		super(dataBindingComponent, root, localFieldCount);
		// Fields take parameters under other names: flipperView is flipper, titleView and
		// subtitleView are titleText and subtitleText, and contentFrame is the FrameLayout passed
		// as headerLayout. libraryIconView is libraryIcon and currentAccount is logoImage;
		// contactLayout and contactFrame are not kept.
		this.flipperView = flipper;
		this.optionsLayout = optionsLayout;
		this.titleView = titleText;
		this.contentFrame = headerLayout;
		this.closeButton = closeButton;
		this.subtitleView = subtitleText;
		this.libraryIconView = libraryIcon;
		this.currentAccount = logoImage;
	}

	//end
}
