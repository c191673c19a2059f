/*
 * Declares the persistence operations for accommodation bills: save a bill header, save a header
 * together with its detail lines, reload a header, and delete a bill by its header key passed as a
 * String. Every method takes the caller's EntityManager and may throw Exception.
 */
package com.htc.iia.accommodation.dao;

import com.htc.iia.accommodation.db.AccomodationBillDetail;
import com.htc.iia.accommodation.db.AccomodationBillHeader;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface RentCollectionDAO {

	public AccomodationBillHeader saveHeaderDetails(EntityManager entityManager, AccomodationBillHeader headerDetails, UserProfile userProfile) throws Exception;
	public AccomodationBillHeader saveExpenseDetails(EntityManager entityManager, AccomodationBillHeader header,  ArrayList<AccomodationBillDetail> billDetails, UserProfile userProfile) throws Exception;
	public AccomodationBillHeader search(EntityManager entityManager, AccomodationBillHeader header) throws Exception;
	public AccomodationBillHeader fetchHeaderByID(Long headerSK, EntityManager entityManager) throws Exception;
	public void delete(EntityManager entityManager, String billHeaderSK) throws Exception;
	
}
