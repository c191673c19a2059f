/*
 * Processes a supplier business partner. Class logic always runs first, and bank logic runs
 * afterwards unless the partner type is CONTRACTOR. Each step receives the value object returned
 * by the one before it.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.components.businesspartner.logic.BankLogic;
import com.htc.iia.components.businesspartner.logic.BusinessPartnerClassLogic;
import com.htc.iia.components.businesspartner.logic.BusinessPartnerRequest;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.Valuable;

import javax.persistence.EntityManager;

public class BusinessSupplierLogic implements BusinessPartnerRequest{
	/**
	 * Default Constructor
	 */
	public BusinessSupplierLogic() {
		super();
	}
	/**
	 * @see com.htc.iia.components.businesspartner.logic.BusinessPartnerRequest#process(com.htc.iia.framework.Valuable, javax.persistence.EntityManager, java.lang.String)
	 */
	@Override
	public Valuable process(Valuable vo, EntityManager entityManager,String mode) throws Exception {		
		BusinessPartnerClassLogic businessPartnerClassLogic=new BusinessPartnerClassLogic();
		vo=businessPartnerClassLogic.process(vo,entityManager, mode);
		BankLogic bankLogic=new BankLogic();
		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO) vo;
		// An exact, case-sensitive match on "CONTRACTOR" skips bank processing. The partner type
		// must be non-null, and the cast above requires the class logic to return a
		// BusinessPartnerVO.
		if(!(businessPartnerVO.getBusinessPartnerType().equals("CONTRACTOR"))){
		  vo=bankLogic.process(vo,entityManager, mode);
		}
		return vo;
	}

}
