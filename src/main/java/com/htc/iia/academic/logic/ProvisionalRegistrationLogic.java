/*
 * Forwards provisional-registration student rows to the ProvisionalRegistrationDAO instance,
 * writing a debug log line each time the DAO is fetched.
 */
package com.htc.iia.academic.logic;

import com.htc.iia.academic.dao.ProvisionalRegistrationDAO;
import com.htc.iia.academic.dao.daoimpl.ProvisionalRegistrationDAOImpl;
import com.htc.iia.academic.vo.ProvisionalRegistrationVO;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class ProvisionalRegistrationLogic{
	private  static Logger log = Logger.getInstance(ProvisionalRegistrationLogic.class);
	private static ProvisionalRegistrationDAO getProvisionalRegistrationDAO() {
		ProvisionalRegistrationDAO provisionalRegistrationDAO = ProvisionalRegistrationDAOImpl.getInstance();
		log.debug("Got provisionalRegistrationDAO instance.");
		return provisionalRegistrationDAO;
	}

	/**
	 * The list, the selected tab and the EntityManager are passed through unchanged. Because this
	 * method declares no exceptions, anything the save raises can only reach the caller unchecked.
	 */
	public static void saveStudentDetails(ArrayList<ProvisionalRegistrationVO> studentDetails,String selectedTab,EntityManager entityManager){
			ProvisionalRegistrationDAO provisionalRegistrationDAO = ProvisionalRegistrationLogic.getProvisionalRegistrationDAO();
			provisionalRegistrationDAO.saveStudentDetails(studentDetails,selectedTab,entityManager);	
			
	}

}
