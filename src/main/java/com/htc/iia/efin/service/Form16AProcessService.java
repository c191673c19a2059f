/*
 * Generates Form16A from a Form16AProcessIB by handing it to a remote session looked up by name on
 * each call; generateForm16A is static, so callers need not go through getInstance.
 */
package com.htc.iia.efin.service;

import com.htc.iia.efin.bo.Form16AProcessSession;
import com.htc.iia.efin.ib.Form16AProcessIB;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

public class Form16AProcessService {
	public static Form16AProcessService instance;

	public static Form16AProcessService getInstance() {
		if (instance == null) {
			// When the field is null, the instance is built inside a block synchronized on the
			// class object.
			synchronized (Form16AProcessService.class) {
				instance = new Form16AProcessService();
			}
		}
		return instance;
	}

	private static Form16AProcessSession getForm16AProcessSession() throws LookupException {
		Form16AProcessSession session = (Form16AProcessSession) ContextWrapper
						.lookup("ebap/Form16AProcessSessionBean/remote");
		return session;
	}

	public static void generateForm16A(Form16AProcessIB form16AProcessIB) throws Exception {
		getForm16AProcessSession().generateForm16A(form16AProcessIB);
	}
}
