/*
 * Stateless bean that generates Form 16A by handing the injected entity manager and the request
 * object to Form16AProcessLogic, and it keeps no session context.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.efin.ib.Form16AProcessIB;
import com.htc.iia.efin.logic.Form16AProcessLogic;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless()
public class Form16AProcessSessionBean implements Form16AProcessSession {

	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	/**
	 * A public no-argument constructor, which the container needs to create the bean.
	 */
	public Form16AProcessSessionBean() {}

	public void generateForm16A(Form16AProcessIB form16AProcessIB) throws Exception {
		Form16AProcessLogic.generateForm16A(entityManager,form16AProcessIB);
		
	}
}
