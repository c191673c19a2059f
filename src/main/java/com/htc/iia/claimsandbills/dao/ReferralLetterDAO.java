/*
 * Declares fetching, saving and deleting referral letters without an EntityManager parameter; save
 * declares only the duplicate-record exception, and delete declares none.
 */
package com.htc.iia.claimsandbills.dao;

import com.htc.iia.claimsandbills.db.ReferralLetter;
import com.htc.iia.co.exception.DuplicateRecordFoundException;

public interface ReferralLetterDAO {
	
	ReferralLetter fetchLetterDetailsByID(Long letterID) throws Exception;
	
	ReferralLetter fetchLetterDetailsForReport(Long letterID) throws Exception; 
	
	ReferralLetter save(ReferralLetter referralLetter) throws DuplicateRecordFoundException;
	
	void delete(ReferralLetter referralLetter);

}
