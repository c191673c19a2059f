/*
 * Saves and deletes student claims together with their detail rows. A claim without a key gets a
 * generated number before it is saved, then every detail is linked to the saved claim's key and
 * saved one by one; deletion removes the details before the claim.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.StudentClaimDAO;
import com.htc.iia.academic.daoimpl.StudentClaimDAOImpl;
import com.htc.iia.academic.db.EduClaim;
import com.htc.iia.academic.db.EduClaimsDetail;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class StudentClaimLogic 
{
	public static EduClaim saveStudentClaim(EduClaim eduClaim, ArrayList<EduClaimsDetail>eduClaimsDetails, EntityManager entityManager) throws Exception
	{
		// A null key marks a claim not yet persisted; existing claims keep their number, so saving
		// one again does not draw a new number.
		if(eduClaim.getEduClaimSK() == null) {
			eduClaim.setClaimNumber(generateStudentClaimNumber(eduClaim, entityManager));
		}
		EduClaim claim=getStudentClaimDAO().saveEduClaim(entityManager,eduClaim);
		ArrayList<EduClaimsDetail> educlaim=new ArrayList<EduClaimsDetail>();
		System.out.println("claim"+claim.toString());
		for (EduClaimsDetail cm : eduClaimsDetails) {
			EduClaimsDetail newEdu = new EduClaimsDetail();
			// newEdu ends up as the caller's own object, so the caller's detail objects are
			// modified in place with the new claim key.
			newEdu = cm;
			newEdu.setClaimSK(claim.getEduClaimSK());
			getStudentClaimDAO().saveEduClaimsDetail(entityManager, newEdu);
		}
			return claim;
		}
	
	public static void deleteStudentClaim(EduClaim eduClaim, ArrayList<EduClaimsDetail>eduClaimsDetails, EntityManager entityManager) throws Exception
	{
		try 
		{
			// Details are removed before the claim they point to. A failure in either call is
			// printed and rethrown, so the caller sees the error.
			getStudentClaimDAO().deleteEduClaimsDetail(entityManager,eduClaimsDetails);
			getStudentClaimDAO().deleteEduClaim(entityManager,eduClaim);
		}catch(Exception e) 
		{
			e.printStackTrace();
			throw e;
		}
		
	}
	/**
	 * The year comes from the current time, while the document date is the claim's creation date.
	 * A company ID that is null or not numeric makes Long.parseLong throw NumberFormatException
	 * before any number is drawn.
	 */
	public static String generateStudentClaimNumber(EduClaim eduClaim,EntityManager entityManager) throws Exception 
	{
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		String numberGenerationCode="STUDENT_CLAIM_FORM";
		numberInfo.setNumberGenCode(numberGenerationCode);
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));		
		numberInfo.setDocumentDate(eduClaim.getDateCreated());
		numberInfo.setCompanyID(Long.parseLong(eduClaim.getCompanyID()));
		
		String generatedNumber= NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
		return generatedNumber;

	}
	
	private static StudentClaimDAO getStudentClaimDAO() 
	{
		return StudentClaimDAOImpl.getInstance();
	}
	
}
