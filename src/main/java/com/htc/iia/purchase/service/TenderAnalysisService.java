/*
 * Forwards tender analysis operations to a remote session bean. These are saving detail lines,
 * fetching default values for a user and indents, and checking whether a purchase order exists.
 * The session lookup is private and static, so the static isPurchaseOrderCreated works without
 * getInstance, while the other methods need the single lazily created instance.
 */
package com.htc.iia.purchase.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.bo.TenderAnalysisSession;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;

import java.util.ArrayList;
import java.util.HashMap;

public class TenderAnalysisService {
	
	/**
	 * Set on the first getInstance call and reused after that.
	 */
	private static TenderAnalysisService instance;
	
	private TenderAnalysisService(){}
	
	public static TenderAnalysisService getInstance(){
		if(instance == null) {
			instance = new TenderAnalysisService();			
		}
		return instance;
	}
	
	/**
	 * Static so that both static and instance methods can call it; each call makes a new lookup.
	 */
	private static TenderAnalysisSession getTenderAnalysisSession() throws LookupException {
		TenderAnalysisSession session = (TenderAnalysisSession) ContextWrapper.lookup("ebap/TenderAnalysisSessionBean/remote");
		return session;
	}
	
	/**
	 * Sends a whole list of detail lines with a command and an approved date as a String, and gets
	 * back a single DocumentDetail.
	 */
	public DocumentDetail save(ArrayList<DocumentDetail> documentDetail, String command, String approvedDate) throws Exception
	{
		return getTenderAnalysisSession().save(documentDetail, command, approvedDate);
	}
	
	/**
	 * Returns the map of default values the remote session builds for the given employee key and
	 * roles.
	 */
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK, ArrayList<Role> roles) throws Exception
	{
		return getTenderAnalysisSession().fetchDefaultValuesForLoginUser(employeeSK,roles);
	}
	
	public ArrayList fetchIndent(Long tenderRequestSK) throws Exception 
	{
		return getTenderAnalysisSession().fetchIndent(tenderRequestSK);
	}
	
	/**
	 * Static, unlike the other operations, so it can be called without an instance.
	 */
	public static Boolean isPurchaseOrderCreated(Long tenderResponseSK, Long productSK) throws Exception 
	{
		return getTenderAnalysisSession().isPurchaseOrderCreated(tenderResponseSK,productSK);
	}
}
