/*
 * Contract for types that update an approval process status from a VehicleApprovalVO, using an
 * entity manager the caller supplies.
 */
package com.htc.iia.vehicle.bo;

import com.htc.iia.vehicle.vo.VehicleApprovalVO;

import javax.persistence.EntityManager;

public interface VehicleApprovable
{
	public void updateApprovalProcessStatus(VehicleApprovalVO vehicleApprovalVO, EntityManager entityManager) throws Exception;
}
