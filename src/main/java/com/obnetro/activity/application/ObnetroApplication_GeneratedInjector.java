/*
 * Declares how the generated component injects members into ObnetroApplication.
 */
package com.obnetro.activity.application;

public abstract interface ObnetroApplication_GeneratedInjector {
  public abstract void injectObnetroApplication(ObnetroApplication obnetroApplication);
}
