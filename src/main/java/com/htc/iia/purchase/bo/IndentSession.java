package com.htc.iia.purchase.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.vo.IndentVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

/**
 * Remote contract for indents, covering save, fetch, delete, cancel, close and history lookup.
 */
@Remote
public interface IndentSession {
	
	/**
	 * method to save the Indent Details
	 * @param indentVO
	 * @param allowBeyondStockLevel
	 * @return
	 * @throws Exception
	 */
	public IndentVO saveIndentDetails(IndentVO indentVO,Boolean allowBeyondStockLevel) throws Exception;
	
	/**
	 * method to fetch the indent details
	 * @param documentNumberSk
	 * @return
	 * @throws Exception
	 */
	public IndentVO fetchIndentDetails(Long documentNumberSk) throws Exception;
	
	/**
	 * method will delete the document and its associated records
	 * from DB
	 * @param documentNumberSk
	 * @throws Exception
	 */
	public void deleteDocument(Long documentNumberSk) throws Exception;

	/**
	 * @param documentHeader
	 * @return
	 * @throws Exception
	 */
	public IndentVO cancelDocument(DocumentHeader documentHeader) throws Exception;
	
	/**
	 * Returns string-keyed default values for the employee and roles. Unlike most methods here, it
	 * declares no checked exception.
	 */
	public HashMap<String,String> fetchDefaultValuesForLoginUser(Long employeeSk, ArrayList<Role> roles);
	
	/**
	 * method to close the Document
	 * 
	 * @param documentHeaderSk
	 * @return
	 * @throws Exception
	 */
	public IndentVO closeDocument(Long documentHeaderSk) throws Exception;

	/**
	 * method to fetch the Indent History
	 * @param documentHeaderSK
	 * @return
	 */
	public ArrayList<IndentVO> getIndentHistory(Long documentHeaderSK);
}
