package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.form.SendForDispatchForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

public class SendForDispatchHelper{
	private static final Logger log = Logger.getInstance(OutwardRegisterHelper.class);
	/**
	 * Fill the coordination item from the form.
	 * 
	 * @param form
	 *            the form
	 * @param coordinationItem
	 *            the item to fill
	 * @param userProfile
	 *            the current user
	 * @throws Exception
	 */
	public static void toDomainObject(
			SendForDispatchForm form, CoordinationItem coordinationItem, UserProfile userProfile)
			throws Exception {
		ArrayList<String> ccAddressList = new ArrayList<String>();
		String ccAddressValues = form.getTxtCc();
		if(ccAddressValues.trim().length()>1){
			String ccAddressData[] = ccAddressValues.trim().split("\\|");
			for (String i : ccAddressData) {
				ccAddressList.add(i);
			}
		}
		// new Long(String) parses decimal text and throws NumberFormatException on empty or
		// non-numeric input, so each hidden key field must hold a number.
		coordinationItem.setCoordinationItemsSK(new Long(form.getHdnCoordItemSK()));
		coordinationItem.setCiSK(new Long(form.getHdnCoordinationItemCISK()));
		coordinationItem.setCodSK(new Long(form.getHdnCodSK()));
		coordinationItem.setCompanyID(form.getCompanyID());
		coordinationItem.setCoordinationTypeSK(new Long(form.getHdnCoordinationTypeSK()));
		coordinationItem.setExternalName(form.getHdnExternalName());
		coordinationItem.setProcessStatus(form.getHdnProcessStatus());
		coordinationItem.setStatus(form.getHdnStatus());
		// These flags are fixed whatever the form says: reviewed and approved are true, and the
		// rest are false.
		coordinationItem.setReviewed(true);
		coordinationItem.setApproved(true);
		coordinationItem.setDisplayInStatusRep(false);
		coordinationItem.setCaptureEffort(false);
		coordinationItem.setClosedBySystem(false);
		coordinationItem.setAudience(form.getHdnAudienceValue());
		coordinationItem.setNotified(false);
		// Both the created and the modified audit fields get the user's full name and the current
		// time, so the creation values are overwritten on every call.
		coordinationItem.setUserCreated(userProfile.getPrsFullName());
		coordinationItem.setDateCreated(Utilities.now());
		coordinationItem.setUserModified(userProfile.getPrsFullName());
		coordinationItem.setDateModified(Utilities.now());
		coordinationItem.setCcAddress(ccAddressList);
		// the outward item is the sender's, for his department (445 Send For Dispatch and its count)
		coordinationItem.setPersonSKRaisedBy(Utilities.convertToLong(userProfile.getPrsSK()));
		coordinationItem.setDepartmentSK(Utilities.convertToLong(userProfile.getDepartmentSK()));
		// A party key of 0 leaves the item's existing party as it was; the hidden value must still
		// be numeric to get past the parse.
		if(new Long(form.getHdnPartySK()).longValue()!=0){
			coordinationItem.setPartySK(new Long(form.getHdnPartySK()));
		}
	}
	
	/**
	 * Touches only the item key, the fixed Dispatch and DispatchNotRequired statuses, and the
	 * audit fields. Every other field of the item, and every other field of the form, is left
	 * alone.
	 */
	public static void toDomainObjectForNotToDispatch(
			SendForDispatchForm form, CoordinationItem coordinationItem, UserProfile userProfile)
			throws Exception {
		coordinationItem.setCoordinationItemsSK(new Long(form.getHdnCoordItemSK()));
		coordinationItem.setProcessStatus("Dispatch");
		coordinationItem.setStatus("DispatchNotRequired");
		coordinationItem.setUserCreated(userProfile.getPrsFullName());
		coordinationItem.setDateCreated(Utilities.now());
		coordinationItem.setUserModified(userProfile.getPrsFullName());
		coordinationItem.setDateModified(Utilities.now());
		
	}
	
	public static void toDomainObjectForDispatchWithoutTo(
			SendForDispatchForm form, CoordinationItem coordinationItem, UserProfile userProfile)
			throws Exception {
		ArrayList<String> ccAddressList = new ArrayList<String>();
		String ccAddressValues = form.getTxtCc();
		if(ccAddressValues.trim().length()>1){
			String ccAddressData[] = ccAddressValues.trim().split("\\|");
			for (String i : ccAddressData) {
				ccAddressList.add(i);
			}
		}
		coordinationItem.setCoordinationItemsSK(new Long(form.getHdnCoordItemSK()));
		coordinationItem.setCiSK(new Long(form.getHdnCoordinationItemCISK()));
		coordinationItem.setCodSK(new Long(form.getHdnCodSK()));
		coordinationItem.setCompanyID(form.getCompanyID());
		coordinationItem.setCoordinationTypeSK(new Long(form.getHdnCoordinationTypeSK()));
		coordinationItem.setProcessStatus("Dispatch");
		coordinationItem.setStatus("ReadyToDispatch");
		coordinationItem.setReviewed(true);
		coordinationItem.setApproved(true);
		coordinationItem.setDisplayInStatusRep(false);
		coordinationItem.setCaptureEffort(false);
		coordinationItem.setClosedBySystem(false);
		coordinationItem.setAudience(form.getHdnAudienceValue());
		coordinationItem.setNotified(false);
		coordinationItem.setUserCreated(userProfile.getPrsFullName());
		coordinationItem.setDateCreated(Utilities.now());
		coordinationItem.setUserModified(userProfile.getPrsFullName());
		coordinationItem.setDateModified(Utilities.now());
		coordinationItem.setCcAddress(ccAddressList);
		coordinationItem.setPersonSKRaisedBy(Utilities.convertToLong(userProfile.getPrsSK()));
		coordinationItem.setDepartmentSK(Utilities.convertToLong(userProfile.getDepartmentSK()));
				
	}
	
}
