package com.htc.iia.efin.constants;

/**
 * This class contains the EFIN common constants that are accessed across the 
 * project during various operations.
 */
public class CommonEFINConstants {


	/** This is a static variable for Holding the efinProfile object fetched from session. */
	public static final String EFIN_PROFILE_SESSION_OBJECT = "efinProfile";
}
