package com.obnetro.activity.application;

/**
 * Marker class for the Hilt component tree of the application.
 */
public final class ObnetroApplication_ComponentTreeDeps {}
