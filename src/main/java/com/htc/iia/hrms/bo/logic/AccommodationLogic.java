/*
 * Routes a business partner request by its accommodation type: HIRED_ACCOM goes to the hired
 * accommodation logic, the five owned kinds go to the owned accommodation logic, and each returns
 * the processed value object.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.components.businesspartner.logic.BusinessPartnerRequest;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.Valuable;

import javax.persistence.EntityManager;

/**
 * Dispatches business partner requests to the logic for the accommodation type.
 * 
 */
public class AccommodationLogic implements BusinessPartnerRequest{

	@Override
	public Valuable process(Valuable vo, EntityManager em, String mode)
			throws Exception {
		BusinessPartnerVO businessPartnerVO =(BusinessPartnerVO) vo;
		

		// Matching is exact and case-sensitive, and the type must not be null.
		if(businessPartnerVO.getAccommodationType().equals("HIRED_ACCOM"))
		{
			HiredAccommodationLogic hiredAccommodationLogic=new HiredAccommodationLogic();
			vo=hiredAccommodationLogic.process(vo, em, mode);
		}
		else if(businessPartnerVO.getAccommodationType().equals("OWNED_ACCOM") ||
				businessPartnerVO.getAccommodationType().equals("QUARTERS") ||
				businessPartnerVO.getAccommodationType().equals("HOSTEL") ||
				businessPartnerVO.getAccommodationType().equals("GUEST") ||
				businessPartnerVO.getAccommodationType().equals("COMMUNITY_HALL"))
		{
			IIAOwnedAccommodationBPLogic iiaOwnedAccBPLogic=new IIAOwnedAccommodationBPLogic();
			vo=iiaOwnedAccBPLogic.process(vo, em, mode);
		}
		
		// A type matching neither branch returns the input unchanged.
		return vo;
	}

}
