package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.BatchDetailsConstants;
import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.form.BatchDetailsForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

//--------------------------------------Batch Details Helper----------------------------------------------
public class BatchDetailsHelper 
{

	public static ArrayList<BatchDetail> toDomainObject(BatchDetailsForm batchDetailsForm)
	throws Exception
	{
		ArrayList<BatchDetail> batchDetail =  getBatchDetailsXML(batchDetailsForm);
		return batchDetail;
	}

	// Copies the values submitted in the XML rows onto the stored rows with the same student
	public static ArrayList<BatchDetail> toDomainObject(BatchDetailsForm batchDetailsForm, ArrayList<BatchDetail> batchDetails, ArrayList<BatchDetail> batchDetailsXML, UserProfile userProfile,HashMap<String, String> statusMap) throws Exception
	{
		Iterator<BatchDetail> iter = batchDetails.iterator();
		

		while (iter.hasNext())
		{
			BatchDetail batch = iter.next();
			// Rows without a student key are skipped on either side. If several submitted rows
			// share a key, each is applied in turn, so the last one's values stay.
			if(batch.getStudentSk()!= null ){
			for(Iterator<BatchDetail> iter1= batchDetailsXML.iterator();iter1.hasNext();)
			{
				BatchDetail batch1 = iter1.next();
				if(batch1.getStudentSk() != null){
				if(batch.getStudentSk().equals(batch1.getStudentSk()))
				{
					// Nulls become "" so that the change test below treats null and empty as
					// equal. These are the values from before any setter runs.
					String status = batch.getStatus() != null? batch.getStatus() : "";
					String status1 = batch1.getStatus() != null? batch1.getStatus() : "";
					String remarks = batch.getRemarks() != null ? batch.getRemarks() : "";
					String remarks1 = batch1.getRemarks() != null? batch1.getRemarks() : "";
					String dod = batch.getDateOfDiscontinue() != null ? String.valueOf(batch.getDateOfDiscontinue()) : "";
					String dod1 = batch1.getDateOfDiscontinue() != null? String.valueOf(batch1.getDateOfDiscontinue()) : "";
					// A discontinue date is kept only when the submitted status is "Discontinued"
					// in any letter case and a date was sent. Every other case clears it.
					if(status1.equalsIgnoreCase("Discontinued"))
					{
						if(!dod1.isEmpty())
						{
							batch.setDateOfDiscontinue(Utilities.getTimeStamp(dod1));	
						}
						else
						{
							batch.setDateOfDiscontinue(null);
						}
					}
					else
					{
						batch.setDateOfDiscontinue(null);
					}
					if(batch1.getStudentDOJString() != null)
					{
						batch.setStudentDOJ(Utilities.getTimestampFromDispDate(batch1.getStudentDOJString()));
					}
					if(batchDetailsForm.getCategory().equalsIgnoreCase("OTC"))
					{
						if(batch1.getDateOfDeparture() != null)
						{
							batch.setDateOfDeparture(batch1.getDateOfDeparture());
						}
					}
					if(batch1.getStation() != null)
					{
						// A station code missing from statusMap sets the station to null.
						batch.setStation(statusMap.get(batch1.getStation()));
					}
					// Audit fields are stamped only when status, remarks or discontinue date
					// differs. For example, a stored null remark and a submitted empty one count
					// as unchanged.
					if(!status.equals(status1) || !remarks.equals(remarks1) || !dod.equals(dod1))
					{						
						batch.setStatusDate(Utilities.now());
						batch.setDateModified(Utilities.now());
						batch.setUserModified(userProfile.getPrsID());
					}
					
					// Status is always overwritten, becoming null when the code has no mapping.
					// Empty submitted remarks are stored as null.
					batch.setStatus(statusMap.get(batch1.getStatus()));
					batch.setRemarks(batch1.getRemarks() != null && !batch1.getRemarks().isEmpty() ? batch1.getRemarks() : null);
					
				}
				}
				
			}
			}
		}
		return batchDetails;
	}


	public static ArrayList<BatchDetail> getBatchDetailsXML(BatchDetailsForm batchDetailsForm) throws Exception
	{

		ArrayList<BatchDetail> batchDetailsList = new ArrayList<BatchDetail>();
		String xmlSource = batchDetailsForm.getBatchDetailsXml();
		// Category must be non-null. "OTC" in any case selects the OTC mapping, and any other
		// value uses the default mapping.
		if (batchDetailsForm.getCategory().equalsIgnoreCase("OTC")) {
			batchDetailsList = DOMToVO.createValuable(xmlSource,
					"com.htc.iia.academic.db.BatchDetail",
					BatchDetailsConstants
					.getOTCBatchDetailsMapping());
		} else {
			batchDetailsList = DOMToVO.createValuable(xmlSource,
					"com.htc.iia.academic.db.BatchDetail",
					BatchDetailsConstants
					.getBatchDetailsMapping());
		}	
		return batchDetailsList;
	}

}
