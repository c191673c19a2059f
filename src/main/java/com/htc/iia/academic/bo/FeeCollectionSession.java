/*
 * Remote contract for student allowance and fee collection: saving, updating and fetching fee
 * headers and their detail rows, looking up fee definitions and filter data, and deleting detail
 * rows.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.StudentAllowanceFeeDetail;
import com.htc.iia.academic.db.StudentAllowanceFeeHeader;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

@Remote
public interface FeeCollectionSession
{

	public StudentAllowanceFeeHeader saveFeeHeader(StudentAllowanceFeeHeader studentAllowanceFeeHeader) throws Exception;

	public StudentAllowanceFeeDetail saveFeeDetail(StudentAllowanceFeeDetail studentAllowanceFeeDetail) throws Exception;

	public StudentAllowanceFeeDetail updateFeeDetail(StudentAllowanceFeeDetail studentAllowanceFeeDetail) throws Exception;

	public StudentAllowanceFeeHeader fetchHeaderDetails(Long studentAllowanceFeeHeaderSk) throws Exception;

	public StudentAllowanceFeeHeader updateFeeHeader(StudentAllowanceFeeHeader studentAllowanceFeeHeader) throws Exception;

	/**
	 * Fee definitions are looked up from an untyped parameter map and come back as an untyped
	 * list.
	 */
	public ArrayList fetchFeeDefinitionDetail(HashMap map) throws Exception;

	/**
	 * Returns a StringBuffer for the given level, category, header key, module key and parameter
	 * map.
	 */
	public StringBuffer fetchFilterationDetails(String level, String category, String headerSk, Long moduleSK, HashMap map) throws Exception;

	public ArrayList<StudentAllowanceFeeHeader> getAllowanceFeeHeader(Long feeCategorySK) throws Exception;

	public ArrayList<StudentAllowanceFeeDetail> fetchAllowanceFeeDetail(StudentAllowanceFeeHeader feeHeader) throws Exception;
	
	public ArrayList<StudentAllowanceFeeHeader> fetchAllowanceFeeHeaderByCond(String condition, HashMap map) throws Exception;
	
	/**
	 * Deletes a whole list of detail rows in one call.
	 */
	public void deleteFeeDetail(ArrayList<StudentAllowanceFeeDetail> studentAllowanceFeeDetail) throws Exception;
}
