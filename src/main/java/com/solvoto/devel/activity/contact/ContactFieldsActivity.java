/*
 * Shows one user's profile for a book in a toolbar screen, with an action-bar button for editing
 * fields. onCreate reads the book and user ids from the intent before the base onCreate runs.
 * initData then sets the layout and toolbar and places a UserProfileFragment in the container. The
 * menu's button is labelled for editing fields and wired to a ContactFieldsClickListener bound to
 * this activity.
 */
package com.solvoto.devel.activity.contact;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

import app.base.BaseActivity;
import app.databinding.ToolbarScreenBinding;
import app.contact.ui.ContactFieldsClickListener;
import app.contact.ui.UserProfileFragment;

public class ContactFieldsActivity extends BaseActivity {

    //tab
    public static final int FIRST_TAB_INDEX = 0;

    //extra
    public int bookId;
    public int userId;

    //ui
    public ToolbarScreenBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The default is the field's current value, which is still 0 this early, so a missing
        // extra gives 0.
        bookId = getIntent().getIntExtra("book_id", bookId);
        userId = getIntent().getIntExtra("user_id", userId);
        super.onCreate(savedInstanceState);
    }

    /**
     * All view setup happens in initData; nothing is needed here.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // binding is assigned here, and showLoading and hideLoading dereference binding.progress,
        // so they need initData to have run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_content);
        setSupportActionBar(binding.toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            // The toolbar shows only the up arrow, with no title.
            ab.setDisplayShowTitleEnabled(false);
        }

        UserProfileFragment fragment = UserProfileFragment.newInstance(bookId, userId);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.commit();
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.cab_rounded_button, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // onPrepareOptionsMenu runs each time the menu is prepared, so the button's text and click
        // listener are set again each time.
        ColoredButtonView fieldsButton = menu.findItem(R.id.action_button).getActionView().findViewById(R.id.button);
        fieldsButton.setButtonText(R.string.contacts_edit_fields);
        fieldsButton.setOnClickListener(new ContactFieldsClickListener(this));
        return super.onPrepareOptionsMenu(menu);
    }
}
