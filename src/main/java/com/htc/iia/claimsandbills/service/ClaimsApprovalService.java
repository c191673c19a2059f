/*
 * Shared, lazily created service that passes a list of claim approvals to a remote session bean,
 * looked up by JNDI name on each call.
 */
package com.htc.iia.claimsandbills.service;

import com.htc.iia.claimsandbills.bo.ClaimsApprovalSession;
import com.htc.iia.claimsandbills.vo.ClaimsApprovalVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class ClaimsApprovalService  {
    private static ClaimsApprovalService instance;

    private ClaimsApprovalService() { }

    public static ClaimsApprovalService getInstance() {
        if(instance == null) {
            instance = new ClaimsApprovalService();
        }
        return instance;
    }

    /**
     * @param approvals  claim approvals to process
     * @throws Exception
     */
    public void processApproval(ArrayList<ClaimsApprovalVO> approvals)  throws Exception{
        // The whole list goes over in a single remote call, so the bean decides how each approval
        // is handled and what happens on an empty list.
        this.getApproveSession().processApproval(approvals);
    }

   private ClaimsApprovalSession getApproveSession() throws LookupException {
        ClaimsApprovalSession session = (ClaimsApprovalSession) ContextWrapper.lookup("ebap/ClaimsApprovalSessionBean/remote");
        return session;
    }
}
