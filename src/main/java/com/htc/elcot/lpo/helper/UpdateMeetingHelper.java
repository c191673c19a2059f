/*
 * Copies an update-meeting form onto a database record in place, returning nothing. Both overloads
 * set the item key from the form's reference key, the escape-converted description and the user's
 * full name from the profile. They differ only in where usernameReferenceSK comes from.
 */
package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.db.UpdateMeeting;
import com.htc.elcot.lpo.form.UpdateMeetingForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

public class UpdateMeetingHelper {

	private final static Logger log = Logger.getInstance(UpdateMeetingHelper.class);

	public static void toDomainObjectForUpdate(UpdateMeetingForm um_form, UpdateMeeting um_DB, UserProfile userProfile)
			throws Exception {

		// Writes the reference key to standard output, not to the class logger.
		System.out.println(um_form.getReferenceSK());
		um_DB.setItemSK(um_form.getReferenceSK());
		um_DB.setDescription(Utilities.convertEscapes(um_form.getDescription()));
		um_DB.setUserName(userProfile.getPrsFullName());
		// Assigns the record's own current value back to it, so this overload leaves
		// usernameReferenceSK as it was.
		um_DB.setUsernameReferenceSK(um_DB.getUsernameReferenceSK());
	}

	/**
	 * Same as the three-argument form, except usernameReferenceSK is taken from the supplied
	 * updatemeetingItemsSK.
	 */
	public static void toDomainObjectForUpdate(UpdateMeetingForm um_form, UpdateMeeting um_DB, UserProfile userProfile,
			Long updatemeetingItemsSK) throws Exception {

		System.out.println(um_form.getReferenceSK());
		um_DB.setItemSK(um_form.getReferenceSK());
		um_DB.setDescription(Utilities.convertEscapes(um_form.getDescription()));
		um_DB.setUserName(userProfile.getPrsFullName());
		um_DB.setUsernameReferenceSK(updatemeetingItemsSK);
	}

}
