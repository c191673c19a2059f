/*
 * Sends a batch of vehicle approval records to a session looked up by name on each call for
 * processing.
 */
package com.htc.iia.vehicle.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.vehicle.bo.VehicleApprovalSession;
import com.htc.iia.vehicle.vo.VehicleApprovalVO;

import java.util.ArrayList;

public class VehicleApprovalService {

    private static VehicleApprovalService instance;

    /**
     * The private constructor leaves getInstance as the only way to obtain an instance.
     */
    private VehicleApprovalService() {
    }

    public static VehicleApprovalService getInstance() {
        if (instance == null) {
            instance = new VehicleApprovalService();
        }
        return instance;
    }

    /**
     * Returns nothing, so a failure reaches the caller only as an exception from the lookup or the
     * session.
     */
    public void processApproval(ArrayList<VehicleApprovalVO> approvals) throws Exception {
        getApproveSession().processApproval(approvals);
    }

    private VehicleApprovalSession getApproveSession() throws LookupException {
        VehicleApprovalSession vehicleApprovalSession = (VehicleApprovalSession) ContextWrapper
                .lookup("ebap/VehicleApprovalSessionBean/remote");
        return vehicleApprovalSession;
    }

}
