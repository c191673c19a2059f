package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.FeeCollectionSession;
import com.htc.iia.academic.db.StudentAllowanceFeeDetail;
import com.htc.iia.academic.db.StudentAllowanceFeeHeader;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * Singleton class id used by Modules and utilities to accessed the stateless session bean
 * 
 */

public class FeeCollectionService {

	
	/**
	 * Private so instances come only from getInstance.
	 */
	private FeeCollectionService(){}

	private static FeeCollectionService instance = null;

	/**
	 * Creates the instance on the first call; later calls return that same object.
	 */
	public static FeeCollectionService getInstance() {
		
		if (instance == null) {

			synchronized (FeeCollectionService.class) {
				instance = new FeeCollectionService();
			}
		}

		return instance;

	}

	/**
	 * Retreive the ejb reference of <b>FeeCollectionSession</b> bean
	 */
	public FeeCollectionSession getFeeCollectionSession() throws LookupException{
	
		// Every method below calls this, so each call makes its own JNDI lookup. A LookupException
		// reaches the caller.
		FeeCollectionSession feeCollectionSession=(FeeCollectionSession)ContextWrapper.lookup("ebap/FeeCollectionSessionBean/remote");
		return feeCollectionSession;
	
	}

	/**
	 * To save the Allowance/Fee Header
	 * @param feeCollectionHeader
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	public StudentAllowanceFeeHeader saveFeeHeader(StudentAllowanceFeeHeader feeCollectionHeader,UserProfile userProfile)throws Exception{
		
		// Returns the header the bean gives back, not the argument.
		StudentAllowanceFeeHeader studentAllowanceFeeHeader= getFeeCollectionSession().saveFeeHeader(feeCollectionHeader);
		return studentAllowanceFeeHeader;
		
	}

	/**
	 * To save Fee Detail Data
	 * @param feeCollectionDetail
	 * @param userProfile
	 * @throws Exception
	 */
	public StudentAllowanceFeeDetail saveFeeDetail(StudentAllowanceFeeDetail feeCollectionDetail,UserProfile userProfile)throws Exception{
		
		return getFeeCollectionSession().saveFeeDetail(feeCollectionDetail);
		
	}

	/**
	 * To update Fee Detail Data
	 * @param feeCollectionDetail
	 * @throws Exception
	 */
	public StudentAllowanceFeeDetail updateFeeDetail(StudentAllowanceFeeDetail feeCollectionDetail,UserProfile userProfile)throws Exception{
		
		return getFeeCollectionSession().updateFeeDetail(feeCollectionDetail);
	
	}


	/**
	 * To fetch Fee Header Data
	 * @param feeHedarSK
	 * @return
	 * @throws Exception
	 */
	public StudentAllowanceFeeHeader fetchHeaderDetail(Long feeHedarSK)throws Exception{
		// Calls fetchHeaderDetails on the bean, plural, unlike this method's name.
		return getFeeCollectionSession().fetchHeaderDetails(feeHedarSK);
		
	}

	/**
	 * To update Fee Header Data
	 * @param feeCollectionHeader
	 */
	public StudentAllowanceFeeHeader updateHeaderDetail(StudentAllowanceFeeHeader feeCollectionHeader)throws Exception{
		return getFeeCollectionSession().updateFeeHeader(feeCollectionHeader);
		
	}

	/**
	 * The raw map and list are passed through without type checks.
	 */
	public ArrayList fetchFeeDefinitionDetail(HashMap queryParam)throws Exception{
		return getFeeCollectionSession().fetchFeeDefinitionDetail(queryParam);
		
	}
	
	/**
	 * To get the Aluuance/Fee for a Student (s)
	 * @param usageType
	 * @param courseCategory
	 * @param courseType
	 * @param courseTypeSK
	 * @param queryParam
	 * @return
	 * @throws Exception
	 */
	public StringBuffer fetchFilterationDetails(String usageType,String courseCategory,String courseType ,Long courseTypeSK,HashMap queryParam)throws Exception{
		// The bean's StringBuffer is returned unchanged.
		return getFeeCollectionSession().fetchFilterationDetails(usageType,courseCategory,courseType ,courseTypeSK,queryParam);
		
	}
	
	public ArrayList<StudentAllowanceFeeHeader> getAllowanceFeeHeader(Long studentSk)throws Exception{
		return getFeeCollectionSession().getAllowanceFeeHeader(studentSk);
		
	}
	
	public ArrayList<StudentAllowanceFeeDetail> fetchAllowanceFeeDetail(StudentAllowanceFeeHeader allowanceFeeHeader)throws Exception{
		return getFeeCollectionSession().fetchAllowanceFeeDetail(allowanceFeeHeader);
		
	}
	
	/**
	 * whereCond goes to the bean as a string together with paramMap, with no check here.
	 */
	public ArrayList<StudentAllowanceFeeHeader> fetchAllowanceFeeHeaderByCond(String whereCond,HashMap paramMap)throws Exception{
		return getFeeCollectionSession().fetchAllowanceFeeHeaderByCond(whereCond, paramMap);
		
	}
	
	/**
	 * To delete SudentDefinedallowance Detail
	 * @param allowanceFeeDetailList
	 * @throws Exception
	 */
	public void deleteFeeDetail(ArrayList<StudentAllowanceFeeDetail> allowanceFeeDetailList)throws Exception{
		getFeeCollectionSession().deleteFeeDetail(allowanceFeeDetailList);
		
	}
	

}
