/*
 * Remote EJB contract for lawyer records: delete and fetch, both scoped by company ID, and save,
 * each returning a LawyerMasterVO.
 */
package com.htc.elcot.legal.bo;

import com.htc.elcot.legal.vo.LawyerMasterVO;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;

import javax.ejb.Remote;

@Remote
public interface LawyerMasterSession {

    public LawyerMasterVO delete(BusinessPartnerVO businessPartnerVO,String companyID)throws Exception;
    
    public LawyerMasterVO getLawyer(Long lawyerSK,String companyID)throws Exception;
    
    public LawyerMasterVO save(BusinessPartnerVO businessPartnerVO)throws Exception;   
   
}
