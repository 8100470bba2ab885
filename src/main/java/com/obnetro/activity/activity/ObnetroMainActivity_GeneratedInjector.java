/*
 * Declares how the generated component injects members into ObnetroMainActivity.
 */
package com.obnetro.activity.activity;

public abstract interface ObnetroMainActivity_GeneratedInjector {
  public abstract void injectObnetroMainActivity(
      ObnetroMainActivity mainActivity);
}
