/*
 * Forwards batches of accommodation approvals, with the acting user's profile, to a remote
 * approval session bean found by a naming lookup. getInstance hands out one lazily created
 * instance. Each processApproval call looks the session up again before delegating, so no session
 * reference is kept between calls.
 */
package com.htc.iia.accommodation.service;

import com.htc.iia.accommodation.bo.AccommodationApprovalSession;
import com.htc.iia.accommodation.vo.AccommodationApprovalVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class AccommodationApprovalService {

    private static AccommodationApprovalService instance;

    private AccommodationApprovalService() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards; the private
     * constructor makes this the only way to obtain one.
     */
    public static AccommodationApprovalService getInstance() {
        if (instance == null) {
            instance = new AccommodationApprovalService();
        }
        return instance;
    }

    public void processApproval(ArrayList<AccommodationApprovalVO> approvals, UserProfile userProfile) throws Exception {
        getApproveSession().processApproval(approvals, userProfile);
    }

    private AccommodationApprovalSession getApproveSession() throws LookupException {
        // A failed lookup surfaces as LookupException; a bound object of another type would fail
        // this cast with ClassCastException.
        AccommodationApprovalSession session = (AccommodationApprovalSession) ContextWrapper.lookup("ebap/AccommodationApprovalSessionBean/remote");
        return session;
    }
}
