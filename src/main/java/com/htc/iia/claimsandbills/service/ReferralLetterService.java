/*
 * Supplies one shared service object that forwards referral letter fetches, saves and deletes to a
 * remote session bean found by JNDI name on each call.
 */
package com.htc.iia.claimsandbills.service;

import com.htc.iia.claimsandbills.bo.ReferralLetterSession;
import com.htc.iia.claimsandbills.db.ReferralLetter;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

public class ReferralLetterService {

    /**
     * Declared volatile, so a thread that sees a non-null reference also sees the fully
     * constructed object.
     */
    private static volatile ReferralLetterService instance;
    private String JNDI_REFERRAL_LETTER_SESSION_BEAN = "ebap/ReferralLetterSessionBean/remote";

    static final Logger log = Logger.getInstance(ReferralLetterService.class);

    private ReferralLetterService() { }

    public static ReferralLetterService getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists. The
        // inner test, under the class lock, stops two threads that both saw null from each
        // creating one.
        if (instance == null) {
            synchronized (ReferralLetterService.class) {
                if (instance == null) {
                    instance = new ReferralLetterService();
                }
            }
        }
        return instance;
    }

    /**
     * @param referralLetterSK
     * @return
     * @throws Exception
     */
    public ReferralLetter fetchLetterDetailsByID(Long referralLetterSK) throws Exception {
        return this.getReferralLetterSession().fetchLetterDetailsByID(referralLetterSK);
    }

    /**
     * @param referralLetterSK
     * @return
     * @throws Exception
     */
    public ReferralLetter fetchLetterDetailsForReport(Long referralLetterSK) throws Exception{
        return this.getReferralLetterSession().fetchLetterDetailsForReport(referralLetterSK);
    }

    /**
     * @param referralLetter
     * @param command
     * @return
     * @throws Exception
     */
    public ReferralLetter save(ReferralLetter referralLetter, String command) throws Exception {
        // The command string goes to the bean unchanged, together with the letter.
        return this.getReferralLetterSession().save(referralLetter, command);
    }

    /**
     * @param referralLetterSK
     * @throws Exception
     */
    public void delete(Long referralLetterSK) throws Exception {
        this.getReferralLetterSession().delete(referralLetterSK);
    }

    /**
     * @return
     * @throws LookupException
     */
    public ReferralLetterSession getReferralLetterSession() throws LookupException {
        // Public, so callers can also reach the bean directly; each call does a new lookup.
        return (ReferralLetterSession) ContextWrapper.lookup(JNDI_REFERRAL_LETTER_SESSION_BEAN);
    }
}
