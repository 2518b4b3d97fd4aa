/*
 * Abstract binding for a form layout that holds thirty views: labels, text inputs, switches,
 * colored buttons and the layouts that group them. Its one constructor forwards the component,
 * root and field id to ViewDataBinding. It then stores each argument in the matching final field,
 * so the fields are fixed once constructed. Subclasses supply the views; nothing here reads or
 * changes them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
  /**
   * The five ColoredButtonView fields are cancel, confirm, primary, save and secondary; three of
   * them take form-prefixed arguments in the constructor.
   */
  public final com.solvoto.devel.widgets.ColoredButtonView cancelButton;
  public final com.solvoto.devel.widgets.ColoredButtonView confirmButton;
  /**
   * The email and password inputs come at view-argument positions 9 and 25.
   */
  public final androidx.appcompat.widget.AppCompatEditText emailInput;
  public final androidx.appcompat.widget.AppCompatEditText passwordInput;
  public final android.widget.RelativeLayout actionLayout;
  public final android.widget.RelativeLayout bottomLayout;
  public final android.widget.RelativeLayout contentLayout;
  public final android.widget.RelativeLayout formLayout;
  public final android.widget.RelativeLayout headerLayout;
  public final android.widget.RelativeLayout optionLayout;
  public final android.widget.RelativeLayout panelLayout;
  public final android.widget.LinearLayout buttonLayout;
  public final android.widget.LinearLayout footerLayout;
  /**
   * Twelve TextView labels, listed alphabetically by field name; their constructor positions are
   * scattered, from formTitle first to captionLabel near the end.
   */
  public final android.widget.TextView captionLabel;
  public final android.widget.TextView countLabel;
  public final android.widget.TextView detailLabel;
  public final android.widget.TextView emailLabel;
  public final android.widget.TextView errorLabel;
  public final android.widget.TextView hintLabel;
  public final android.widget.TextView nameLabel;
  public final android.widget.TextView noteLabel;
  public final android.widget.TextView statusLabel;
  public final android.widget.TextView subtitleLabel;
  public final android.widget.TextView titleLabel;
  public final android.widget.TextView valueLabel;
  /**
   * The two SwitchCompat toggles are passed at the 13th and 23rd view positions after the root and
   * field id.
   */
  public final androidx.appcompat.widget.SwitchCompat notificationSwitch;
  public final androidx.appcompat.widget.SwitchCompat reminderSwitch;
  public final com.solvoto.devel.widgets.ColoredButtonView primaryButton;
  public final com.solvoto.devel.widgets.ColoredButtonView saveButton;
  public final com.solvoto.devel.widgets.ColoredButtonView secondaryButton;

  /**
   * Parameters come in an order that differs from the field order above. Twelve of them are
   * TextViews and seven are RelativeLayouts, so swapping two same-typed arguments still compiles
   * but silently wires the wrong view.
   */
  public FormBinding(Object bindingComponent, View root, int localeFieldId
        , android.widget.TextView formTitle
        , android.widget.TextView formSubtitle
        , com.solvoto.devel.widgets.ColoredButtonView formPrimaryButton
        , android.widget.RelativeLayout headerLayout
        , android.widget.TextView nameLabel
        , android.widget.TextView emailLabel
        , com.solvoto.devel.widgets.ColoredButtonView formSecondaryButton
        , android.widget.RelativeLayout formLayout
        , androidx.appcompat.widget.AppCompatEditText emailInput
        , android.widget.LinearLayout footerLayout
        , android.widget.TextView statusLabel
        , android.widget.RelativeLayout contentLayout
        , androidx.appcompat.widget.SwitchCompat notificationSwitch
        , android.widget.TextView hintLabel
        , android.widget.TextView countLabel
        , com.solvoto.devel.widgets.ColoredButtonView cancelButton
        , android.widget.RelativeLayout actionLayout
        , com.solvoto.devel.widgets.ColoredButtonView saveButton
        , android.widget.TextView errorLabel
        , android.widget.RelativeLayout panelLayout
        , android.widget.TextView detailLabel
        , android.widget.TextView noteLabel
        , androidx.appcompat.widget.SwitchCompat reminderSwitch
        , android.widget.RelativeLayout optionLayout
        , androidx.appcompat.widget.AppCompatEditText passwordInput
        , android.widget.LinearLayout buttonLayout
        , android.widget.TextView valueLabel
        , android.widget.TextView captionLabel
        , com.solvoto.devel.widgets.ColoredButtonView formConfirmButton
        , android.widget.RelativeLayout bottomLayout) {
    // The base constructor has to run before any field is set, as Java requires; the field id is
    // passed through unchanged.
    super(bindingComponent, root, localeFieldId);
    // Five arguments are renamed when stored: formTitle to titleLabel, formSubtitle to
    // subtitleLabel, formPrimaryButton to primaryButton, formSecondaryButton to secondaryButton
    // and formConfirmButton to confirmButton. Every other argument keeps its name.
    this.titleLabel = formTitle;
    this.subtitleLabel = formSubtitle;
    this.primaryButton = formPrimaryButton;
    this.headerLayout = headerLayout;
    this.nameLabel = nameLabel;
    this.emailLabel = emailLabel;
    this.secondaryButton = formSecondaryButton;
    this.formLayout = formLayout;
    this.emailInput = emailInput;
    this.footerLayout = footerLayout;
    this.statusLabel = statusLabel;
    this.contentLayout = contentLayout;
    this.notificationSwitch = notificationSwitch;
    this.hintLabel = hintLabel;
    this.countLabel = countLabel;
    this.cancelButton = cancelButton;
    this.actionLayout = actionLayout;
    this.saveButton = saveButton;
    this.errorLabel = errorLabel;
    this.panelLayout = panelLayout;
    this.detailLabel = detailLabel;
    this.noteLabel = noteLabel;
    this.reminderSwitch = reminderSwitch;
    this.optionLayout = optionLayout;
    this.passwordInput = passwordInput;
    this.buttonLayout = buttonLayout;
    this.valueLabel = valueLabel;
    this.captionLabel = captionLabel;
    this.confirmButton = formConfirmButton;
    this.bottomLayout = bottomLayout;
  }

}
