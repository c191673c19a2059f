/*
 * Passes fetch, save and delete of a TDSRemittanceHeader straight to the Form16ADAO singleton.
 * Each call obtains the DAO afresh through getForm16ADAO, which logs at debug level.
 */
package com.htc.iia.efin.bo.logic;

import com.htc.iia.efin.dao.Form16ADAO;
import com.htc.iia.efin.dao.impl.Form16ADAOImpl;
import com.htc.iia.efin.db.TDSRemittanceHeader;
import com.htc.iia.framework.log.Logger;

import javax.persistence.EntityManager;

public class Form16ALogic {
	private static Logger log = Logger.getInstance(Form16ALogic.class);
	
	public static TDSRemittanceHeader fetchForm16A(TDSRemittanceHeader tdsRemittanceHeader, EntityManager manager)
			throws Exception {
		// The passed reference is replaced by whatever the DAO returns, so callers should use the
		// result.
		tdsRemittanceHeader = getForm16ADAO().fetchForm16A(tdsRemittanceHeader, manager);
		return tdsRemittanceHeader;
	}

	public static TDSRemittanceHeader saveForm16A(TDSRemittanceHeader tdsRemittanceHeader, EntityManager manager)
			throws Exception {
		// Callers receive the DAO's returned header, which may differ from the one passed in.
		TDSRemittanceHeader tmpHeader = getForm16ADAO().saveForm16A(tdsRemittanceHeader, manager);
		return tmpHeader;
	}

	public static void deleteForm16A(TDSRemittanceHeader tdsRemittanceHeader, EntityManager manager) throws Exception {
		getForm16ADAO().deleteForm16A(tdsRemittanceHeader, manager);
	}

	private static Form16ADAO getForm16ADAO() {
		Form16ADAO form16ADAO = Form16ADAOImpl.getInstance();
		log.debug("Got Form16ADAO instance.");
		return form16ADAO;
	}
}
