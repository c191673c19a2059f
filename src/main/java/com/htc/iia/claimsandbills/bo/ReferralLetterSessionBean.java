package com.htc.iia.claimsandbills.bo;

import com.htc.iia.claimsandbills.bo.logic.ReferralLetterLogic;
import com.htc.iia.claimsandbills.db.ReferralLetter;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ReferralLetterSessionBean implements ReferralLetterSession, Serializable {

	private static final long serialVersionUID = 1296454968116232811L;

	@PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;
	
	/**
	 * The field is per instance, so the setter writes this instance's field and each instance
	 * keeps its own injected context.
	 */
	private SessionContext sessionContext;

    @Resource
    private void setSessionContext(SessionContext sessionContext) {
    	this.sessionContext = sessionContext;
    }
    
    /**
     * Fetch referral letter details by ID
     * 
     * @param referralLetterSK Long
     * @return ReferralLetter
     * @throws Exception
     */
    public ReferralLetter fetchLetterDetailsByID(Long referralLetterSK) throws Exception{
        return ReferralLetterLogic.fetchLetterDetailsByID(referralLetterSK, entityManager);
    }
    
    /**
     * Fetch referral letter details for report
     * 
     * @param referralLetterSK Long
     * @return ReferralLetter
     * @throws Exception
     */
    public ReferralLetter fetchLetterDetailsForReport(Long referralLetterSK) throws Exception{
        return ReferralLetterLogic.fetchLetterDetailsForReport(referralLetterSK, entityManager);
    }
    
    
    /**
     * Save referral letter details
     * 
     * @param referralLetter ReferralLetter
     * @param loginPersonSK String
     * @return ReferralLetter
     * @throws Exception
     */
    public ReferralLetter save(ReferralLetter referralLetter, String loginPersonSK) throws Exception {
        try {
            referralLetter = ReferralLetterLogic.save(referralLetter, loginPersonSK, entityManager);
        } catch (RuntimeException e) {
        	sessionContext.setRollbackOnly();
            throw e;
        }
        return referralLetter;
    }

    /**
     * Delete an existing referral letter details
     * 
     * @param referralLetterSK Long
     * @throws Exception
     */
    public void delete(Long referralLetterSK) throws Exception {
        // Does not mark rollback; only an unchecked exception from the logic undoes the delete.
        ReferralLetterLogic.delete(referralLetterSK, entityManager);
    }
}
