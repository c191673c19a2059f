/*
 * Stateless bean that forwards a batch of provisional registration records and the selected tab to
 * ProvisionalRegistrationLogic, along with the injected entity manager.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.logic.ProvisionalRegistrationLogic;
import com.htc.iia.academic.vo.ProvisionalRegistrationVO;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ProvisionalRegistrationSessionBean implements
		ProvisionalRegistrationSession {

	/**
	 * The Logger
	 */
	private static Logger log = Logger
			.getInstance(ProvisionalRegistrationSessionBean.class);


	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	/**
	 * @param studentDetails
	 * @param selectedTab
	 */
	@Override
	public void saveStudentDetails(ArrayList<ProvisionalRegistrationVO> studentDetails, String selectedTab) {
			// Here the entity manager is passed last, unlike the other logic calls in these beans.
			// Because the method declares no checked exceptions, only unchecked failures from the
			// logic reach the caller.
			ProvisionalRegistrationLogic.saveStudentDetails(studentDetails,selectedTab,entityManager);
	}

}
