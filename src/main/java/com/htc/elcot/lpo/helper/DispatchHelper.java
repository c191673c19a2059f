package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.form.DispatchForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class DispatchHelper 
{
	static final Logger log = Logger.getInstance(DispatchHelper.class);
	/**
	 * Copies the item ID into both letterNumberSequence and letterNumber. Numeric keys are turned
	 * into text with String.valueOf, which gives the string "null" for a null object, so callers
	 * see that text rather than an empty field.
	 */
	public static void toFormBean(DispatchForm dispatchForm,CoordinationItem coordinationItem,UserProfile userProfile)
	{
		
			dispatchForm.setCoordinationItemSK(String.valueOf(coordinationItem.getCoordinationItemsSK()));
			dispatchForm.setLetterNumberSequence(coordinationItem.getCoordinationItemID());
			dispatchForm.setLetterNumber(coordinationItem.getCoordinationItemID());
			dispatchForm.setCompanyID(userProfile.getCompanyID());
			dispatchForm.setLetterType(String.valueOf(coordinationItem.getIsatSK()));
			dispatchForm.setLetterReference(coordinationItem.getCiSK().toString());
			dispatchForm.setSubject(coordinationItem.getDescription());
			dispatchForm.setFileReference(coordinationItem.getFileReference());
			
			dispatchForm.setSubjectTypeDescription(coordinationItem.getSubjectDescription());
			
			dispatchForm.setExternalName(coordinationItem.getExternalName());
			dispatchForm.setPartySK(String.valueOf(coordinationItem.getPartySK()));
			dispatchForm.setPartyDescription(coordinationItem.getCustomerDescription());
			dispatchForm.setSubjectTypeSK(String.valueOf(coordinationItem.getCodcSK()));
			
			// Postal charges are copied only when present, so a null leaves whatever the form
			// already held.
			if(coordinationItem.getPostalCharges()!=null)
			dispatchForm.setPostalCharges(String.valueOf(coordinationItem.getPostalCharges()));
			// A null confidential flag counts as false and yields off.
			if(coordinationItem.getConfidential()!=null && coordinationItem.getConfidential())
				dispatchForm.setConfidential("on");
			else
				dispatchForm.setConfidential("off");
			// Each two-letter audience code maps to one form name, e.g. GV gives government; a
			// code outside these ten leaves the form's from value unchanged.
			if (coordinationItem.getAudience().equals("GV"))
			{			
				dispatchForm.setFrom("government");
			}
			else if (coordinationItem.getAudience().equals("HD"))
			{
				dispatchForm.setFrom("hod");
			}		
			else if (coordinationItem.getAudience().equals("UO"))
			{
				
				dispatchForm.setFrom("unitoffice");
			}	
			else if (coordinationItem.getAudience().equals("VN"))
			{
				dispatchForm.setFrom("vendor");
			}
			else if (coordinationItem.getAudience().equals("PU"))
			{
				
				dispatchForm.setFrom("public");
			}
			else if (coordinationItem.getAudience().equals("ML"))
			{
				dispatchForm.setFrom("mla");
			}
			else if (coordinationItem.getAudience().equals("MP"))
			{
				dispatchForm.setFrom("mp");
			}
			else if (coordinationItem.getAudience().equals("CC"))
			{
				dispatchForm.setFrom("cmcell");
			}
			else if (coordinationItem.getAudience().equals("MN"))
			{
				dispatchForm.setFrom("ministers");
			}
			else if (coordinationItem.getAudience().equals("SF"))
			{
				dispatchForm.setFrom("staff");
			}
			dispatchForm.setOfficerComments(coordinationItem.getComments());
			dispatchForm.setAddressedTo(coordinationItem.getAddressedTo());
			dispatchForm.setStatus(coordinationItem.getStatus());
	}
	
	
	/**
	 * Builds an outward dispatch item from the form plus two request parameters: the repeated
	 * ccAddress values and codTypeSK, which the form does not carry.
	 */
	public static void toDomainObjectForDispatch(HttpServletRequest request,DispatchForm dispatchForm,CoordinationItem coordinationItem,UserProfile userProfile)throws Exception
	{
		String[] ccAddressess=request.getParameterValues("ccAddress");
		String coordinationTypeSK = request.getParameter("codTypeSK");
		
		ArrayList<String> ccAddressList=new ArrayList<String>();
		
		// getParameterValues returns null when no ccAddress was sent, leaving the list empty;
		// otherwise entries that Utilities.isNull flags are skipped and the rest keep their order.
		if(ccAddressess!=null)
		{
		for (int index=0;index < ccAddressess.length;index++)
		{
		if(!Utilities.isNull(ccAddressess[index])){	
			ccAddressList.add(ccAddressess[index]);
			
			}
		}
		
		}
		
		
		// The same form key fills both the item key and CiSK; new Long throws
		// NumberFormatException on a null or non-numeric value, so a bad key stops the mapping
		// before the status fields are set.
		coordinationItem.setCoordinationItemsSK(new Long(dispatchForm.getCoordinationItemSK()));
		coordinationItem.setCiSK(new Long(dispatchForm.getCoordinationItemSK()));
		
		coordinationItem.setCodSK(null);
		coordinationItem.setCompanyID(dispatchForm.getCompanyID());
		coordinationItem.setCoordinationTypeSK(Utilities.convertToLong(coordinationTypeSK));
		coordinationItem.setExternalName(dispatchForm.getTxtTo());
		coordinationItem.setProcessStatus("Dispatched");
		coordinationItem.setStatus("Dispatched");
		coordinationItem.setReviewed(true);
		coordinationItem.setApproved(true);
		coordinationItem.setDisplayInStatusRep(false);
		coordinationItem.setCaptureEffort(false);
		coordinationItem.setClosedBySystem(false);
		coordinationItem.setUsageType("OUTWARD");
		
		// This reverses the audience mapping in toFormBean. A from value outside these ten
		// leaves the audience as it was.
		if(dispatchForm.getFrom().equals("government"))
		{		
			coordinationItem.setAudience("GV");
		}
		else if(dispatchForm.getFrom().equals("hod"))
		{
			coordinationItem.setAudience("HD");
		}
		else if(dispatchForm.getFrom().equals("unitoffice"))
		{
			coordinationItem.setAudience("UO");
		}
		else if(dispatchForm.getFrom().equals("vendor"))
		{
			coordinationItem.setAudience("VN");
		}
		else if(dispatchForm.getFrom().equals("public"))
		{
			coordinationItem.setAudience("PU");
		}
		else if(dispatchForm.getFrom().equals("mp"))
		{
			coordinationItem.setAudience("MP");
		}
		else if(dispatchForm.getFrom().equals("mla"))
		{
			coordinationItem.setAudience("ML");
		}
		
		else if(dispatchForm.getFrom().equals("ministers"))
		{
			coordinationItem.setAudience("MN");
		}
		else if(dispatchForm.getFrom().equals("cmcell"))
		{
			coordinationItem.setAudience("CC");
		}
		else if(dispatchForm.getFrom().equals("staff"))
		{
			coordinationItem.setAudience("SF");
		}
		
		coordinationItem.setNotified(false);
		
		// Creation and modification stamps come from separate Utilities.now() calls, so the two
		// times can differ slightly.
		coordinationItem.setUserCreated(userProfile.getPrsFullName());
		coordinationItem.setDateCreated(com.htc.iia.framework.util.Utilities.now());
		coordinationItem.setUserModified(userProfile.getPrsFullName());
		coordinationItem.setDateModified(com.htc.iia.framework.util.Utilities.now());
		
		coordinationItem.setCcAddress(ccAddressList);
		// Long.parseLong and new Long throw NumberFormatException when the raised-by or
		// communication key is missing or not numeric, leaving the item partly filled.
		coordinationItem.setPersonSKRaisedBy(Long.parseLong(dispatchForm.getRaisedBySK()));
		coordinationItem.setCmtSK(new Long(dispatchForm.getCommunicationSK()));
		coordinationItem.setRaisedDate(Utilities.getTimeStamp(dispatchForm.getDateOfDispatch()));
		
		// Optional fields are set to null when the form value is flagged empty, so a value already
		// on the item is cleared rather than kept.
		if(!Utilities.isNull(dispatchForm.getOutwardRemarks()))
		{
			coordinationItem.setDescription(dispatchForm.getOutwardRemarks());
		}
		else
		{
			coordinationItem.setDescription(null);
		}
		if(!Utilities.isNull(dispatchForm.getPostalCharges()))
		{
			// new BigDecimal throws NumberFormatException unless the text is a plain decimal, e.g.
			// 12.50 parses but 12,50 does not.
			coordinationItem.setPostalCharges(new BigDecimal(dispatchForm.getPostalCharges()));
		}
		else
		{
			coordinationItem.setPostalCharges(null);
		}
		
		if(!Utilities.isNull(dispatchForm.getPartySK()))
		{
			coordinationItem.setPartySK(Utilities.convertToLong(dispatchForm.getPartySK()));
		}
		else
		{
			coordinationItem.setPartySK(null);
		}
			
	}
	
	
	/**
	 * Marks the item as needing no dispatch; only the key, both status fields, description and
	 * modifier are written, and the outward remarks go into the description unfiltered, even when
	 * empty.
	 */
	public static void toDomainObjectForNotToDispatch(DispatchForm dispatchForm,CoordinationItem coordinationItem,UserProfile userProfile)throws Exception
	{
		coordinationItem.setCoordinationItemsSK(new Long(dispatchForm.getCoordinationItemSK()));
		coordinationItem.setProcessStatus("DispatchNotRequired");
		coordinationItem.setStatus("DispatchNotRequired");
		coordinationItem.setDescription(dispatchForm.getOutwardRemarks());
		coordinationItem.setUserModified(userProfile.getPrsFullName());
		coordinationItem.setDateModified(com.htc.iia.framework.util.Utilities.now());
	}
	
	/**
	 * Same dispatch mapping without the audience, external name and party fields; it also writes
	 * no modifier user or date, only the creator stamp.
	 */
	public static void toDomainObjectForDispatchWithoutTo(HttpServletRequest request,DispatchForm dispatchForm,CoordinationItem coordinationItem,UserProfile userProfile)throws Exception
	{
		String[] ccAddressess=request.getParameterValues("ccAddress");
		String coordinationTypeSK = request.getParameter("codTypeSK");
		
		ArrayList<String> ccAddressList=new ArrayList<String>();
		if(ccAddressess!=null)
		{
			for (int index=0;index < ccAddressess.length;index++)
			{
				if(!Utilities.isNull(ccAddressess[index])){	
					ccAddressList.add(ccAddressess[index]);
				}
			}
		}
		
		// the "to" recipient goes first, followed by the cc addresses
		ArrayList<String> ccAddressListNew=new ArrayList<String>();
		
		// Example: to X with cc entries a and b gives X, a, b; the to value is not passed through
		// Utilities.isNull, so it is added even when empty.
		ccAddressListNew.add(0,dispatchForm.getTxtTo());
		for(int index=0;index<ccAddressList.size();index++)
		{
			ccAddressListNew.add(ccAddressList.get(index));
		}
		coordinationItem.setCoordinationItemsSK(new Long(dispatchForm.getCoordinationItemSK()));
		coordinationItem.setCiSK(new Long(dispatchForm.getCoordinationItemSK()));
		coordinationItem.setCodSK(null);
		coordinationItem.setCompanyID(dispatchForm.getCompanyID());
		coordinationItem.setCoordinationTypeSK(Utilities.convertToLong(coordinationTypeSK));
		coordinationItem.setProcessStatus("Dispatched");
		coordinationItem.setStatus("Dispatched");
		coordinationItem.setReviewed(true);
		coordinationItem.setApproved(true);
		coordinationItem.setDisplayInStatusRep(false);
		coordinationItem.setCaptureEffort(false);
		coordinationItem.setClosedBySystem(false);
		coordinationItem.setNotified(false);
		coordinationItem.setUserCreated(userProfile.getPrsFullName());
		coordinationItem.setDateCreated(com.htc.iia.framework.util.Utilities.now());
		coordinationItem.setCcAddress(ccAddressListNew);
		coordinationItem.setUsageType("OUTWARD");
		coordinationItem.setCmtSK(new Long(dispatchForm.getCommunicationSK()));
		coordinationItem.setRaisedDate(Utilities.getTimeStamp(dispatchForm.getDateOfDispatch()));
		
		coordinationItem.setPersonSKRaisedBy(Long.parseLong(dispatchForm.getRaisedBySK()));
		if(!Utilities.isNull(dispatchForm.getPostalCharges()))
			coordinationItem.setPostalCharges(new BigDecimal(dispatchForm.getPostalCharges()));
		
		if(!Utilities.isNull(dispatchForm.getOutwardRemarks()))
		{
			coordinationItem.setDescription(dispatchForm.getOutwardRemarks());
		}
		else
		{
			coordinationItem.setDescription(null);
		}
		
	}
}
