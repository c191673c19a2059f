/*
 * Remote contract for referral letters: fetching a letter by key, fetching it for a report, saving
 * it with the saving person's key as a String, and deleting it by key.
 */
package com.htc.iia.claimsandbills.bo;

import com.htc.iia.claimsandbills.db.ReferralLetter;

import javax.ejb.Remote;

/**
 * The remote interface for {@link ReferralLetterSessionBean} session.
 */

@Remote
public interface ReferralLetterSession {

	public ReferralLetter fetchLetterDetailsByID(Long referralLetterSK) throws Exception;
	
	public ReferralLetter fetchLetterDetailsForReport(Long referralLetterSK) throws Exception;

	public ReferralLetter save(ReferralLetter referralLetter, String loginPersonSK) throws Exception;
	
	public void delete(Long referralLetterSK) throws Exception;
}
