/*
 * Moves coordination items into the outward dispatch register. saveCoordinationItem updates the
 * status of the existing item. It then reuses the same object to insert a new outward row with a
 * generated number, plus one more row for each CC address. saveForDispatchWithoutTo makes the same
 * status update and inserts the CC rows, but no main outward row. saveForNotToDispatch only
 * updates the existing item. Outward numbers come from generateOutwardNumber, and every write goes
 * through the caller's EntityManager with explicit flushes.
 */
package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.SendForDispatchDAO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class SendForDispatchDAOImpl implements SendForDispatchDAO {
	private static Logger log = Logger.getInstance(SendForDispatchDAOImpl.class);
	/**
	 * Instance of class
	 */
	private static SendForDispatchDAOImpl instance = null;

	/**
	 * Default Constructor
	 */
	private SendForDispatchDAOImpl() {

	}

	/**
	 * This method is used to get instance of this class
	 * 
	 * @return Instance
	 */
	public static SendForDispatchDAOImpl getInstance() {
		if (instance == null) {
			instance = new SendForDispatchDAOImpl();
		}
		return instance;
	}

	@Override
	public void saveCoordinationItem(CoordinationItem coordinationItem,
		EntityManager entityManager) throws Exception {
		String generatedNumber = new String();
		try {
			ArrayList<String> ccAddressDetails = new ArrayList<String>();
			// Loads the stored item by key and copies the status and modifier fields onto it, so
			// the original row records the dispatch.
			final CoordinationItem tmpCoordinationItem = entityManager
			.find(CoordinationItem.class, coordinationItem
			 .getCoordinationItemsSK());
			tmpCoordinationItem.setStatus(coordinationItem.getStatus());
			tmpCoordinationItem.setProcessStatus(coordinationItem.getProcessStatus());
			tmpCoordinationItem.setUserModified(coordinationItem.getUserModified());
			tmpCoordinationItem.setDateModified(coordinationItem.getDateModified());
			entityManager.merge(tmpCoordinationItem);
			entityManager.flush();
			// Nulling the key makes the same object a new entity for persist, so a new row is
			// inserted and the original row keeps its updated status.
			coordinationItem.setCoordinationItemsSK(null);
			// When Utilities.isNull judges the code key empty, the key for coordination id
			// "OUTWARD" is looked up. JPA getSingleResult throws if that query returns no rows or
			// several rows.
			if (Utilities.isNull(String.valueOf(coordinationItem.getCodSK()))) {
				final Query query = entityManager.createNamedQuery("fetchCoordinationSK");
				query.setParameter("coordinationid", "OUTWARD");
				coordinationItem.setCodSK((Long) query.getSingleResult());
				coordinationItem.setUsageType("OUTWARD");
			}
			generatedNumber = SendForDispatchDAOImpl.generateOutwardNumber(entityManager, coordinationItem
					.getDateCreated(), new Long(coordinationItem.getCompanyID()));
			coordinationItem.setCoordinationItemID(generatedNumber);
			// The modifier fields are cleared so the new row carries only creation data.
			coordinationItem.setUserModified(null);
			coordinationItem.setDateModified(null);
			entityManager.persist(coordinationItem);
			entityManager.flush();
			// Clearing detaches the persisted object, so the next persist of the same object in
			// the loop inserts another row.
			entityManager.clear();		
			
			ccAddressDetails = coordinationItem.getCcAddress();
			// Each CC address produces one more row, with its own generated number, the address as
			// external name, audience "PR" and no party key. Two addresses therefore produce three
			// rows in total.
			if(ccAddressDetails.size()>=1){
				for(String i:ccAddressDetails){
					generatedNumber = SendForDispatchDAOImpl.generateOutwardNumber(entityManager, coordinationItem
							.getDateCreated(), new Long(coordinationItem.getCompanyID()));
					coordinationItem.setCoordinationItemsSK(null);
					coordinationItem.setCoordinationItemID(generatedNumber);
				    coordinationItem.setExternalName(i);
				    coordinationItem.setAudience("PR");
				    coordinationItem.setPartySK(null);
				    entityManager.persist(coordinationItem);
				    entityManager.flush();
				    entityManager.clear();
				    
				}
			}
		} catch (Exception exception) {
			
			exception.printStackTrace();
			// Callers receive a plain Exception that carries only the message of the original one.
			throw new Exception(exception.getMessage());
		}
	}
	/**
	 * Builds a request for the "OTWD_REGISTER" sequence. The year comes from the current time, not
	 * from documentDate, so a December document numbered in January falls under the new year.
	 */
	public static String generateOutwardNumber(EntityManager entityManager, Timestamp documentDate,
			Long companyID) throws Exception {
			final NumberGeneratorIB numberInfo = new NumberGeneratorIB();
			numberInfo.setNumberGenCode("OTWD_REGISTER");
			numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
			numberInfo.setDocumentDate(documentDate);
			numberInfo.setCompanyID(companyID);
			
			String generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager,
			numberInfo);
			return generatedNo;
			}
	@Override
	public void saveForNotToDispatch(CoordinationItem coordinationItem,
			EntityManager entityManager) throws Exception {
		final CoordinationItem tmpCoordinationItem = entityManager
		.find(CoordinationItem.class, coordinationItem
		 .getCoordinationItemsSK());
		tmpCoordinationItem.setStatus(coordinationItem.getStatus());
		tmpCoordinationItem.setDescription(coordinationItem.getDescription());
		tmpCoordinationItem.setProcessStatus(coordinationItem.getProcessStatus());
		tmpCoordinationItem.setUserModified(coordinationItem.getUserModified());
		tmpCoordinationItem.setDateModified(coordinationItem.getDateModified());
		// Copies the stored creation fields back onto the argument so the caller sees the original
		// creator and date. Only the stored item is written.
		coordinationItem.setUserCreated(tmpCoordinationItem.getUserCreated());
		coordinationItem.setDateCreated(tmpCoordinationItem.getDateCreated());
		entityManager.merge(tmpCoordinationItem);
		entityManager.flush();		
		
	}
	@Override
	public void saveForDispatchWithoutTo(CoordinationItem coordinationItem, EntityManager entityManager)
			throws Exception {
		// Unlike saveCoordinationItem, no main outward row is inserted here; only the CC rows are,
		// each with its own generated number.
		String generatedNumber = new String();
		try {
			ArrayList<String> ccAddressDetails = new ArrayList<String>();
			final CoordinationItem tmpCoordinationItem = entityManager
			.find(CoordinationItem.class, coordinationItem
			 .getCoordinationItemsSK());
			tmpCoordinationItem.setStatus(coordinationItem.getStatus());
			tmpCoordinationItem.setDescription(coordinationItem.getDescription());
			tmpCoordinationItem.setProcessStatus(coordinationItem.getProcessStatus());
			tmpCoordinationItem.setUserModified(coordinationItem.getUserModified());
			tmpCoordinationItem.setDateModified(coordinationItem.getDateModified());
			entityManager.merge(tmpCoordinationItem);
			entityManager.flush();
			// Clearing detaches the updated item, so the persists below act only on the incoming
			// object.
			entityManager.clear();
			// The modifier fields are cleared so each CC row carries only creation data.
			coordinationItem.setUserModified(null);
			coordinationItem.setDateModified(null);
			
			
			ccAddressDetails = coordinationItem.getCcAddress();
			if(ccAddressDetails.size()>=1){
				for(String i:ccAddressDetails){
					generatedNumber = SendForDispatchDAOImpl.generateOutwardNumber(entityManager, coordinationItem
							.getDateCreated(), new Long(coordinationItem.getCompanyID()));
					coordinationItem.setCoordinationItemsSK(null);
					coordinationItem.setCoordinationItemID(generatedNumber);
				    coordinationItem.setExternalName(i);
				    coordinationItem.setAudience("PR");
				    coordinationItem.setPartySK(null);
				    entityManager.persist(coordinationItem);
				    entityManager.flush();
				    entityManager.clear();
				    
				}
			}
		} catch (Exception exception) {
			
			exception.printStackTrace();
			throw new Exception(exception.getMessage());
		}
		
	}
}
