/*
 * Maps a contact value object that carries up to two contacts (getters suffixed 1 and 2) onto
 * BpContactInformation rows through JPA, and maps query rows back into it. Create and update both
 * go through processDependency, which branches on a mode string: it persists or merges the first
 * contact and handles the second only when its name is non-empty, writing generated keys back into
 * the VO as ContactInformationSK1 and SK2. Create first calls isDuplicateCode, which queries by
 * business partner key and company. Fetch runs a list query and copies the first one or two rows
 * into the VO by column position. Every write is flushed at once.
 */
package com.htc.iia.components.businesspartner.logic;

import com.htc.iia.components.businesspartner.db.BpContactInformation;
import com.htc.iia.components.businesspartner.vo.BpContactInformationVO;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class BpContactInformationLogic {
	/**
	 * For Create method
	 */
	public static Valuable createContactInformation(Valuable vo,
			EntityManager entityManager) throws Exception {
		BpContactInformation contactInformation = new BpContactInformation();
		BpContactInformationVO contactInformationVO=(BpContactInformationVO) vo;
		// A false result means either no row was found or Object1 is TENDER. Only then is anything
		// written.
		if(!isDuplicateCode( vo, "Create")){

			vo = BpContactInformationLogic.processDependency(vo, entityManager,
					"Create");
		return vo;
		}
		else{
		// Nothing has been persisted at this point, so the caller gets the exception with no rows
		// written.
		throw new Exception("Please enter a valid code and ensure that it is not duplicated");	
		}
	}

	/**
	 * processDependency method, creates, updates or deletes the contact Information rows
	 */
	private static Valuable processDependency(Valuable vo,
			EntityManager entityManager, String parentMode) throws Exception {
		// The VO is changed in place and also returned. The mode is compared ignoring case, and a
		// mode other than Create, Update or Delete returns the VO untouched.
		BpContactInformationVO contactInformationVO = (BpContactInformationVO) vo;
		
		if (parentMode.equalsIgnoreCase("Create")) {

			BpContactInformation contactInformation = new BpContactInformation();
			// The key starts out null for the insert. After the flush below, the value assigned by
			// the persistence layer is read back into the VO.
			contactInformation.setContactInformationSK(null);
			contactInformation.setBusinessPartnerSK(contactInformationVO
					.getBusinessPartnerSK1());
			contactInformation.setName(contactInformationVO.getName1());
			// CompanyID is a string in the VO. A null or non-numeric value throws
			// NumberFormatException before anything is persisted.
			contactInformation.setCompanyID(new Long(contactInformationVO.getCompanyID()));
			contactInformation.setDesignation(contactInformationVO.getDesigination1());

			contactInformation.setPhone1(contactInformationVO.getPhone11());
			contactInformation.setPhone2(contactInformationVO.getPhone12());
			contactInformation.setPhone3(contactInformationVO.getPhone13());
			contactInformation.setPhone4(contactInformationVO.getPhone14());
			contactInformation.setEmail1(contactInformationVO.getEmail11());
			contactInformation.setEmail2(contactInformationVO.getEmail12());
			contactInformation.setEmail3(contactInformationVO.getEmail13());
			contactInformation.setObject(contactInformationVO.getObject1());
			contactInformation.setObjectRef(contactInformationVO.getObjectType1());
			contactInformation.setContactType(contactInformationVO.getContactType1());
			contactInformation.setSection(contactInformationVO.getSection());
			contactInformation.setApprovingAuthority(contactInformationVO.getApprovingAuthority());
			contactInformation.setUserCreated(contactInformationVO
					.getUserCreated());
			contactInformation.setDateCreated(contactInformationVO
					.getDateCreated());
			entityManager.persist(contactInformation);
			// The flush forces the insert now, so the generated key is available for the VO on the
			// next statement.
			entityManager.flush();

			contactInformationVO.setContactInformationSK1(contactInformation
					.getContactInformationSK());
			// The second contact is written only when Name2 is non-null and not empty. A name of
			// spaces only still counts as present, because only "" is rejected.
			if(!(contactInformationVO.getName2()==null || (contactInformationVO.getName2().equalsIgnoreCase("")))){
				BpContactInformation contactInformation1 = new BpContactInformation();
				contactInformation1.setContactInformationSK(null);
				contactInformation1.setBusinessPartnerSK(contactInformationVO
						.getBusinessPartnerSK2());
				contactInformation1.setName(contactInformationVO.getName2());
				contactInformation1.setCompanyID(new Long(contactInformationVO.getCompanyID()));
				contactInformation1.setDesignation(contactInformationVO.getDesigination2());

				contactInformation1.setPhone1(contactInformationVO.getPhone21());
				contactInformation1.setPhone2(contactInformationVO.getPhone22());
				contactInformation1.setPhone3(contactInformationVO.getPhone23());
				contactInformation1.setPhone4(contactInformationVO.getPhone24());
				contactInformation1.setEmail1(contactInformationVO.getEmail21());
				contactInformation1.setEmail2(contactInformationVO.getEmail22());
				contactInformation1.setEmail3(contactInformationVO.getEmail23());
				contactInformation1.setObject(contactInformationVO.getObject2());
				contactInformation1.setObjectRef(contactInformationVO.getObjectType2());
				contactInformation1.setContactType(contactInformationVO.getContactType2());
				// Section and approving authority are single fields on the VO, so both contacts
				// receive the same values.
				contactInformation1.setSection(contactInformationVO.getSection());
				contactInformation1.setApprovingAuthority(contactInformationVO.getApprovingAuthority());
				contactInformation1.setUserCreated(contactInformationVO.getUserCreated());
				contactInformation1.setDateCreated(contactInformationVO.getDateCreated());
				entityManager.persist(contactInformation1);
				entityManager.flush();
				
			contactInformationVO.setContactInformationSK2(contactInformation1.getContactInformationSK());
			}
			

		} else if (parentMode.equalsIgnoreCase("Update")) {
			// JPA find returns null when no row has key SK1, and the setter on the next line would
			// then throw NullPointerException, so update needs an existing first contact.
			BpContactInformation contactInformation = entityManager
					.find(BpContactInformation.class,
							contactInformationVO
									.getContactInformationSK1());
			contactInformation.setContactInformationSK(contactInformationVO
					.getContactInformationSK1());
			contactInformation.setBusinessPartnerSK(contactInformationVO
					.getBusinessPartnerSK1());
			contactInformation.setCompanyID(new Long(contactInformationVO.getCompanyID()));
			contactInformation.setDesignation(contactInformationVO.getDesigination1());
			contactInformation.setPhone1(contactInformationVO.getPhone11());
			contactInformation.setPhone2(contactInformationVO.getPhone12());
			contactInformation.setPhone3(contactInformationVO.getPhone13());
			contactInformation.setPhone4(contactInformationVO.getPhone14());
			contactInformation.setEmail1(contactInformationVO.getEmail11());
			contactInformation.setEmail2(contactInformationVO.getEmail12());
			contactInformation.setEmail3(contactInformationVO.getEmail13());
			contactInformation.setObject(contactInformationVO.getObject1());
			contactInformation.setObjectRef(contactInformationVO.getObjectType1());
			contactInformation.setContactType(contactInformationVO.getContactType1());
			contactInformation.setName(contactInformationVO.getName1());
			contactInformation.setSection(contactInformationVO.getSection());
			contactInformation.setApprovingAuthority(contactInformationVO.getApprovingAuthority());
			// The creation user and date are copied from the VO, so the VO must still carry the
			// stored values or they are overwritten.
			contactInformation.setUserCreated(contactInformationVO.getUserCreated());
			contactInformation.setDateCreated(contactInformationVO.getDateCreated());
			// The modification date has no time part here, whereas the
			// setContactInformationDetails helpers use Utilities.now().
			contactInformation.setDateModified(Utilities.getCurrentDateWithoutTime());
			contactInformation.setUserModified(contactInformationVO.getUserModified());
			entityManager.merge(contactInformation);
			entityManager.flush();
			// Second-contact cases: SK2=5 with Name2 "Ann" updates row 5; SK2=5 with Name2 ""
			// removes row 5 and clears SK2; SK2 null or 0 with Name2 "Ann" inserts a row and
			// stores its key; SK2 null with Name2 null does nothing.
			if(!(contactInformationVO.getContactInformationSK2()== null || contactInformationVO.getContactInformationSK2()==0)){
			// second contact exists: update it, or delete it when its name was cleared
			if(!(contactInformationVO.getName2()==null|| (contactInformationVO.getName2().equalsIgnoreCase("")))){
				BpContactInformation contactInformation1 = entityManager
						.find(BpContactInformation.class,
								contactInformationVO
										.getContactInformationSK2());
				contactInformation1.setContactInformationSK(contactInformationVO
						.getContactInformationSK2());
				contactInformation1.setBusinessPartnerSK(contactInformationVO
						.getBusinessPartnerSK2());
				contactInformation1.setCompanyID(new Long(contactInformationVO.getCompanyID()));
				contactInformation1.setDesignation(contactInformationVO.getDesigination2());
				contactInformation1.setPhone1(contactInformationVO.getPhone21());
				contactInformation1.setPhone2(contactInformationVO.getPhone22());
				contactInformation1.setPhone3(contactInformationVO.getPhone23());
				contactInformation1.setPhone4(contactInformationVO.getPhone24());
				contactInformation1.setEmail1(contactInformationVO.getEmail21());
				contactInformation1.setEmail2(contactInformationVO.getEmail22());
				contactInformation1.setEmail3(contactInformationVO.getEmail23());
				contactInformation1.setName(contactInformationVO.getName2());
				contactInformation1.setSection(contactInformationVO.getSection());
				contactInformation1.setApprovingAuthority(contactInformationVO.getApprovingAuthority());
				contactInformation1.setObject(contactInformationVO.getObject2());
				contactInformation1.setObjectRef(contactInformationVO.getObjectType2());
				contactInformation1.setContactType(contactInformationVO.getContactType2());
				contactInformation1.setUserCreated(contactInformationVO.getUserCreated());
				contactInformation1.setDateCreated(contactInformationVO.getDateCreated());
				contactInformation1.setDateModified(Utilities.getCurrentDateWithoutTime());
				contactInformation1.setUserModified(contactInformationVO.getUserModified());
				entityManager.merge(contactInformation1);
				entityManager.flush();
			}else{
			// Removes the row whose key is SK2. Clearing SK2 afterwards keeps the returned VO from
			// pointing at the deleted row.
			deleteContactInformation2( contactInformationVO,
					entityManager);
			contactInformationVO.setContactInformationSK2(null);
			}
			}else{
			// No stored second contact yet, so a named second contact is inserted as a new row.
			if(!(contactInformationVO.getName2()==null ||contactInformationVO.getName2().equalsIgnoreCase(""))){ 
					BpContactInformation contactInformation1 = new BpContactInformation();
					contactInformation1.setContactInformationSK(null);
					contactInformation1.setBusinessPartnerSK(contactInformationVO
							.getBusinessPartnerSK2());
					contactInformation1.setName(contactInformationVO.getName2());
					contactInformation1.setCompanyID(new Long(contactInformationVO.getCompanyID()));
					contactInformation1.setSection(contactInformationVO.getSection());
					contactInformation1.setApprovingAuthority(contactInformationVO.getApprovingAuthority());
					contactInformation1.setDesignation(contactInformationVO.getDesigination2());

					contactInformation1.setPhone1(contactInformationVO.getPhone21());
					contactInformation1.setPhone2(contactInformationVO.getPhone22());
					contactInformation1.setPhone3(contactInformationVO.getPhone23());
					contactInformation1.setPhone4(contactInformationVO.getPhone24());
					contactInformation1.setEmail1(contactInformationVO.getEmail21());
					contactInformation1.setEmail2(contactInformationVO.getEmail22());
					contactInformation1.setEmail3(contactInformationVO.getEmail23());
					contactInformation1.setObject(contactInformationVO.getObject2());
					contactInformation1.setObjectRef(contactInformationVO.getObjectType2());
					contactInformation1.setContactType(contactInformationVO.getContactType2());
					contactInformation1.setUserCreated(contactInformationVO.getUserCreated());
					contactInformation1.setDateCreated(contactInformationVO.getDateCreated());
					entityManager.persist(contactInformation1);
					entityManager.flush();
					// The key is read after the flush, so later updates with this VO take the
					// merge path instead of inserting again.
					contactInformationVO.setContactInformationSK2(contactInformation1.getContactInformationSK());
				
			}
		}

		}
		else if(parentMode.equalsIgnoreCase("Delete")){

			// Each key is removed only when it is non-null and non-zero, so a VO holding just the
			// first contact deletes one row.
			if(!(contactInformationVO.getContactInformationSK1()==null || (contactInformationVO.getContactInformationSK1()==0))){
				BpContactInformation contactInformation = entityManager
				.find(BpContactInformation.class,
						contactInformationVO.getContactInformationSK1());
				entityManager.remove(contactInformation);
				entityManager.flush();
			}
			if(!(contactInformationVO.getContactInformationSK2()==null || (contactInformationVO.getContactInformationSK2()==0))){
				BpContactInformation contactInformation1 = entityManager
								.find(BpContactInformation.class,
										contactInformationVO.getContactInformationSK2());
								entityManager.remove(contactInformation1);
								entityManager.flush();
							}
			}
		

		return contactInformationVO;
	}

	/**
	 * method for duplicate row check
	 * 
	 * @return
	 * @throws Exception
	 */
	private static boolean isDuplicateCode(Valuable vo, String mode)
			throws Exception {

		// Returns true when the business partner key is taken. A null Object1 throws
		// NullPointerException here, and Object1 TENDER (any case) skips the check and returns
		// false.
		BpContactInformationVO contactInformationVO = (BpContactInformationVO) vo;
		if(!contactInformationVO.getObject1().equalsIgnoreCase("TENDER")){
		HashMap hMapParams = new HashMap<String, String>();
		Long contactInformationSK = new Long(0) ;
		// The business partner key goes in under the parameter name "code", together with the
		// company.
		hMapParams.put("code", contactInformationVO
				.getBusinessPartnerSK1());
		hMapParams.put("companyID", contactInformationVO.getCompanyID());
		ArrayList arrContactInformationSK = QueryManager.executeQuery(
				"checkDuplicateContactCodeSQL", hMapParams);
		// Only the first column of the first row is used. Zero stands for "no match" because the
		// key starts at 0.
		if (arrContactInformationSK.size() > 0) {
			ArrayList arrContactInformationSKRow = (ArrayList) arrContactInformationSK
					.get(0);
			contactInformationSK = new Long(arrContactInformationSKRow.get(0)
					.toString());
		}
		// Example: in create mode, a query returning key 42 gives true, so creation fails. Any
		// mode other than create or update also returns true once a row exists or the mode is not
		// create.
		if ((mode.equalsIgnoreCase("create")) && contactInformationSK==0) {
			return false;
		} else {
			if ((mode.equalsIgnoreCase("update"))) {
				if (contactInformationSK==0) {
					return false;
				}else
				if(contactInformationSK!=0  && contactInformationSK.longValue()!=contactInformationVO.getContactInformationSK1().longValue()){
					return true;
				}
				else {
					return false;
				}
				
			} else {
				return true;
			}

		
		}
	}else{
		return false;
	}

	}

	public static Valuable fetchContactInformation(Valuable vo,
			EntityManager entityManager) throws Exception {
		// Fills the same VO that was passed in, so the returned vo is that instance with its
		// fields replaced.
		BpContactInformationVO contactInformationVO=(BpContactInformationVO) vo;
		HashMap hMapParams = new HashMap<String, String>();
		hMapParams.put("business_partner_sk", contactInformationVO.getBusinessPartnerSK1());
		hMapParams.put("object_ref", contactInformationVO.getObjectType1());
		hMapParams.put("companyID", contactInformationVO.getCompanyID());
		// Looks up by business partner, object type and company, passing 0 and 100 to the list
		// query.
		StringList rows = QueryManager
		.executeListQuery("ContactInformationSQL",
				hMapParams, 0, 100);
		if (rows.getListSize() > 0) {
			BpContactInformationLogic.convertStringListToVO(contactInformationVO,
					rows);

		} else {
			// retry with the business partner key as the object reference
			HashMap hMapParams1 = new HashMap<String, String>();
			hMapParams1.put("business_partner_sk", contactInformationVO.getBusinessPartnerSK1());
			hMapParams1.put("object_ref", contactInformationVO.getBusinessPartnerSK1());
			hMapParams1.put("companyID", contactInformationVO.getCompanyID());
			StringList rows1 = QueryManager
			.executeListQuery("ContactInformationSQL",
					hMapParams1, 0, 100);
			if (rows1.getListSize() > 0) {
				BpContactInformationLogic.convertStringListToVO(contactInformationVO,
						rows1);
			}
		}

		return vo;
	}

	/**
	 * set rows of data in to list to vo
	 * 
	 * @param bpVO
	 * @param rows
	 */
	private static void convertStringListToVO(BpContactInformationVO bpVO,
			StringList rows) {

		// Columns are read by position (0 key, 1 partner, 2 name ... 17 approving authority), so
		// this mapping must match the column order of ContactInformationSQL.
		bpVO.setContactInformationSK1(new Long(rows.getRowValue(0, 0)));
		bpVO.setBusinessPartnerSK1(new Long(rows.getRowValue(0, 1)));
		bpVO.setName1(rows.getRowValue(0, 2));
		bpVO.setDesigination1(rows.getRowValue(0, 3));
		bpVO.setContactType1(rows.getRowValue(0, 4));
		// A null object type becomes 0 instead of failing in the Long constructor.
		bpVO.setObjectType1(new Long(rows.getRowValue(0, 5)!=null ? rows.getRowValue(0, 5) : "0" ));
		bpVO.setPhone11(rows.getRowValue(0, 6));
		bpVO.setPhone12(rows.getRowValue(0, 7));
		bpVO.setPhone13(rows.getRowValue(0, 8));
		bpVO.setPhone14(rows.getRowValue(0, 9));
		bpVO.setEmail11(rows.getRowValue(0, 10));
		bpVO.setEmail12(rows.getRowValue(0, 11));
		bpVO.setEmail13(rows.getRowValue(0, 12));
		bpVO.setEmail14(rows.getRowValue(0, 13));
		bpVO.setCompanyID(rows.getRowValue(0, 14));
		bpVO.setObject1(rows.getRowValue(0, 15));
		bpVO.setSection(rows.getRowValue(0, 16));
		// An approving authority that Utilities.isNull treats as empty is stored as null. It is
		// read from the first row only.
		bpVO.setApprovingAuthority(Utilities.isNull(rows.getRowValue(0, 17)) ? null : new Long(rows.getRowValue(0, 17)));


		// Row 1 fills the second contact. Rows past the second are ignored, and company and
		// section are overwritten with row 1's values.
		if (rows.getListSize() > 1) {
			bpVO.setContactInformationSK2(new Long(rows.getRowValue(1, 0)));
			bpVO.setBusinessPartnerSK2(new Long(rows.getRowValue(1, 1)));
			bpVO.setName2(rows.getRowValue(1, 2));
			bpVO.setDesigination2(rows.getRowValue(1, 3));
			bpVO.setContactType2(rows.getRowValue(1, 4));
			bpVO.setObjectType2(new Long(rows.getRowValue(1, 5)!=null ? rows.getRowValue(1, 5) : "0"));
			bpVO.setPhone21(rows.getRowValue(1, 6));
			bpVO.setPhone22(rows.getRowValue(1, 7));
			bpVO.setPhone23(rows.getRowValue(1, 8));
			bpVO.setPhone24(rows.getRowValue(1, 9));
			bpVO.setEmail21(rows.getRowValue(1, 10));
			bpVO.setEmail22(rows.getRowValue(1, 11));
			bpVO.setEmail23(rows.getRowValue(1, 12));
			bpVO.setEmail24(rows.getRowValue(1, 13));
			bpVO.setCompanyID(rows.getRowValue(1, 14));
			bpVO.setObject2(rows.getRowValue(1, 15));
			bpVO.setSection(rows.getRowValue(1, 16));

		}
	}
	
	private static void convertStringListToVOs(BpContactInformationVO bpVO,
			StringList rows) {

	
			bpVO.setContactInformationSK2(new Long(rows.getRowValue(0, 0)));
			bpVO.setBusinessPartnerSK2(new Long(rows.getRowValue(0, 1)));
			bpVO.setName2(rows.getRowValue(0, 2));
			bpVO.setDesigination2(rows.getRowValue(0, 3));
			bpVO.setContactType2(rows.getRowValue(0, 4));
			bpVO.setObjectType2(new Long(rows.getRowValue(0, 5)));
			bpVO.setPhone21(rows.getRowValue(0, 6));
			bpVO.setPhone22(rows.getRowValue(0, 7));
			bpVO.setPhone23(rows.getRowValue(0, 8));
			bpVO.setPhone24(rows.getRowValue(0, 9));
			bpVO.setEmail21(rows.getRowValue(0, 10));
			bpVO.setEmail22(rows.getRowValue(0, 11));
			bpVO.setEmail23(rows.getRowValue(0, 12));
			bpVO.setEmail24(rows.getRowValue(0, 13));
			bpVO.setCompanyID(rows.getRowValue(0, 14));


		
	}

	/**
	 * method for set default value if data is empty or null
	 */
	private static String getDefaultvalue(String data, String defaultValue) {
		if (data != null && data.trim().length() > 0) {
			return data;
		} else {
			return defaultValue;
		}
	}

	public static Valuable updateContactInformation(Valuable vo,
			EntityManager entityManager) throws Exception {
			// Goes straight to Update mode. Unlike create, no duplicate check runs.
			vo = processDependency(vo, entityManager, "Update");

		return vo;

	}

	/**
	 * @param contactInformation
	 * @param contactInformationVO
	 */
	public static void setContactInformationDetails(
			BpContactInformation contactInformation,
			BpContactInformationVO contactInformationVO) {
		// Copies the first contact's partner, company, designation, phones, emails and audit
		// fields onto an entity. Name, object and contact type are not copied, and the
		// modification date is a full timestamp from Utilities.now().
		contactInformation.setBusinessPartnerSK(contactInformationVO
				.getBusinessPartnerSK1());
		contactInformation.setCompanyID(new Long(contactInformationVO.getCompanyID()));
		contactInformation.setDesignation(contactInformationVO.getDesigination1());
		contactInformation.setPhone1(contactInformationVO.getPhone11());
		contactInformation.setPhone2(contactInformationVO.getPhone12());
		contactInformation.setPhone3(contactInformationVO.getPhone13());
		contactInformation.setPhone4(contactInformationVO.getPhone14());
		contactInformation.setEmail1(contactInformationVO.getEmail11());
		contactInformation.setEmail2(contactInformationVO.getEmail12());
		contactInformation.setEmail3(contactInformationVO.getEmail13());
		contactInformation.setUserCreated(contactInformationVO.getUserCreated());
		contactInformation.setDateCreated(contactInformationVO.getDateCreated());
		contactInformation.setDateModified(Utilities.now());
		contactInformation.setUserModified(contactInformationVO.getUserModified());

	}
	public static void setContactInformationDetails1(
			BpContactInformation contactInformation,
			BpContactInformationVO contactInformationVO) {
		// Same as setContactInformationDetails but reads the suffix-2 getters for the second
		// contact.
		contactInformation.setBusinessPartnerSK(contactInformationVO
				.getBusinessPartnerSK2());
		contactInformation.setCompanyID(new Long(contactInformationVO.getCompanyID()));
		contactInformation.setDesignation(contactInformationVO.getDesigination2());
		contactInformation.setPhone1(contactInformationVO.getPhone21());
		contactInformation.setPhone2(contactInformationVO.getPhone22());
		contactInformation.setPhone3(contactInformationVO.getPhone23());
		contactInformation.setPhone4(contactInformationVO.getPhone24());
		contactInformation.setEmail1(contactInformationVO.getEmail21());
		contactInformation.setEmail2(contactInformationVO.getEmail22());
		contactInformation.setEmail3(contactInformationVO.getEmail23());
		contactInformation.setUserCreated(contactInformationVO.getUserCreated());
		contactInformation.setDateCreated(contactInformationVO.getDateCreated());
		contactInformation.setDateModified(Utilities.now());
		contactInformation.setUserModified(contactInformationVO.getUserModified());

	}
	
	 public static boolean deleteContactInformation( Valuable vo, EntityManager entityManager) throws Exception{
	        BpContactInformationVO contactInformatioinVO =(BpContactInformationVO)vo;
	       
	        // The first contact is removed only when SK1 is set and Object1 equals TENDER exactly.
	        // This comparison is case-sensitive, unlike the one in isDuplicateCode.
	        if(contactInformatioinVO.getContactInformationSK1() != null && contactInformatioinVO.getObject1().equals("TENDER")){
	        	System.out.println("inside the loop");
	        	BpContactInformation contactinfoBean = entityManager.find(BpContactInformation.class, contactInformatioinVO.getContactInformationSK1());
	        	System.out.println("**deleteContactInformation***+after finding the bean ");
	        	System.out.println("before deleting ContactInformationSK1");
	        	entityManager.remove(contactinfoBean);
	            entityManager.flush();


	        }
	        System.out.println("contactInformationVO.getContactInformationSK2()"+contactInformatioinVO.getContactInformationSK2());
	        // The second contact is removed whenever SK2 is non-null, whatever Object1 holds. The
	        // method returns true unless an exception is thrown.
	        if(contactInformatioinVO.getContactInformationSK2() != null ){
	        	BpContactInformation contactinfoBean1 = entityManager.find(BpContactInformation.class, contactInformatioinVO.getContactInformationSK2());
	        	contactinfoBean1.setDateModified(contactInformatioinVO.getDateModified());
	        	contactinfoBean1.setUserModified(contactInformatioinVO.getUserModified());
		        entityManager.remove(contactinfoBean1);
		        entityManager.flush();


	        }
	      
	       return true;
	    }

	 public static boolean deleteContactInformation2( Valuable vo, EntityManager entityManager) throws Exception{
	        // Removes only the second contact, by SK2. processDependency calls it when an update
	        // clears the second name.
	        BpContactInformationVO contactInformatioinVO =(BpContactInformationVO)vo;
	       
	        System.out.println("contactInformationVO.getContactInformationSK2()"+contactInformatioinVO.getContactInformationSK2());
	        if(contactInformatioinVO.getContactInformationSK2() != null ){
	        	BpContactInformation contactinfoBean1 = entityManager.find(BpContactInformation.class, contactInformatioinVO.getContactInformationSK2());
	        	contactinfoBean1.setDateModified(contactInformatioinVO.getDateModified());
	        	contactinfoBean1.setUserModified(contactInformatioinVO.getUserModified());
		        entityManager.remove(contactinfoBean1);
		        entityManager.flush();


	        }
	      
	       return true;
	    }

}
