package com.htc.iia.purchase.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.bo.IndentSession;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.vo.IndentVO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * IndentService class.
 */
public class IndentService {
	private static Logger log = Logger.getInstance(IndentService.class);
    /**
     * Created lazily by getIndentService, not getInstance as in the other services.
     */
    private static IndentService instance = null;
	
	/**
	 * Constructor.
	 */
	private IndentService() {
	}

	/**
	 * This method is used to get the instance of IndentService.
	 * 
	 * @return IndentService - The instance of IndentService.
	 */
	public static IndentService getIndentService() {
		if (instance == null) {
			instance = new IndentService();
		}
		return instance;
	}

	/**
	 * This method is used to get the session bean object.
	 * 
	 * @return IndentSession - The object of Session bean.
	 * @throws LookupException while lookup failure
	 */
	private IndentSession getIndentSession() throws LookupException {
		IndentSession session;
		// Looked up by JNDI name on each call. A failed lookup surfaces as LookupException.
		session = (IndentSession) ContextWrapper.lookup("ebap/IndentSessionBean/remote");
		return session;
	}

	/**
	 * This method is used to save indent details.
	 * 
	 * @param indentVO1 - indent details
	 * 
	 * @param canExceed
	 * 
	 * @return IndentVO - The object of indentVO
	 * @throws Exception in case of exception          
	 */
	public IndentVO save(IndentVO indentVO1, Boolean canExceed) throws Exception {
		// canExceed is forwarded unchanged as a Boolean, so null reaches the session bean as null.
		IndentVO indentVO = getIndentSession().saveIndentDetails(indentVO1, canExceed);
		log.debug("Saved employee details in service layer. ");
		return indentVO;
	}

	/**
	 * This method is used to fetch indent details.
	 * 
	 * @param documentHeaderNumberSK - SK of document header whose details are
	 *            to be fetched
	 * 
	 * @return IndentVO - The object of indent VO
	 * @throws Exception  in case of exception
	 */
	public IndentVO fetchDetails(Long documentHeaderNumberSK) throws Exception {
		IndentVO indentVO = null;
		// The null initial value is always overwritten by the session result.
		indentVO = getIndentSession().fetchIndentDetails(documentHeaderNumberSK);
		return indentVO;
	}

	/**
	 * This method is used to delete a Indent details.
	 * 
	 * @param documentHeaderNumberSK - SK of document header whose details are
	 *            to be deleted
	 * 
	 * @throws Exception  in case of exception        
	 */
	public void delete(Long documentHeaderNumberSK) throws Exception {
		getIndentSession().deleteDocument(documentHeaderNumberSK);
	}

	/**
	 * This method is used to cancel the indent view.
	 * 
	 * @param documentHeader - document header whose details are to be canceled
	 * 
	 * @return IndentVO - The object of indent VO
	 * @throws Exception in case of exception
	 */
	public IndentVO cancel(DocumentHeader documentHeader) throws Exception {
		// The whole header object is passed, while close and delete take only the header SK.
		return getIndentSession().cancelDocument(documentHeader);
	}

	/**
	 * This method is used to close the indent view.
	 * 
	 * @param documentHeaderNumberSK - document header number whose details are
	 *            to be closed
	 * 
	 * @return IndentVO - The object of indent VO
	 * @throws Exception in case of exception
	 */
	public IndentVO close(Long documentHeaderNumberSK) throws Exception {
		return getIndentSession().closeDocument(documentHeaderNumberSK);
	}

	/**
	 * This method is used to fetch defaul values for Indent.
	 * 
	 * @param employeeSK - employeeSK value
	 * 
	 * @param roles - list of roles
	 * 
	 * @return HashMap<String, String> - The object of hashmap
	 * @throws Exception in case of exception
	 */
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK, ArrayList<Role> roles) throws Exception {
		// Both the employee SK and the role list go to the session bean, which builds the returned
		// map.
		return getIndentSession().fetchDefaultValuesForLoginUser(employeeSK, roles);
	}

	/**
	 * This method is used to get Indent History details.
	 * 
	 * @param documentHeaderSK - document header SK
	 * 
	 * @return ArrayList<IndentVO> - list of IndentVO
	 * @throws Exception in case of exception
	 */
	public ArrayList<IndentVO> getIndentHistory(Long documentHeaderSK) throws Exception {
		// Returns whatever list the session bean produces for this header SK.
		return getIndentSession().getIndentHistory(documentHeaderSK);
	}
}
