package com.seldetra.core.android.cart;

import E6.HiltViewModelFactory;

import L5.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.seldetra.core.android.common.arch.BaseFragmentV2;

import d9.FragmentComponentManager;
import d9.FragmentContextWrapper;

import f9.GeneratedComponentManager;

import y6.Preconditions;

/**
 * Base class for CartFragment. It attaches the fragment's injection component, context wrapper and
 * view-model factory.
 */
public abstract class Hilt_CartFragment extends BaseFragmentV2 implements GeneratedComponentManager {
  /**
   * The ContextWrapper for this Fragment.
   */
  private ContextWrapper componentContext;

  /**
   * Whether {@link #getContext} keeps returning the wrapped context when the fragment's own
   * context is {@code null}.
   */
  private boolean disableGetContextFix;

  /**
   * Whether {@link #inject} has already run.
   */
  private boolean injected;

  /**
   * The generated component manager for this Fragment.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * The lock guarding creation of the component manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Constructor with no arguments.
   */
  public Hilt_CartFragment() {
    super();
    injected = false;
  }

  public GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  /**
   * Called when a fragment is first attached to its context.
   * {@link #onCreate(Bundle)} will be called after this.
   *
   * @param context the applied {@code Context}.
   */
  @Override
  public void onAttach(Context context) {
    // The injected flag guards inject(), so a second call through onAttach(Activity) does nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager componentManager_2() {
    // Double-checked locking: componentManager is volatile, so the unlocked read sees a fully
    // built manager. The lock makes sure only one is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * This method can be overridden to provide a custom implementation for the Fragment's component
   * manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = activity;
    // The wrapper is built once. A later attach to a different activity would leave it pointing at
    // the old one, so that case fails here instead.
    boolean isSameContext = componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == wrappedActivity;
    Preconditions.checkState(
        isSameContext,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first attach builds the wrapper and reads the fix flag; both are kept for the
    // fragment's lifetime.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the context of the Activity or hosting Fragment to which this Fragment is tied.
   */
  @Override
  public Context getContext() {
    // While detached this returns null, like a plain fragment. If the fix is disabled, the stored
    // wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call cannot inject twice. The casts
      // assume this object is a CartFragment.
      injected = true;
      ((CartFragment_GeneratedInjector) this.generatedComponent()).injectCartFragment((CartFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context tied to the fragment, not only to the
    // activity. A new wrapper is made on every call.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models such as CartViewModel are created through the component, with the default
    // factory as the fallback.
    return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
