/*
 * Declares one batch save of a list of opening Balance objects through the caller's EntityManager.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.efin.db.Balance;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface OpeningBalanceDetailsDAO {
	
public void saveOpeningBalanceDetails(EntityManager entityManager, final ArrayList<Balance> balanceObjects) throws Exception;

}
