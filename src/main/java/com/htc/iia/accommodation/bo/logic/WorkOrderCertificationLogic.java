/*
 * Looks up work order job details for a job number by passing the request to the certification DAO
 * singleton.
 */
package com.htc.iia.accommodation.bo.logic;

import com.htc.iia.accommodation.dao.WorkOrderCertificationDAO;
import com.htc.iia.accommodation.dao.impl.WorkOrderCertificationDAOImpl;
import com.htc.iia.accommodation.vo.WorkOrderIndentVO;
import com.htc.iia.framework.log.Logger;

import javax.persistence.EntityManager;

public class WorkOrderCertificationLogic {

	private static final Logger log = Logger.getInstance(WorkOrderCertificationLogic.class);

	private static WorkOrderCertificationDAO getWorkOrderCertificationDAO() {
		return WorkOrderCertificationDAOImpl.getInstance();
	}

	/**
	 * The job number and EntityManager are handed to the DAO in reverse order, and its result is
	 * returned unchanged.
	 */
	public static WorkOrderIndentVO fetchJobInfo(Long jobNo, EntityManager eManager) throws Exception {
		WorkOrderCertificationDAO workOrderCertificationDAO = getWorkOrderCertificationDAO();
		return workOrderCertificationDAO.fetchJobInfo(eManager, jobNo);
	}

}
