/*
 * Stateless, serializable EJB that implements LawyerMasterSession by forwarding each call to a
 * static LawyerMasterLogic method and returning its result.
 */
package com.htc.elcot.legal.bo;

import com.htc.elcot.legal.bo.logic.LawyerMasterLogic;
import com.htc.elcot.legal.vo.LawyerMasterVO;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;

import java.io.Serializable;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class LawyerMasterSessionBean implements LawyerMasterSession,Serializable
{
   
    private static final long serialVersionUID = 4155867556343387261L;
    
   
    //Entity Manger for persistence.xml
    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;
	

    /**
     * Only delete hands the injected entity manager to the logic layer, along with the partner
     * data and company ID.
     */
    @Override
    public LawyerMasterVO delete(BusinessPartnerVO businessPartnerVO,String companyID) throws Exception {
       
        return LawyerMasterLogic.delete(businessPartnerVO,companyID,entityManager);
    }

    /**
     * Passes just the key and the company ID, with no entity manager.
     */
    @Override
    public LawyerMasterVO getLawyer(Long lawyerSK, String companyID) throws Exception {
       
        return LawyerMasterLogic.getLawyer(lawyerSK, companyID);
    }

    /**
     * Forwards the partner data alone, without the entity manager or a company ID.
     */
    @Override
    public LawyerMasterVO save(BusinessPartnerVO businessPartnerVO) throws Exception {
        
        
        return LawyerMasterLogic.save(businessPartnerVO);
       
        
    }

   
}
