/*
 * Converts a rent-collection form into the bill header and bill line objects that are saved.
 * headerToDomainObject copies each non-empty form field onto a new header, defaults the total to
 * zero, then calls loadDefaultValuesForDocumentHeader to fill the audit fields.
 * detailsToDomainObject gets the bill lines by parsing the form's XML through getBillDetailsXML,
 * then stamps audit fields on each line. Whether a header or line is new is decided by its key: an
 * empty header key, or a line key of 0.
 */
package com.htc.iia.accommodation.helper;

import com.htc.iia.accommodation.constants.RentCollectionConstants;
import com.htc.iia.accommodation.db.AccomodationBillDetail;
import com.htc.iia.accommodation.db.AccomodationBillHeader;
import com.htc.iia.accommodation.form.RentCollectionForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

public class RentCollectionHelper {

	private static final Logger	log			= Logger.getInstance(RentCollectionHelper.class);

	/**
	 * Each optional field is copied only when the form value is non-empty, so unset fields keep
	 * their defaults on the new header; audit fields are filled last, after all copying.
	 */
	public static AccomodationBillHeader headerToDomainObject(final RentCollectionForm requestForm, final UserProfile userProfile) throws Exception {
		final AccomodationBillHeader header = new AccomodationBillHeader();
		if (!Utilities.isNull(String.valueOf (requestForm.getHeaderSK()))){
			header.setBillHeaderSK(Long.valueOf (requestForm.getHeaderSK()));
		}
		if(!Utilities.isNull(requestForm.getAllocationNumberSK())){
			header.setAllocationSK(Utilities.convertToLong(requestForm.getAllocationNumberSK()));
		}
		if(!Utilities.isNull(requestForm.getVisitorTypeSK ())){
			header.setVisitorSK(Utilities.convertToLong(requestForm.getVisitorTypeSK ()));
		}
		if(!Utilities.isNull(requestForm.getRoomtypeSK ())){
			header.setRoomTypeSK(Utilities.convertToLong(requestForm.getRoomtypeSK ()));
		}
		if(!Utilities.isNull(requestForm.getStudentSK())){
			header.setStudentSK(Utilities.convertToLong(requestForm.getStudentSK()));
		}
		if(!Utilities.isNull(requestForm.getInstituteDetailSK())){
			header.setInstituteDetailsSK(Utilities.convertToLong(requestForm.getInstituteDetailSK()));
		}
		if(!Utilities.isNull(requestForm.getBillDate())){
			header.setBillDate(Utilities.getTimeStamp( requestForm.getBillDate()));
		}
		if (!Utilities.isNull(requestForm.getBillNumber())){
			header.setBillNumber(requestForm.getBillNumber());
		}
		if (!Utilities.isNull(requestForm.getStatus ())){
			header.setBillStatus(requestForm.getStatus ().toUpperCase ());
		}
		if (!Utilities.isNull(requestForm.getInstituteName())){
			header.setInstituteName(requestForm.getInstituteName());
		}
		if (!Utilities.isNull(requestForm.getGuestname())){
			header.setGuestName(requestForm.getGuestname());
		}
		if (!Utilities.isNull(requestForm.getNoOfDays())){
			header.setNoOfDays(Integer.valueOf (requestForm.getNoOfDays()));
		}
		if (!Utilities.isNull(requestForm.getAllotedFlat())){
			header.setAllotedFlat(requestForm.getAllotedFlat());
		}
		if (!Utilities.isNull(requestForm.getAccomodationtypeCode())){
			header.setAccomodationTypeCode(requestForm.getAccomodationtypeCode());
		}
		if (!Utilities.isNull( requestForm.getTotalAmt()) ){
			// The total is stripped of money formatting before parsing, and an empty total becomes
			// zero, so the header always carries a total.
			header.setTotalAmount(new BigDecimal (Utilities.unFormatMoney(requestForm.getTotalAmt (), "")));
		}else{
			header.setTotalAmount(new BigDecimal(0));
		}
		loadDefaultValuesForDocumentHeader(requestForm, header, userProfile);

		return header;
	}

	/**
	 * Splits on the form's header key: empty means a bill being created, otherwise a stored bill
	 * being updated. Company ID comes from the user profile in both cases.
	 */
	public static void loadDefaultValuesForDocumentHeader(final RentCollectionForm requestForm, final AccomodationBillHeader header, final UserProfile userProfile) throws Exception {
		if (Utilities.isNull(requestForm.getHeaderSK())) {
			// 	If the header SK is null, then the bill was earlier
			// non existant. So create a new one.
			header.setUserCreated(userProfile.getUserName());
			header.setDateCreated(Utilities.now());
			header.setCompanyID(userProfile.getCompanyID());
			header.setUserModified(null);
			header.setDateModified(null);
		} else {
			//	Bill is an existing one. So update the modified by and
			// date modified to the current user.
			header.setUserCreated(requestForm.getUserCreated());
			// The creator and creation date come back with the form, so an update keeps the
			// original values instead of taking the current user's.
			header.setDateCreated(Utilities.getTimeStamp(requestForm.getDateCreated()));
			header.setCompanyID(userProfile.getCompanyID());
			header.setUserModified(userProfile.getUserName());
			header.setDateModified(Utilities.now());
			// The allocation key is set again from the form here, even when the header builder
			// skipped it as empty.
			header.setAllocationSK(Utilities.convertToLong(requestForm.getAllocationNumberSK()));

		}


		log.debug("************ In Helper class set the command attributes in domain attributes of header");
	}

	/**
	 * Each parsed line's key must be non-null, since it is unboxed for the comparison. A key of 0
	 * marks a new line and a positive key a stored one; a negative key matches neither branch and
	 * leaves the line untouched. Lines are stamped with the profile's person ID, not the user name
	 * the header uses.
	 */
	public static ArrayList<AccomodationBillDetail> detailsToDomainObject(final RentCollectionForm requestForm, final UserProfile userProfile) throws Exception {

		final ArrayList<AccomodationBillDetail> billDetails = getBillDetailsXML(requestForm);

		final Iterator<AccomodationBillDetail> iter = billDetails.iterator();
		while(iter.hasNext()){
			final AccomodationBillDetail details = iter.next();
			if(details.getBillDetailSK().longValue() == 0){
				// The placeholder 0 is replaced by null so the new line carries no key.
				details.setBillDetailSK(null);
				details.setUserCreated(userProfile.getPrsID());
				details.setDateCreated(Utilities.now());
				details.setUserModified(null);
				details.setDateModified(null);
				details.setCompanyID(userProfile.getCompanyID());

			}else if(details.getBillDetailSK() > 0){
				// the creator and creation date give way to the stored line's when it is saved (RentCollectionDAOImpl)
				details.setCompanyID(userProfile.getCompanyID());
				details.setUserCreated(userProfile.getPrsID());
				details.setDateCreated(Utilities.now());
				details.setUserModified(userProfile.getPrsID());
				details.setDateModified(Utilities.now());
			}

		}
		return billDetails;
	}

	public static ArrayList<AccomodationBillDetail> getBillDetailsXML(final RentCollectionForm requestForm) throws Exception {

		ArrayList<AccomodationBillDetail> billDetailsList = new ArrayList<AccomodationBillDetail>();
		String xmlSource = "";

		xmlSource = requestForm.getBillDetailsXML();

		// The list is built by parsing the form's XML into AccomodationBillDetail objects with the
		// field mapping from the constants class; the empty list created above is replaced.
		billDetailsList = DOMToVO.createValuable(xmlSource, "com.htc.iia.accommodation.db.AccomodationBillDetail", RentCollectionConstants.getBillDetailsMapping());

		return billDetailsList;

	}// end of method

}// End of HelperClass
