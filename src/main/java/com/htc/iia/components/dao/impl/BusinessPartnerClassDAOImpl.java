/*
 * Reads and writes the link between a business partner and its class. The link details are fetched
 * through QueryManager SQL. A link is created or updated by filling a BusinessPartnerBPClassVO,
 * copying it onto a BusinessPartnerBPClass entity with BeanUtil and the class field mapping, and
 * then persisting or merging it. Every method casts the Valuable it receives to BusinessPartnerVO,
 * so any other type throws ClassCastException.
 */
package com.htc.iia.components.dao.impl;

import com.htc.iia.components.businesspartner.db.BusinessPartnerBPClass;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerBPClassVO;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BusinessPartnerConstants;
import com.htc.iia.components.dao.BusinessPartnerClassDAO;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.BeanUtil;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class BusinessPartnerClassDAOImpl implements BusinessPartnerClassDAO{

	/**
	 * Shared instance returned by getInstance; the private constructor keeps other code from
	 * creating more.
	 */
	private static BusinessPartnerClassDAOImpl businessPartnerClassDAOImpl;
	
	private BusinessPartnerClassDAOImpl(){
		
	}
	
	public static BusinessPartnerClassDAO getInstance(){
		if(businessPartnerClassDAOImpl == null){
			businessPartnerClassDAOImpl = new BusinessPartnerClassDAOImpl();
		}
		return businessPartnerClassDAOImpl;
	}
	
	/**
     * Fetch the classification details
     * @param vo
     * @param entityManager
     * @throws Exception
     */
    public String[] fetchClassificationDetails(Valuable vo,EntityManager entityManager) throws Exception {
    	
    	HashMap hMap = new HashMap();
    	
		String classification = "";
		String businessPartnerClassSK  = "";
		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO)vo;
		
		hMap.put("business_partner_sk",businessPartnerVO.getBusinessPartnerSK());
		hMap.put("CompanyID",businessPartnerVO.getCompanySK());

		ArrayList arrList = QueryManager.executeQuery("BPClassificationFetchSQL", hMap);
		ArrayList arrListRow = null;
	
		// result[0] holds column 0, the classification, and result[1] holds column 2, the class
		// link key; column 1 is not used. Both are "" when the query returns no rows.
		String[] result = new String[2]; 
	
	
		if(arrList.size()>0)
		{
			arrListRow = (ArrayList) arrList.get(0);
		}
	
		if(arrListRow!=null && arrListRow.size()>0)
		{	
			classification = (String) arrListRow.get(0);
			// Column 2 is cast to String, so the query must return the key as text.
			businessPartnerClassSK = (String) arrListRow.get(2);
		}
		
		result[0] = classification;
		result[1] = businessPartnerClassSK;
		    	
		return result;
	}
    
	public Valuable createBusinessPartnerClass(Valuable vo,EntityManager entityManager) throws Exception {
		
		
		
		
		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO)vo;
		
		BusinessPartnerBPClass businessPartnerBPClass = new BusinessPartnerBPClass();
		   
		BusinessPartnerBPClassVO businessPartnerBPClassVO = new BusinessPartnerBPClassVO();
		
		// The class key is converted with new Long, so a value that cannot be parsed throws here.
		businessPartnerBPClassVO.setClassSK(new Long(businessPartnerVO.getClassSK()));
		
		businessPartnerBPClassVO.setBusinessPartnerSK(businessPartnerVO.getBusinessPartnerSK());
		businessPartnerBPClassVO.setCompanyID(businessPartnerVO.getCompanyID());
		businessPartnerBPClassVO.setUserCreated(businessPartnerVO.getUserCreated());
		businessPartnerBPClassVO.setDateCreated(Utilities.getCurrentDateWithoutTime());
		   
		
		BeanUtil.copyProperties(businessPartnerBPClass, businessPartnerBPClassVO, BusinessPartnerConstants.getBusinessPartnerClassFieldMapping());

		// The VO's link key is never set above, so the copied key keeps whatever default the
		// mapping leaves. Null or 0 is treated as a new link: the key is cleared and the entity
		// persisted. Any other value skips the persist.
		if(businessPartnerBPClass.getBusinessPartnerClassSK()==null || businessPartnerBPClass.getBusinessPartnerClassSK()==0 )
		{
			businessPartnerBPClass.setBusinessPartnerClassSK(null);
			
			entityManager.persist(businessPartnerBPClass);
		}
		
		// Without a flush in this method, the key written back here has a value only if the
		// provider assigns it at persist time.
		businessPartnerVO.setBusinessPartnerclassSK(businessPartnerBPClass.getBusinessPartnerClassSK());
		
		return vo;
	}
	
	public Valuable updateBusinessPartnerClass(Valuable vo,EntityManager entityManager) throws Exception {
		
		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO)vo;
		
		BusinessPartnerBPClass businessPartnerBPClass = new BusinessPartnerBPClass();
		   
		BusinessPartnerBPClassVO businessPartnerBPClassVO = new BusinessPartnerBPClassVO();
		
		businessPartnerBPClassVO.setBusinessPartnerClassSK(businessPartnerVO.getBusinessPartnerclassSK());

		// Without a link key, nothing is written, and the VO is returned as it was.
		if(businessPartnerBPClassVO.getBusinessPartnerClassSK() != null)
		{
			businessPartnerBPClassVO.setClassSK(new Long(businessPartnerVO.getClassSK()));
		
			businessPartnerBPClassVO.setBusinessPartnerSK(businessPartnerVO.getBusinessPartnerSK());
			
			businessPartnerBPClassVO.setUserModified(businessPartnerVO.getUserModified());
			businessPartnerBPClassVO.setDateModified(Utilities.getCurrentDateWithoutTime());
		   
			businessPartnerBPClassVO.setCompanyID(businessPartnerVO.getCompanyID());
			businessPartnerBPClassVO.setUserCreated(businessPartnerVO.getUserCreated());
			businessPartnerBPClassVO.setUserModified(businessPartnerVO.getUserModified());
			// Values not copied into the VO reach the entity with their defaults. Merge copies the
			// entity's whole state onto the stored row, so each field the row should keep, such as
			// the creation data, has to be set here.
			businessPartnerBPClassVO.setDateCreated(businessPartnerVO.getDateCreated());
		
		
			BeanUtil.copyProperties(businessPartnerBPClass, businessPartnerBPClassVO, BusinessPartnerConstants.getBusinessPartnerClassFieldMapping());
		   
			entityManager.merge(businessPartnerBPClass);
		}
		    	
		return vo;
	}
	    
	
}
