/*
 * Declares how the generated component injects members into ObnetroLoginActivity.
 */
package com.obnetro.activity.activity;

public abstract interface ObnetroLoginActivity_GeneratedInjector {
  public abstract void injectObnetroLoginActivity(
      ObnetroLoginActivity loginActivity);
}
