/*
 * Looks up course semesters and saves, searches and deletes regulation headers with their detail
 * lines through the RegulationDAO instance. Before saving, save checks the code against the codes
 * from the named query "regulationUniqueCodeDetails".
 */
package com.htc.iia.academic.logic;

import com.htc.iia.academic.dao.RegulationDAO;
import com.htc.iia.academic.daoimpl.RegulationDAOImpl;
import com.htc.iia.academic.db.CourseSemester;
import com.htc.iia.academic.db.RegulationDetail;
import com.htc.iia.academic.db.RegulationHeader;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class RegulationLogic {

	static final Logger log = Logger.getInstance(RegulationLogic.class);
	
	private static RegulationDAO getRegulationDetailsDAO(){
		return RegulationDAOImpl.getInstance();
	}

	/**
	 * Both the course key and the course-type key are handed to the DAO, which selects the
	 * semesters.
	 */
	public static ArrayList<CourseSemester> getCourseSemesterDetails(EntityManager aEntityManager, Long courseSK,Long courseTypeSK) throws Exception {
		return getRegulationDetailsDAO().getCourseSemesterDetails(aEntityManager,courseSK,courseTypeSK);
	}
	/**
	 * Every save loads all headers through the named query first. The loop runs only when
	 * Utilities.isNull treats the key's String.valueOf text as null; other headers are saved
	 * without it. Existing codes that are blank are skipped. A match is exact, so with existing
	 * codes "R1" and "R2", a new "R2" throws while "r2" is saved.
	 */
	public static RegulationHeader save(EntityManager aEntityManager, RegulationHeader regulationHeader,ArrayList<RegulationDetail> regulationDetailList) throws Exception {
		RegulationHeader regulationHeader2 = new RegulationHeader();
		Query regulationCodeDetails = aEntityManager.createNamedQuery("regulationUniqueCodeDetails");
		ArrayList<RegulationHeader> regCode = (ArrayList<RegulationHeader>) regulationCodeDetails.getResultList();
		// a new regulation must not reuse an existing regulation code
		if(Utilities.isNull(String.valueOf(regulationHeader.getRegulationHeaderSK()))){
			for(RegulationHeader regulationCode : regCode){
				if(!Utilities.isNull(regulationCode.getRegulationCode()))
				{
				if(regulationCode.getRegulationCode().equals(regulationHeader.getRegulationCode()))
					throw new Exception("Please enter unique regulation code.");
				}
			}
		}
		return getRegulationDetailsDAO().save(aEntityManager,regulationHeader,regulationDetailList);
	}

	public static RegulationHeader search(EntityManager aEntityManager, RegulationHeader regulationHeader) throws Exception {
		return getRegulationDetailsDAO().search(aEntityManager,regulationHeader);
	}

	/**
	 * The key stays a String here, and the DAO is responsible for any conversion.
	 */
	public static void delete(EntityManager aEntityManager, String regulationHeaderSK) throws Exception {
		getRegulationDetailsDAO().delete(aEntityManager, regulationHeaderSK);		
	}
	
}
