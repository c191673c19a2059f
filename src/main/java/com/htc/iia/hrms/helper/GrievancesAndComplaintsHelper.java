package com.htc.iia.hrms.helper;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.Delegation;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.form.GrievancesAndComplaintsForm;

import java.util.ArrayList;
import java.util.HashMap;

public class GrievancesAndComplaintsHelper {

	/**
	 * The raised-by person, classification and type keys must be numeric strings, because
	 * Long.valueOf throws NumberFormatException on null or non-numeric text and would stop the
	 * copy part way.
	 */
	public static void toDomainObject(GrievancesAndComplaintsForm grievancesAndComplaintsForm, CoordinationItem coordinationItem, UserProfile userProfile){
		
		coordinationItem.setCoordinationItemType(grievancesAndComplaintsForm.getCoordinationItemType());
		// Starts empty and ends with zero, one or two delegations. It is filled only after all
		// item fields are set, then attached to the item.
		ArrayList<Delegation> delegationList = new ArrayList<Delegation>();
		
		// No item key means a new record: the SK is cleared, the logged-in user and the current
		// time become the creator, and the status starts as DRAFT.
		if(Utilities.isNull(grievancesAndComplaintsForm.getCoordinationItemSK())) {
			coordinationItem.setCoordinationItemsSK(null);
			coordinationItem.setUserCreated(userProfile.getUserName());
			coordinationItem.setDateCreated(Utilities.now());
			coordinationItem.setProcessStatus(HRMSProcessStatusEnum.DRAFT.getCode());
		} else {
			// An existing record keeps the creator and creation date that the form carried back,
			// records the current user and time as modifier, and keeps the form's process status
			// instead of resetting it.
			coordinationItem.setCoordinationItemsSK(Long.valueOf(grievancesAndComplaintsForm.getCoordinationItemSK()));
			coordinationItem.setDateCreated(Utilities.getTimeStamp(grievancesAndComplaintsForm.getDateCreated()));
			coordinationItem.setUserCreated(grievancesAndComplaintsForm.getUserCreated());
			coordinationItem.setUserModified(userProfile.getUserName());
			coordinationItem.setDateModified(Utilities.now());
			coordinationItem.setProcessStatus(grievancesAndComplaintsForm.getProcessStatus());
		}
		coordinationItem.setCoordinationItemID(grievancesAndComplaintsForm.getCoordinationItemID());		
		coordinationItem.setPersonSKRaisedBy(Long.valueOf(grievancesAndComplaintsForm.getRaisedByPersonSK()));
		coordinationItem.setRaisedDate(Utilities.getTimeStamp(grievancesAndComplaintsForm.getRaisedDate()));
		coordinationItem.setCodcSK(Long.valueOf(grievancesAndComplaintsForm.getCoordinationItemClassificationSK()));
		coordinationItem.setCoordinationTypeSK(Long.valueOf(grievancesAndComplaintsForm.getCoordinationItemTypeSK()));
		coordinationItem.setDescription(grievancesAndComplaintsForm.getDescription());
		coordinationItem.setStatus(grievancesAndComplaintsForm.getStatus());
		// Optional dates and comments are copied only when the form has a value, so an empty field
		// leaves what the item already holds rather than clearing it.
		if(!Utilities.isNull(grievancesAndComplaintsForm.getAssignedDate())){
			coordinationItem.setActualStartDate(Utilities.getTimeStamp(grievancesAndComplaintsForm.getAssignedDate()));
		}
		if(!Utilities.isNull(grievancesAndComplaintsForm.getDueDate())){
			coordinationItem.setTargetDate(Utilities.getTimeStamp(grievancesAndComplaintsForm.getDueDate()));
		}
		if(!Utilities.isNull(grievancesAndComplaintsForm.getClosedDate())){
			coordinationItem.setClosedDate(Utilities.getTimeStamp(grievancesAndComplaintsForm.getClosedDate()));
		}
		if(!Utilities.isNull(grievancesAndComplaintsForm.getComments())){
			coordinationItem.setDiscussion(grievancesAndComplaintsForm.getComments());
		}
		// These values are the same for every grievance: the company of the logged-in user, the
		// reviewed, approved and notified flags set true, and the audience code PR.
		coordinationItem.setCompanyID(userProfile.getCompanyID());
		coordinationItem.setReviewed(true);
		coordinationItem.setApproved(true);
		coordinationItem.setDisplayInStatusRep(false);
		coordinationItem.setCaptureEffort(false);
		coordinationItem.setClosedBySystem(false);
		coordinationItem.setAudience("PR");
		coordinationItem.setNotified(true);
		coordinationItem.setSendTo(false);
			
		toDomainForDelegation(grievancesAndComplaintsForm,delegationList,userProfile);
		coordinationItem.setDelegationList(delegationList);
	}
	
	public static void toFormBean(CoordinationItem coordinationItem,GrievancesAndComplaintsForm grievancesAndComplaintsForm){
		// Expects a stored item, since the SK, raised-by person, classification, type, raised date
		// and creation date are dereferenced with no null check.
		grievancesAndComplaintsForm.setCoordinationItemSK(coordinationItem.getCoordinationItemsSK().toString());
		grievancesAndComplaintsForm.setCoordinationItemID(coordinationItem.getCoordinationItemID());
		grievancesAndComplaintsForm.setDescription(coordinationItem.getDescription());
		grievancesAndComplaintsForm.setRaisedByPersonSK(coordinationItem.getPersonSKRaisedBy().toString());
		grievancesAndComplaintsForm.setCoordinationItemClassificationSK(coordinationItem.getCodcSK().toString());
		grievancesAndComplaintsForm.setCoordinationItemTypeSK(coordinationItem.getCoordinationTypeSK().toString());
		// Joins the classification key and the type key with a tilde, so classification 12 and
		// type 5 give 12~5.
		grievancesAndComplaintsForm.setGrievanceType(coordinationItem.getCodcSK()+"~"+coordinationItem.getCoordinationTypeSK());
		// Each date's toString is passed through Utilities.getDisplayDate. An absent optional date
		// becomes an empty string, so a reused form does not keep an earlier record's date.
		grievancesAndComplaintsForm.setRaisedDate(Utilities.getDisplayDate(coordinationItem.getRaisedDate().toString()));
		if(coordinationItem.getActualStartDate() != null) {
			grievancesAndComplaintsForm.setAssignedDate(Utilities.getDisplayDate(coordinationItem.getActualStartDate().toString()));	
		} else {
			grievancesAndComplaintsForm.setAssignedDate("");
		}
		
		if(coordinationItem.getTargetDate() != null) {
			grievancesAndComplaintsForm.setDueDate(Utilities.getDisplayDate(coordinationItem.getTargetDate().toString()));	
		} else {
			grievancesAndComplaintsForm.setDueDate("");
		}
		
		grievancesAndComplaintsForm.setComments(coordinationItem.getDiscussion());
		
		if(coordinationItem.getClosedDate() != null) {
			grievancesAndComplaintsForm.setClosedDate(Utilities.getDisplayDate(coordinationItem.getClosedDate().toString()));
		}else {
			grievancesAndComplaintsForm.setClosedDate("");
		}
		
		grievancesAndComplaintsForm.setProcessStatus(coordinationItem.getProcessStatus());
		grievancesAndComplaintsForm.setUserCreated(coordinationItem.getUserCreated());
		grievancesAndComplaintsForm.setDateCreated(coordinationItem.getDateCreated().toString());
		grievancesAndComplaintsForm.setStatus(coordinationItem.getStatus());
		
		toFormBeanForDelegations(coordinationItem, grievancesAndComplaintsForm);
	
	}
	
	public static void toFormBeanForDelegations(CoordinationItem coordinationItem,GrievancesAndComplaintsForm grievancesAndComplaintsForm){
		ArrayList<Delegation> delegationList = null;
		Delegation delegation = null;
		// Records which of the two delegation types appear in the list; both start false.
		HashMap<String,Boolean> delegationTypes = new HashMap<String,Boolean>();
		
		delegationTypes.put("RAG", false);
		delegationTypes.put("AST", false);
		delegationList=coordinationItem.getDelegationList();
		
		// The item's delegation list is read without a null check. Delegation types other than RAG
		// and AST are ignored. If a type appears more than once, the last one wins because each
		// match overwrites the same fields.
		for(int count =0;count<delegationList.size();count++){
			delegation = delegationList.get(count);
			if("RAG".equals(delegation.getDelegationType())){
				grievancesAndComplaintsForm.setRaisedAgainstdelegationSK(delegation.getDelegationSK().toString());
				grievancesAndComplaintsForm.setRaisedAgainstPersonSK(delegation.getPersonSK().toString());
				grievancesAndComplaintsForm.setRaisedAgainst(delegation.getEmployeeName());
				delegationTypes.put("RAG", true);
			} else if("AST".equals(delegation.getDelegationType())){
				grievancesAndComplaintsForm.setAssignedToDelegationSK(delegation.getDelegationSK().toString());
				grievancesAndComplaintsForm.setAssignedToPersonSK(delegation.getPersonSK().toString());
				grievancesAndComplaintsForm.setAssignedTo(delegation.getEmployeeName());
				delegationTypes.put("AST", true);
			}
		}
		
		// A type not found in the list has its keys set to null and its name to an empty string,
		// so the form shows no person for it.
		if(!delegationTypes.get("RAG")){
			grievancesAndComplaintsForm.setRaisedAgainstdelegationSK(null);
			grievancesAndComplaintsForm.setRaisedAgainstPersonSK(null);
			grievancesAndComplaintsForm.setRaisedAgainst("");
		}
		
		if(!delegationTypes.get("AST")){
			grievancesAndComplaintsForm.setAssignedToDelegationSK(null);
			grievancesAndComplaintsForm.setAssignedToPersonSK(null);
			grievancesAndComplaintsForm.setAssignedTo("");
		}
		
	}
	
	/**
	 * Handles RAG and AST the same way. A person key without a delegation key builds a new
	 * delegation, and both keys rebuild the existing one with its SK. Without a person key nothing
	 * is added, so that delegation is left out of the list.
	 */
	private static void toDomainForDelegation(GrievancesAndComplaintsForm grievancesAndComplaintsForm,ArrayList<Delegation> delegationList,UserProfile userProfile){
		Delegation delegation = null;
		
			if(Utilities.isNull(grievancesAndComplaintsForm.getRaisedAgainstdelegationSK()) && !Utilities.isNull(grievancesAndComplaintsForm.getRaisedAgainstPersonSK())){
				delegation = new Delegation();
				delegation.setPersonSK(Long.valueOf(grievancesAndComplaintsForm.getRaisedAgainstPersonSK()));
				delegation.setDelegationType("RAG");
				setOtherParamsForDelegation(delegation,grievancesAndComplaintsForm,userProfile);
				delegationList.add(delegation);
			} else if (!Utilities.isNull(grievancesAndComplaintsForm.getRaisedAgainstdelegationSK()) && !Utilities.isNull(grievancesAndComplaintsForm.getRaisedAgainstPersonSK())) {
				delegation = new Delegation();
				delegation.setDelegationSK(Long.valueOf(grievancesAndComplaintsForm.getRaisedAgainstdelegationSK()));
				delegation.setPersonSK(Long.valueOf(grievancesAndComplaintsForm.getRaisedAgainstPersonSK()));
				delegation.setDelegationType("RAG");
				setOtherParamsForDelegation(delegation,grievancesAndComplaintsForm,userProfile);
				delegationList.add(delegation);
			}
			
			if(Utilities.isNull(grievancesAndComplaintsForm.getAssignedToDelegationSK()) && !Utilities.isNull(grievancesAndComplaintsForm.getAssignedToPersonSK())){
				delegation = new Delegation();
				delegation.setPersonSK(Long.valueOf(grievancesAndComplaintsForm.getAssignedToPersonSK()));
				delegation.setDelegationType("AST");
				setOtherParamsForDelegation(delegation,grievancesAndComplaintsForm,userProfile);
				delegationList.add(delegation);
			} else if (!Utilities.isNull(grievancesAndComplaintsForm.getAssignedToDelegationSK()) && !Utilities.isNull(grievancesAndComplaintsForm.getAssignedToPersonSK())) {
				delegation = new Delegation();
				delegation.setDelegationSK(Long.valueOf(grievancesAndComplaintsForm.getAssignedToDelegationSK()));
				delegation.setPersonSK(Long.valueOf(grievancesAndComplaintsForm.getAssignedToPersonSK()));
				delegation.setDelegationType("AST");
				setOtherParamsForDelegation(delegation,grievancesAndComplaintsForm,userProfile);
				delegationList.add(delegation);
			}
		
	}
	
	/**
	 * The delegation SK alone chooses create or update, so the caller must set it before this
	 * call.
	 */
	private static void setOtherParamsForDelegation(Delegation delegation,GrievancesAndComplaintsForm grievancesAndComplaintsForm,UserProfile userProfile){
		if(delegation.getDelegationSK()==null){
			delegation.setUserCreated(userProfile.getUserName());
			delegation.setDateCreated(Utilities.now());
			delegation.setCompanyID(userProfile.getCompanyID());
			delegation.setDelegationWorkedUpon(false);
			delegation.setMode("create");
		} else {
			// An updated delegation takes its creator and creation date from the parent item's
			// form fields, not from any stored delegation value.
			delegation.setUserCreated(grievancesAndComplaintsForm.getUserCreated());
			delegation.setDateCreated(Utilities.getTimeStamp(grievancesAndComplaintsForm.getDateCreated()));
			delegation.setUserModified(userProfile.getUserName());
			delegation.setDateModified(Utilities.now());
			delegation.setCompanyID(userProfile.getCompanyID());
			delegation.setDelegationWorkedUpon(false);
			delegation.setMode("update");
		}
	}

}
