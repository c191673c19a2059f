package com.htc.iia.purchase.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

/**
 * Remote interface for comparative statements. save is declared to return a DocumentDetail, but
 * TenderAnalysisSessionBean always returns null.
 */
@Remote
public interface TenderAnalysisSession {

	/**
	 * This method collects document details and saves them.
	 * 
	 * @param documentDetail
	 * @param command
	 * @param approvedDate
	 * @return DocumentDetail
	 * @throws Exception
	 */
	public DocumentDetail save(
			ArrayList<DocumentDetail> documentDetail,
			String command, String approvedDate)
			throws Exception;

	/**
	 * This method used to fetch the default values for logged in user
	 * 
	 * @param employeeSK
	 * @param roles
	 * @return HashMap<String,String>
	 */
	public HashMap<String, String> fetchDefaultValuesForLoginUser(
			Long employeeSK, ArrayList<Role> roles);

	/**
	 * This method is used fetch indent details which is associated with
	 * particular tender request
	 * 
	 * @param tenderRequestSK
	 * @return ArrayList
	 * @throws Exception
	 */
	public ArrayList fetchIndent(Long tenderRequestSK) throws Exception;

	/**
	 * This method is used to check whether purchase order is created for this
	 * tender.
	 * 
	 * @param tenderResponseSK
	 * @param productSK
	 * @return Boolean
	 */
	public Boolean isPurchaseOrderCreated(Long tenderResponseSK,
			Long productSK) throws Exception;
}
