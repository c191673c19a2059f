/*
 * Loads the indent document detail rows for one document header through a named query, copies each
 * row's unit-of-measurement code onto it by looking up the UnitOfMeasurement entity, and returns
 * the rows inside a WorkOrderIndentVO. The DAO is reached through getInstance, and each call works
 * through the EntityManager it is given.
 */
package com.htc.iia.accommodation.dao.impl;

import com.htc.iia.accommodation.dao.WorkOrderCertificationDAO;
import com.htc.iia.accommodation.db.IndentDocumentDetail;
import com.htc.iia.accommodation.vo.WorkOrderIndentVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.UnitOfMeasurement;

import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * The Class WorkOrderCertificationDAOImpl.
 */
public class WorkOrderCertificationDAOImpl implements
		WorkOrderCertificationDAO {

	/** The instance. */
	private static WorkOrderCertificationDAOImpl instance;
	
	/** The log. */
	private static Logger log = Logger
			.getInstance(WorkOrderCertificationDAOImpl.class);

	
	/**
	 * Instantiates a new work order certification dao impl.
	 */
	private WorkOrderCertificationDAOImpl() {
	}

	/**
	 * Gets the single instance of WorkOrderCertificationDAOImpl.
	 * 
	 * @return single instance of WorkOrderCertificationDAOImpl
	 */
	public static WorkOrderCertificationDAOImpl getInstance() {
		// The first call creates the instance, and every later call returns that same object.
		if (instance == null) {
			instance = new WorkOrderCertificationDAOImpl();
		}
		return instance;
	}
	
	
	/* (non-Javadoc)
	 * @see com.htc.iia.accommodation.dao.WorkOrderCertificationDAO#fetchJobInfo(EntityManager, Long)
	 */
	@Override
	public WorkOrderIndentVO fetchJobInfo(
			EntityManager entityManager, Long documentHeaderSK) throws Exception {
		WorkOrderIndentVO workOrderIndentVO = new WorkOrderIndentVO();
		Query documentDetailQuery = entityManager
				.createNamedQuery("documentDetailList");
		documentDetailQuery.setParameter("documentHeaderSK", documentHeaderSK);
		@SuppressWarnings("unchecked")
		ArrayList<IndentDocumentDetail> documentDetails = (ArrayList<IndentDocumentDetail>) documentDetailQuery
				.getResultList();
		for (IndentDocumentDetail documentDetail : documentDetails) {
			// The unit key is turned into a String first, so Utilities.isNull decides which rows
			// get a lookup.
			if(!Utilities.isNull(String.valueOf(documentDetail.getUomCodeSK()))){
				UnitOfMeasurement uom = entityManager.find(
						UnitOfMeasurement.class,documentDetail.getUomCodeSK());
				// Sets the code on the detail object itself, so the list passed on below already
				// carries it.
				documentDetail.setUOMCode(uom.getCode());
			}
		}
		// Stores the same list the loop updated, with its rows in query order.
		workOrderIndentVO.setDocumentDetails(documentDetails);

		return workOrderIndentVO;
	}
}
