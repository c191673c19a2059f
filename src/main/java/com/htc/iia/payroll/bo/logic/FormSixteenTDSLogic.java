package com.htc.iia.payroll.bo.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.dao.FormSixteenTDSDAO;
import com.htc.iia.payroll.dao.impl.FormSixteenTDSDAOImpl;
import com.htc.iia.payroll.db.TaxFileHeader;

import javax.persistence.EntityManager;

/**
 * Business Logic layer for Form Sixteen TDS functionality 
 */
public class FormSixteenTDSLogic {
	
	private static Logger log = Logger.getInstance(FormSixteenTDSLogic.class);
	
	/**
	 * This method is used to save the Form Sixteen TDS details.
	 * @param header
	 * @param entityManager
	 * @return TaxFileHeader
	 */
	
	public static TaxFileHeader saveFormSixteenTDS(TaxFileHeader header,EntityManager entityManager)throws Exception {
		// Returns the header the DAO gives back, which need not be the instance passed in.
		TaxFileHeader tmpHeader=getFormSixteenTDSDAO().saveFormSixteenTDS(header, entityManager);
		return tmpHeader;
	}
	
	/**
	 * This method returns handle to FormSixteenTDSDAO.
	 * @return FormSixteenTDSDAO
	 */
	private static FormSixteenTDSDAO getFormSixteenTDSDAO() {
		// The DAO instance is looked up again on every call, and each lookup is logged at debug
		// level.
		FormSixteenTDSDAO formSixteenTDSDAO = FormSixteenTDSDAOImpl.getInstance();
		log.debug("Got FormSixteenTDSDAO instance.");
		return formSixteenTDSDAO;
	}
	
	/**
	 * This method fetches the form sixteen TDS  header details.
	 * @return TaxFileHeader
	 * @param header
	 * @param entityManager
	 */
	public static TaxFileHeader fetchFormSixteenTDS(TaxFileHeader header,EntityManager entityManager) throws Exception {
		// Reassigning the parameter does not change the caller's reference; only the return value
		// carries the fetched header.
		header = getFormSixteenTDSDAO().fetchFormSixteenTDS(header, entityManager);
		return header;
	}
	
	/**
	 * This method deletes the form sixteen TDS  header details.
	 * @param header
	 * @param entityManager
	 */
	public static void deleteFormSixteenTDS(TaxFileHeader header,EntityManager entityManager) throws Exception {
		getFormSixteenTDSDAO().deleteFormSixteenTDS(header, entityManager);
	}
	
	/**
	 * This method generates the form sixteen TDS  header details.
	 * @return TaxFileHeader
	 * @param header
	 * @param entityManager
	 */
	public static TaxFileHeader generateFormSixteenTDS(TaxFileHeader header,EntityManager entityManager) throws Exception {
		// As with fetch, only the returned header reflects what was generated.
		header = getFormSixteenTDSDAO().generateFormSixteenTDS(header, entityManager);
		return header;
	}
	
}
