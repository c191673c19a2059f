/*
 * Creates, updates, loads and deletes vehicle loan records and their installment rows through a
 * caller-supplied EntityManager, with one bank-name lookup through QueryManager. Writes choose
 * between persist and merge by whether the loan or installment SK is null. The caller's
 * transaction decides when the changes reach the database, and the class is used through one
 * lazily created shared instance.
 */
package com.htc.iia.vehicle.dao.impl;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.vehicle.dao.VehicleLoanDetailsDAO;
import com.htc.iia.vehicle.db.VehicleLoanDetails;
import com.htc.iia.vehicle.db.VehicleLoanInstallmentDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Allows to perform CRUD operations on VehicleLoanDetails objects.
 */

public class VehicleLoanDetailsDAOImpl implements VehicleLoanDetailsDAO {

	static final Logger log = Logger.getInstance(VehicleLoanDetailsDAOImpl.class);
	private static VehicleLoanDetailsDAOImpl instance = null;

	/**
	 * Prevents instantiation.
	 */
	private VehicleLoanDetailsDAOImpl() {
	}

	/**
	 * @return VehicleLoanDetailsDAO
	 */
	public static VehicleLoanDetailsDAO getInstance() {
		if (instance == null) {
			instance = new VehicleLoanDetailsDAOImpl();
		}
		return instance;
	}

	/**
	 * Loads the loan, then removes every row the named query loanDetails returns for that SK
	 * before removing the loan itself.
	 */
	@Override
	public void delete(EntityManager entityManager, Long vehicleLoanDetailsSK) throws Exception {
		VehicleLoanDetails loanDetails = entityManager.find(VehicleLoanDetails.class,
				vehicleLoanDetailsSK);
		Query temporaryResult = entityManager.createNamedQuery("loanDetails");
		temporaryResult.setParameter("loandetailSK", vehicleLoanDetailsSK);
		ArrayList<VehicleLoanDetails> temporaryPersons = (ArrayList<VehicleLoanDetails>) temporaryResult
				.getResultList();
		for (VehicleLoanDetails loandetailperson : temporaryPersons) {
			entityManager.remove(loandetailperson);
		}
		entityManager.remove(loanDetails);
	}

	/**
	 * Loads the loan by the input's SK and, when it has a bank SK, fills in its bank name from
	 * FetchBankName. If several rows come back, the last row's first column wins; no rows leaves
	 * the name as the empty string.
	 */
	@Override
	public VehicleLoanDetails fetchLoanDetails(EntityManager entityManager, VehicleLoanDetails vehicleLoanDetails)
			throws Exception {
		VehicleLoanDetails loanDetails = entityManager.find(VehicleLoanDetails.class,
				vehicleLoanDetails.getLoandetailSK());
		String bankName = "";
		if (loanDetails.getBankNameSK() != null) {
			HashMap<String, String> vehicleMap = new HashMap<String, String>();
			vehicleMap.put("banknameSK", String.valueOf(loanDetails.getBankNameSK()));
			ArrayList deptList = QueryManager.executeQuery("FetchBankName", vehicleMap);
			for (int i = 0; deptList.size() > i; i++) {
				ArrayList deptRow = (ArrayList) deptList.get(i);
				bankName = (String) deptRow.get(0);
			}
			loanDetails.setBankName(bankName);
		}
		return loanDetails;
	}

	/**
	 * A null SK means a new loan, which is persisted; a positive SK is merged; zero or a negative
	 * SK writes nothing. The input is returned in every case, and after merge it stays detached,
	 * since merge copies its state onto a separate managed instance.
	 */
	@Override
	public VehicleLoanDetails save(EntityManager entityManager, VehicleLoanDetails vehicleLoanDetails) throws Exception {
		if (vehicleLoanDetails.getLoandetailSK() == null) {
			entityManager.persist(vehicleLoanDetails);
		} else if (vehicleLoanDetails.getLoandetailSK() > 0) {
			entityManager.merge(vehicleLoanDetails);
		}
		return vehicleLoanDetails;
	}

	/**
	 * For an existing loan with a positive SK, loads the stored copy, overwrites only status,
	 * process status and closure remarks from the input, and returns that loaded entity; the
	 * input's other fields are ignored.
	 */
	@Override
	public VehicleLoanDetails saveLoanStatus(EntityManager entityManager, VehicleLoanDetails vehicleLoanDetails)
			throws Exception {
		VehicleLoanDetails vehicle = new VehicleLoanDetails();
		if (vehicleLoanDetails.getLoandetailSK() == null) {
			entityManager.persist(vehicleLoanDetails);
		} else if (vehicleLoanDetails.getLoandetailSK() > 0) {
			vehicle = entityManager.find(VehicleLoanDetails.class,
					vehicleLoanDetails.getLoandetailSK());
			vehicle.setStatus(vehicleLoanDetails.getStatus());
			vehicle.setProcessStatus(vehicleLoanDetails.getProcessStatus());
			vehicle.setLoanClosureRemarks(vehicleLoanDetails.getLoanClosureRemarks());
			entityManager.merge(vehicle);
		}
		return vehicle;
	}

	/**
	 * Plain primary-key load; find returns null when no loan has this SK.
	 */
	@Override
	public VehicleLoanDetails fetchForInstallmentDetails(EntityManager entityManager, Long vehicleLoanDetails)
			throws Exception {
		VehicleLoanDetails loanDetails = entityManager.find(VehicleLoanDetails.class,
				vehicleLoanDetails);
		return loanDetails;
	}

	/**
	 * Runs the named query getClosedInstallmentForVehicle with the status text and the loan's SK
	 * and returns its rows as installment entities.
	 */
	@Override
	public ArrayList<VehicleLoanInstallmentDetails> getRecoveryDetails(EntityManager entityManager,
			String documentStatusEnum, VehicleLoanDetails loanDetails) throws Exception {
		Query query = entityManager.createNamedQuery("getClosedInstallmentForVehicle");
		query.setParameter("paramStatus", documentStatusEnum);
		query.setParameter("paramLoanSk", loanDetails.getLoandetailSK());

		return (ArrayList<VehicleLoanInstallmentDetails>) query.getResultList();
	}

	/**
	 * Saves each installment attached to the loan: one with an SK is merged and one without is
	 * persisted. The loan entity itself is neither merged nor persisted here and is returned as
	 * given.
	 */
	@Override
	public VehicleLoanDetails saveRecoveryDetails(EntityManager entityManager, VehicleLoanDetails vehicleLoanDetails)
			throws Exception {
		ArrayList<VehicleLoanInstallmentDetails> arrRecoveryDetailEntity = 
				(ArrayList<VehicleLoanInstallmentDetails>)vehicleLoanDetails.getInstallmentDetails();
		for (Iterator<VehicleLoanInstallmentDetails> iterator = arrRecoveryDetailEntity.iterator(); iterator.hasNext();) {
			VehicleLoanInstallmentDetails recoveryDetail = iterator.next();

			if (recoveryDetail.getLoanInstallmentDetailSK() != null) {
				entityManager.merge(recoveryDetail);

			} else {

				entityManager.persist(recoveryDetail);
			}
		}
		return vehicleLoanDetails;
	}
}
