/*
 * Holds a form's views for data binding. Of the fourteen views a subclass passes, the constructor
 * keeps the four text inputs, the last input's layout, a button, a scroll view, two text views and
 * an image. It drops the form layout and the email, first-name and last-name layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {

	public final Button contactButton;

	public final ScrollView formScrollView;

	public final TextView footerText;

	public final TextInputEditText input1;

	public final TextInputEditText input2;

	public final TextInputEditText input3;

	public final TextInputEditText input4;

	public final TextInputLayout input4Layout;

	public final TextView titleText;

	public final ImageView userImage;

	public FormInputBinding(Object dataBindingComponent, View root, int localFieldCount,
			LinearLayout formLayout,
			TextInputEditText emailInput,
			TextInputLayout emailLayout,
			TextInputEditText firstNameInput,
			TextInputLayout firstNameLayout,
			TextInputEditText lastNameInput,
			TextInputLayout lastNameLayout,
			ImageView photoImage,
			Button errorText,
			ScrollView responsesFrame,
			TextView offlineMessage,
			TextInputEditText disabledInput2,
			TextView disabledInput3,
			TextInputLayout disabledInput4) {
		super(dataBindingComponent, root, localFieldCount);
		// Fields take parameters under other names: contactButton is errorText, formScrollView is
		// responsesFrame and footerText is offlineMessage. input1 to input3 are the email,
		// first-name and last-name inputs, input4 is disabledInput2, input4Layout is
		// disabledInput4 and titleText is disabledInput3.
		this.contactButton = errorText;
		this.formScrollView = responsesFrame;
		this.footerText = offlineMessage;
		this.input1 = emailInput;
		this.input2 = firstNameInput;
		this.input3 = lastNameInput;
		this.input4 = disabledInput2;
		this.input4Layout = disabledInput4;
		this.titleText = disabledInput3;
		this.userImage = photoImage;
	}

	//end
}
