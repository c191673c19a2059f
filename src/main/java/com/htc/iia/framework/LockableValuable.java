package com.htc.iia.framework;

/**
 * Marker interface for valuables that can be locked.
 */

public interface LockableValuable extends Valuable { }
