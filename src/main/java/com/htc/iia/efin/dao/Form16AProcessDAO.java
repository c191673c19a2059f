/*
 * Declares Form16A processing access. Party lists and remittance details come back as rows of
 * strings, remittance details are saved through the caller's EntityManager, and a period can be
 * checked for whether a Form16A was generated.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.efin.db.TDSRemittanceHeader;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface Form16AProcessDAO {
	
	public ArrayList<ArrayList<String>> fetchPartyList(String pranFinYearSk, String refPartyId) throws Exception;
	
	public ArrayList<ArrayList<String>> fetchRemittanceDetails(HashMap<String, String> inputDetails) throws Exception;
	
	public void saveRemittanceDetails(EntityManager entityManager, TDSRemittanceHeader tdsRemittanceHeader) throws Exception;
	
	boolean isForm16AGeneratedForThePeriod(Long selectedPeriodSK) throws Exception;
}
