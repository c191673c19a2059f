/*
 * Saves, searches and deletes regulation headers together with their detail lines through the
 * PhdRegulationDAO instance. save first compares the header's code against every code returned by
 * the named query "regulationUniqueCodeDetails".
 */
package com.htc.iia.academic.logic;

import com.htc.iia.academic.dao.PhdRegulationDAO;
import com.htc.iia.academic.daoimpl.PhdRegulationDAOImpl;
import com.htc.iia.academic.db.RegulationDetail;
import com.htc.iia.academic.db.RegulationHeader;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class PhdRegulationLogic {

	static final Logger log = Logger.getInstance(PhdRegulationLogic.class);
	
	private static PhdRegulationDAO getRegulationDetailsDAO(){
		return PhdRegulationDAOImpl.getInstance();
	}

	/**
	 * All regulation headers are loaded on every save, even when the check is skipped. The check
	 * runs only when the header key, rendered as text, counts as null to Utilities.isNull.
	 * Existing entries with a blank code are ignored. The comparison is exact String.equals, so
	 * "REG1" against "reg1" is not a clash.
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
	 * The header key arrives as a String and is passed to the DAO unchanged.
	 */
	public static void delete(EntityManager aEntityManager, String regulationHeaderSK) throws Exception {
		getRegulationDetailsDAO().delete(aEntityManager, regulationHeaderSK);		
	}
	
}
