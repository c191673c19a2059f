package com.htc.iia.purchase.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.bo.FixedRateContractSession;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.vo.FixedRateContractVO;

import java.util.ArrayList;

/**
 * Fixed Rate Contract service class.
 */
public class FixedRateContractService {

	/**
	 * Public, so other classes may log through this service's logger.
	 */
	public static final Logger log = Logger.getInstance(FixedRateContractService.class);

	private static FixedRateContractService instance = null;

	private FixedRateContractService() {
	}

	/**
	 * Created lazily on first call. Every business method still looks up the session bean anew.
	 */
	public static FixedRateContractService getInstance() {
		if (instance == null) {
			instance = new FixedRateContractService();
		}
		return instance;

	}

	/**
	 * This method is used to get the session bean object.
	 * 
	 * @return FixedRateContractSession - The object of Session bean.
	 * @throws LookupException while lookup failure
	 */
	private FixedRateContractSession getFixedRateContractSession() throws LookupException {
		FixedRateContractSession session;
		// Resolved on each call and never cached. A lookup failure surfaces as LookupException.
		session = (FixedRateContractSession) ContextWrapper.lookup("ebap/FixedRateContractSessionBean/remote");
		return session;

	}

	/**
	 * This method is used to save fixed rate contract details.
	 * 
	 * @param header - header object
	 * 
	 * @param detail - list of detail objects
	 * 
	 * @return FixedRateContractVO- The object of fixed rate contract VO
	 * @throws Exception in case of exception
	 */
	public FixedRateContractVO save(DocumentHeader header, ArrayList<DocumentDetail> detail) throws Exception {
		log.info(" in service save");
		// The header and detail list are forwarded together in one remote call.
		FixedRateContractVO fixedRateContractVO = getFixedRateContractSession().save(header, detail);
		return fixedRateContractVO;
	}

	/**
	 * This method is used to fetch fixed rate contract details.
	 * 
	 * @param documentHeaderNumberSK - SK of document header whose details are to be fetched
	 * 
	 * @return FixedRateContractVO - The object of fixed rate contract VO
	 * @throws Exception in case of exception
	 */
	public FixedRateContractVO fetchFixedRateContractDetails(Long documentHeaderNumberSK) throws Exception {
		log.info(" in service fetch");
		FixedRateContractVO fixedRateContractVO = getFixedRateContractSession().fetchFixedRateContractDetails(
				documentHeaderNumberSK);
		return fixedRateContractVO;
	}

	/**
	 * This method is used to fetch document type.
	 * 
	 * @return DocumentType  the object of document type linked with fixedRateContract
	 * @throws Exception in case of exception
	 */
	public DocumentType fetchDocumentType() throws Exception {
		// This takes no arguments, so the document type comes entirely from the session bean.
		return getFixedRateContractSession().fetchDocumentType();
	}

	/**
	 * This method is used to delete a fixedRateContract details.
	 * 
	 * @param headerSK - SK of document header whose details are
	 *            to be deleted
	 * 
	 * @throws Exception in case of exception           
	 */
	public void deleteFixedRateContractDetails(Long headerSK) throws Exception {
		log.info(" in service delete");
		// Nothing is returned. Failures reach the caller only as exceptions.
		getFixedRateContractSession().deleteFixedRateContractDetails(headerSK);
	}

	/**
	 * This method is process the approved fixedRateContract details.
	 * 
	 * @param documentHeaderNumberSK - SK of document header whose details are
	 *            to be processed
	 * 
	 * @param toDate
	 * 
     * @param status
     *     
     * @return FixedRateContractVO - The object of fixed rate contract VO linked with the document
     *  
	 * @throws Exception in case of exception
	 */
	public FixedRateContractVO processApprovedDocument(Long documentHeaderNumberSK, String toDate, String status)
			throws Exception {
		// toDate and status are forwarded as raw strings. Any parsing or validation happens in the
		// session bean.
		return getFixedRateContractSession().processApprovedDocument(documentHeaderNumberSK, toDate, status);
	}

	/**
	 * This method is used to cancel a fixedRateContract details.
	 * 
	 * @param documentHeader - object of document header whose contract details are
	 *            to be cancelled
	 * 
	 * @param personSK - login user SK
	 * 
	 * @return FixedRateContractVO - The object of fixed rate contract VO linked with the document
	 *  
	 * @throws Exception in case of exception
	 */
	public FixedRateContractVO cancel(DocumentHeader documentHeader, String personSK) throws Exception {
		// The session method here is cancelDocument, and personSK is passed as a String.
		return getFixedRateContractSession().cancelDocument(documentHeader, personSK);
	}

}
