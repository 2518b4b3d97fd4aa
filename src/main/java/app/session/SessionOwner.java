/*
 * LifecycleOwner whose lifecycle is the public registry field; callers assign both fields, not
 * this class.
 */
package app.session;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.sync.LoginRepository;

public class SessionOwner implements LifecycleOwner {
	public LifecycleRegistry lifecycleRegistry;
	public LoginRepository model;

	@Override
	public Lifecycle getLifecycle() {
		return lifecycleRegistry;
	}
}
