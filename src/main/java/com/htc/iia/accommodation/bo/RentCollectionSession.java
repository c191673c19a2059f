/*
 * Remote EJB contract for rent-collection bills. It saves a bill header, saves expense detail
 * lines together with their header, looks up a header using a header object as criteria, and
 * deletes a header by its key string.
 */
package com.htc.iia.accommodation.bo;

import com.htc.iia.accommodation.db.AccomodationBillDetail;
import com.htc.iia.accommodation.db.AccomodationBillHeader;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface RentCollectionSession {
	public AccomodationBillHeader saveHeaderDetails(AccomodationBillHeader accomodationBillHeader, UserProfile userProfile)throws Exception;
	public AccomodationBillHeader saveExpenseDetails(AccomodationBillHeader accomodationBillHeader,ArrayList<AccomodationBillDetail>accomodationBillDetailArrayList ,UserProfile userProfile)throws Exception;
	/**
	 * The criteria come in as a header object, and one header is returned, not a list.
	 */
	public AccomodationBillHeader search(AccomodationBillHeader accomodationBillHeader)throws Exception;
	public void delete(String accomodationBillHeaderSK)throws Exception;
}
