/*
 * Static pass-through that hands the caller's EntityManager and list of Balance entities to the
 * opening balance DAO singleton for saving.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.efin.dao.OpeningBalanceDetailsDAO;
import com.htc.iia.efin.dao.impl.OpeningBalanceDetailsDAOImpl;
import com.htc.iia.efin.db.Balance;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class OpeningBalanceDetailsLogic {

	/**
	 * @return Returns the dao.
	 */
	protected static OpeningBalanceDetailsDAO getOpeningBalanceDetailsDAO() {
		// A getInstance result that does not implement OpeningBalanceDetailsDAO throws
		// ClassCastException here.
		return (OpeningBalanceDetailsDAO) OpeningBalanceDetailsDAOImpl.getInstance();
	}

	/**
	 * @param entityManager
	 * @param balanceList
	 * @throws Exception
	 * @see com.htc.iia.efin.dao.OpeningBalanceDetailsDAO#saveOpeningBalanceDetails(EntityManager, ArrayList)
	 */
	public static void saveOpeningBalanceDetails(EntityManager entityManager, ArrayList<Balance> balanceList)
			throws Exception
	{
		System.out.println("*****************saveOpeningBalanceDetails###LOGIC******");
		// Any exception from the DAO reaches the caller unchanged, since nothing is caught here.
		getOpeningBalanceDetailsDAO().saveOpeningBalanceDetails(entityManager, balanceList);
	}

}
