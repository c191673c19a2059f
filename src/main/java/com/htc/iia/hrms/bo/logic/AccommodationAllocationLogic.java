/*
 * Builds and maintains accommodation allocations for employees, working as a static service layer
 * over the allocation, request and room DAOs, the workflow manager and the number generator. The
 * read path fills one AllocationFieldsVO in stages: employee columns first, then either the source
 * request with freshly looked-up charges (new allocation) or the stored allocation with its saved
 * charges, and finally the accommodation type code. Saving persists the allocation, raises or
 * records its workflow, persists again and re-reads the view. Cancelling closes the workflow,
 * marks the allocation cancelled and, only if it had been approved, reopens the request and frees
 * the accommodation or room. Query rows arrive as positional ArrayLists of Strings, so every
 * column index here must match the column order of the DAO query behind it.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.AccommodationAllocationDAO;
import com.htc.iia.hrms.dao.AccommodationRequestDAO;
import com.htc.iia.hrms.dao.IIAOwnedAccommodationDAO;
import com.htc.iia.hrms.dao.impl.AccommodationAllocationDAOImpl;
import com.htc.iia.hrms.dao.impl.AccommodationRequestDAOImpl;
import com.htc.iia.hrms.dao.impl.IIAOwnedAccommodationDAOImpl;
import com.htc.iia.hrms.db.Accommodation;
import com.htc.iia.hrms.db.AccommodationAllocation;
import com.htc.iia.hrms.db.AccommodationRequest;
import com.htc.iia.hrms.db.AccommodationTypes;
import com.htc.iia.hrms.db.Rooms;
import com.htc.iia.hrms.enums.AllocationStatusEnum;
import com.htc.iia.hrms.helper.AccommodationAllocationHelper;
import com.htc.iia.hrms.vo.AccommodationChargesVO;
import com.htc.iia.hrms.vo.AllocationFieldsVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class AccommodationAllocationLogic {
	static final Logger log = Logger.getInstance(AccommodationAllocationLogic.class);
	public AccommodationAllocationLogic(){

	}
	/**
	 * Shared read used by the screens and by save and cancelAllocation. roomTypeSK and visitorSK
	 * only reach the request branch; when allocationID is given they are ignored, which is why
	 * cancelAllocation can pass an empty visitor.
	 */
	public static AllocationFieldsVO fetchAccommodationAllocationDetails(EntityManager entityManager, Long requestID, Long employeeID, Long allocationID, String companyID, String roomTypeSK, String visitorSK)
			throws Exception{
		AllocationFieldsVO allocationFieldsVO = new AllocationFieldsVO();
		// Only the first employee row is read; with no row the employee fields simply stay unset
		// and loading continues.
		ArrayList details = AccommodationAllocationDAOImpl.getInstance().fetchEmployeeAllocationDetailsByID(employeeID, companyID);
		if(details.size() > 0){
			ArrayList columns = (ArrayList)details.get(0);
			allocationFieldsVO.setEmpSK((String)columns.get(0));
			allocationFieldsVO.setEmpID((String)columns.get(1));
			allocationFieldsVO.setEmpName((String)columns.get(2));
			allocationFieldsVO.setSalAmount((String)columns.get(3));
			allocationFieldsVO.setEmpDesignation((String)columns.get(4));
			allocationFieldsVO.setEmpDOB((String)columns.get(5));
			allocationFieldsVO.setEmpDOJ((String)columns.get(6));
			allocationFieldsVO.setEmpSection((String)columns.get(7));
			allocationFieldsVO.setEmpScaleOfPay((String)columns.get(8));
		}
		// A null allocationID means nothing is stored yet, so fields and charges come from the
		// accommodation request; otherwise they come from the saved allocation and its saved
		// charges.
		if(allocationID == null){
			allocationFieldsVO = fetchRequestAllocationFieldsVO(requestID, employeeID, allocationFieldsVO, roomTypeSK, visitorSK);
		}else{
			details = AccommodationAllocationDAOImpl.getInstance().fetchAccommodationAllocationDetailsByAllocationID(requestID, employeeID, allocationID);
			allocationFieldsVO = fetchEmployeeDetailsAllocationID(details, allocationFieldsVO, allocationID);
		}
		// Runs after both branches because either one sets the accommodation types key that is
		// converted to a Long here.
		AccommodationTypes accommodationType = AccommodationRequestDAOImpl.getInstance().fetchAccommodationType(entityManager,Utilities.convertToLong(allocationFieldsVO.getAccommodationTypesSK()));
		allocationFieldsVO.setAccommodationTypeCode(accommodationType.getAccommodationTypeID());
		return allocationFieldsVO;
	}

	/**
	 * Fills request fields into the VO it is given and returns the same object, so the employee
	 * fields set by the caller survive.
	 */
	public static AllocationFieldsVO fetchRequestAllocationFieldsVO(Long requestID, Long employeeID, AllocationFieldsVO allocationFieldsVO, String roomTypeSK, String visitorSK )throws Exception{
		HashMap params = new HashMap();
		ArrayList list = null;
		// Row layout: 0 request key, 1 accommodation types key, 2 from date, 3 to date, 4 visitor
		// key, 5 visitor description.
		ArrayList details = AccommodationAllocationDAOImpl.getInstance().fetchRequestDetailsByID(employeeID, requestID);
		if(details.size() > 0){
			ArrayList columns = (ArrayList)details.get(0);
			String typeSK = (String)columns.get(1);
			allocationFieldsVO.setAccommodationRequestSK((String)columns.get(0));
			allocationFieldsVO.setAccommodationTypesSK(typeSK);
			allocationFieldsVO.setFromDate((String)columns.get(2));
			allocationFieldsVO.setToDate((String)columns.get(3));
			allocationFieldsVO.setVisitorSK((String)columns.get(4));
			allocationFieldsVO.setVisitorDesc((String)columns.get(5));
		}
		// The visitor query is keyed by the request key set just above, so it must run after the
		// request row has been copied in.
		params.put("requestSK", allocationFieldsVO.getAccommodationRequestSK());
		list = QueryManager.executeQuery ("FetchRequsetsVisitorSQL", params);
		if(list.size() > 0){
			// Each visitor row overwrites the previous one, so the last row wins; with two rows
			// only the second visitor is kept. With no rows the visitor from the request row
			// stays.
			for(int i=0;i<list.size();i++){
				ArrayList visitorDetails = (ArrayList)list.get(i);
				allocationFieldsVO.setVisitorSK((String)visitorDetails.get(0));
				allocationFieldsVO.setVisitorDesc((String)visitorDetails.get(1));
			}
		}
		// Charges are looked up by the request's accommodation type with the room type and visitor
		// passed by the caller, not the visitor just read from the request.
		ArrayList charges = AccommodationAllocationDAOImpl.getInstance().fetchChargesFields(allocationFieldsVO.getAccommodationTypesSK(), roomTypeSK, visitorSK);
		ArrayList charge = fetchEmployeeDetailsAccommodationCharges(charges, allocationFieldsVO);
		allocationFieldsVO.setAccommodationCharges(charge);
		return allocationFieldsVO;
	}

	/**
	 * Maps charge rows with the seven-column layout of fetchChargesFields: key, charge type key,
	 * type id, description, amount, visitor, pay frequency. An empty input gives an empty list,
	 * never null.
	 */
	public static ArrayList fetchEmployeeDetailsAccommodationCharges(ArrayList charges, AllocationFieldsVO allocationFieldsVO)throws Exception{
		ArrayList<AccommodationChargesVO> chargesFields = new ArrayList<>();
		for(int i=0;i<charges.size();i++){
			AccommodationChargesVO chargesVO = new AccommodationChargesVO();
			ArrayList fields = (ArrayList)charges.get(i);
			chargesVO.setAccommodationChargesSK((String)fields.get(0));
			chargesVO.setAccommodationChargesTypesSK((String)fields.get(1));
			chargesVO.setChargeTypeID((String)fields.get(2));
			chargesVO.setChargeDescription((String)fields.get(3));
			chargesVO.setAccommodationChargeAmount((String)fields.get(4));
			chargesVO.setVisitorSK((String)fields.get(5));
			chargesVO.setPayFrequency((String)fields.get(6));
			chargesFields.add(chargesVO);
		}
		return chargesFields;
	}

	/**
	 * Row layout has 24 columns, indexes 0 to 23; reordering the allocation query means updating
	 * every index below.
	 */
	public static AllocationFieldsVO fetchEmployeeDetailsAllocationID(ArrayList details, AllocationFieldsVO allocationFieldsVO, Long allocationID)throws Exception{
		// Charges are loaded only when the allocation row exists, so an unknown allocation leaves
		// the VO's charges unset.
		if(details.size() > 0){
			ArrayList columns = (ArrayList)details.get(0);
			allocationFieldsVO.setAccommodationAllocationSK((String)columns.get(0));
			allocationFieldsVO.setAccommodationRequestSK((String)columns.get(1));
			allocationFieldsVO.setAccommodationTypesSK((String)columns.get(2));
			allocationFieldsVO.setFromDate((String)columns.get(3));
			allocationFieldsVO.setToDate((String)columns.get(4));
			allocationFieldsVO.setAccommodationSK((String)columns.get(5));
			allocationFieldsVO.setRoomSK((String)columns.get(6));
			allocationFieldsVO.setAllocatingDate((String)columns.get(7));
			allocationFieldsVO.setCheckinDate((String)columns.get(8));
			allocationFieldsVO.setProcessStatus((String)columns.get(9));
			allocationFieldsVO.setFlatCode((String)columns.get(10));
			allocationFieldsVO.setFlatDescription((String)columns.get(11));
			allocationFieldsVO.setRoomNumber((String)columns.get(12));
			allocationFieldsVO.setBlock((String)columns.get(13));
			allocationFieldsVO.setFloor((String)columns.get(14));
			allocationFieldsVO.setCategory((String)columns.get(15));
			allocationFieldsVO.setAddress((String)columns.get(16));
			allocationFieldsVO.setRemarks((String)columns.get(17));
			allocationFieldsVO.setEligibleAmount((String)columns.get(18));
			allocationFieldsVO.setCheckoutDate((String)columns.get(19));
			allocationFieldsVO.setCheckoutRemarks((String)columns.get(20));
			allocationFieldsVO.setAllocationNumber((String)columns.get(21));
			allocationFieldsVO.setUserCreated((String)columns.get(22));
			allocationFieldsVO.setDateCreated((String)columns.get(23));
			// Uses the allocation's own stored type and key, so the charges shown are the ones
			// saved with it rather than the current tariff.
			ArrayList charges = AccommodationAllocationDAOImpl.getInstance().fetchChargesFieldsByAllocationSK(allocationFieldsVO.getAccommodationTypesSK(), allocationID);
			ArrayList charge = fetchEmployeeDetailsAccommodationChargesWithAllocationID(charges, allocationFieldsVO);
			allocationFieldsVO.setAccommodationCharges(charge);
		}
		return allocationFieldsVO;
	}

	/**
	 * Same mapping as the request variant, but these rows carry the room type at index 5, which
	 * shifts visitor to 6 and pay frequency to 7.
	 */
	public static ArrayList fetchEmployeeDetailsAccommodationChargesWithAllocationID(ArrayList charges, AllocationFieldsVO allocationFieldsVO)throws Exception{
		ArrayList<AccommodationChargesVO> chargesFields = new ArrayList<>();
		for(int i=0;i<charges.size();i++){
			AccommodationChargesVO chargesVO = new AccommodationChargesVO();
			ArrayList fields = (ArrayList)charges.get(i);
			chargesVO.setAccommodationChargesSK((String)fields.get(0));
			chargesVO.setAccommodationChargesTypesSK((String)fields.get(1));
			chargesVO.setChargeTypeID((String)fields.get(2));
			chargesVO.setChargeDescription((String)fields.get(3));
			chargesVO.setAccommodationChargeAmount((String)fields.get(4));
			chargesVO.setRoomTypeSK((String)fields.get(5));
			chargesVO.setVisitorSK((String)fields.get(6));
			chargesVO.setPayFrequency((String)fields.get(7));
			chargesFields.add(chargesVO);
		}
		return chargesFields;
	}

	/**
	 * An allocation without a key is new: it gets a generated number and a first save before the
	 * workflow step.
	 */
	public static AllocationFieldsVO save(AccommodationAllocation accommodationAllocation, UserProfile userProfil, EntityManager entityManager)throws Exception{
AllocationFieldsVO allocationFieldsVO = new AllocationFieldsVO();
		if(accommodationAllocation.getAccommodationAllocationSK()==null){
			// The number uses the allocating date as document date and the company id parsed to a
			// Long.
			String allocationNumber = generateRequisitionNumber(entityManager, accommodationAllocation.getAllocatingDate(), new Long(accommodationAllocation.getCompanyId()));
			accommodationAllocation.setAllocationNumber(allocationNumber);
			accommodationAllocation = AccommodationAllocationDAOImpl.getInstance().save(accommodationAllocation, entityManager);
		}
		AccommodationTypes accommodationType = AccommodationRequestDAOImpl.getInstance().fetchAccommodationType(entityManager,accommodationAllocation.getAccommodationTypesSK());
		// createWorkflow can set nextAssignedRole on the entity, which is why the allocation is
		// saved again right after it.
		createWorkflow(accommodationAllocation, accommodationType.getAccommodationTypeID(), userProfil, entityManager);
		accommodationAllocation = AccommodationAllocationDAOImpl.getInstance().save(accommodationAllocation, entityManager);
		// Room type and visitor come only from the first charge and default to empty strings, so
		// an allocation with no charges re-reads with empty filters.
		String roomtypeSK = "";
		String visitorSK = "";
		if(accommodationAllocation.getAccommodationCharges().size() > 0){
		 if(accommodationAllocation.getAccommodationCharges().get(0).getAccommodationRoomTypeSK() !=null){
			 roomtypeSK = accommodationAllocation.getAccommodationCharges().get(0).getAccommodationRoomTypeSK().toString();
		 }
		 if(accommodationAllocation.getAccommodationCharges().get(0).getVisitor_sk() !=null){
			 visitorSK = accommodationAllocation.getAccommodationCharges().get(0).getVisitor_sk().toString();
		 }
		}
		// The returned view is rebuilt from the stored data instead of being copied from the
		// entity that was saved.
		allocationFieldsVO = fetchAccommodationAllocationDetails(entityManager, accommodationAllocation.getAccommodationRequestSK(), accommodationAllocation.getPersonSK(), accommodationAllocation.getAccommodationAllocationSK(), accommodationAllocation.getCompanyId(), roomtypeSK, visitorSK);
		return allocationFieldsVO;
	}

	/**
	 * Workflow cancellation happens before the status change and save, and the status before
	 * cancelling decides whether the request and room are released.
	 */
	public static AllocationFieldsVO cancelAllocation(String accommodationAllocationSK, EntityManager entityManager, String roomTypeSK, UserProfile userProfil)throws Exception{
		AccommodationAllocation accommodationAllocation = new AccommodationAllocation();
		accommodationAllocation =  AccommodationAllocationDAOImpl.getInstance().fetchAllocationRequestByID(Long.valueOf(accommodationAllocationSK), entityManager);
		AccommodationTypes accommodationType = AccommodationRequestDAOImpl.getInstance().fetchAccommodationType(entityManager,accommodationAllocation.getAccommodationTypesSK());
		cancelTransaction(accommodationAllocation,userProfil, accommodationType.getAccommodationTypeID());
		AllocationStatusEnum processStatus=accommodationAllocation.getProcessStatus();
		accommodationAllocation.setStatus(AllocationStatusEnum.CANCELLED);
		accommodationAllocation.setProcessStatus(AllocationStatusEnum.CANCELLED);
		AccommodationAllocationDAOImpl.getInstance().saveAccommodationAllocation(accommodationAllocation, entityManager);
		AllocationFieldsVO allocationFieldsVO = new AllocationFieldsVO();
		// Reads the view after the cancelled status is saved, then overrides its status text
		// before returning.
		allocationFieldsVO = fetchAccommodationAllocationDetails(entityManager, accommodationAllocation.getAccommodationRequestSK(),accommodationAllocation.getPersonSK(), accommodationAllocation.getAccommodationAllocationSK(), accommodationAllocation.getCompanyId(),roomTypeSK, "");

		// Compares by code, since the approved value comes from the HRMS process enum and the
		// stored value from the allocation enum.
		if(HRMSProcessStatusEnum.APPROVED.getCode().equals(processStatus.getCode())){
			// reopen the accommodation request
			AccommodationRequestDAO accommodationRequestDAO = AccommodationRequestDAOImpl.getInstance();
			AccommodationRequest accommodationRequest = accommodationRequestDAO.fetchAccommodationRequestByID(accommodationAllocation.getAccommodationRequestSK(), entityManager);
			accommodationRequest.setStatus(DocumentStatusEnum.OPEN);
			accommodationRequestDAO.save(accommodationRequest, entityManager);

			//set allocated accommodation or room status to vacant
			AccommodationAllocationDAO accommodationAllocationDAO = AccommodationAllocationDAOImpl.getInstance();
			// No room key means the whole accommodation was allocated, so its status goes back to
			// vacant; otherwise only the single room is freed.
			if (accommodationAllocation.getRoomSK() == null) {
				Accommodation accommodation = accommodationAllocationDAO.fetchAccommodationByID(accommodationAllocation.getAccommodationSK(), entityManager);
				accommodation.setAccommodationStatus(AllocationStatusEnum.VACANT.getCode());
			}
			else{
				IIAOwnedAccommodationDAO iiaOwnedAccommodationDAO = IIAOwnedAccommodationDAOImpl.getInstance();
				Rooms room = iiaOwnedAccommodationDAO.getRoomDetails(accommodationAllocation.getRoomSK(), entityManager);
				// Room status is held as a plain string, the same text validateRooms compares
				// against.
				room.setStatus("VACANT");
				room.setUserModified(accommodationAllocation.getUserModified());
				room.setDateModified(Utilities.getCurrentDateWithoutTime());
				iiaOwnedAccommodationDAO.saveRoomDetails(room, entityManager);
			}
		}
		allocationFieldsVO.setProcessStatus(AllocationStatusEnum.CANCELLED.getDescription());
		return allocationFieldsVO;
	}

	/**
	 * Always returns fresh charges from the type, room type and visitor filters, whatever has
	 * already been saved for the allocation.
	 */
	public static AllocationFieldsVO fetchChargesAfterSave(Long allocationID, Long accommodationTypeID, String roomTypeSK, String visitorSK, EntityManager entityManager)throws Exception{
		AllocationFieldsVO allocationFieldsVO = new AllocationFieldsVO();
		ArrayList charges = null;
		ArrayList fields = null;
		ArrayList<AccommodationChargesVO> chargesFields = new ArrayList<>();
		getCharges(chargesFields, charges, fields, allocationFieldsVO, accommodationTypeID, roomTypeSK, visitorSK);
		return allocationFieldsVO;
	}

	/**
	 * Returns saved charges only when the allocation exists and its type still matches the
	 * requested one; a changed type or no allocation falls back to fresh charges.
	 */
	public static AllocationFieldsVO fetchCharges(Long allocationID, Long accommodationTypeID, String roomTypeSK, String visitorSK , EntityManager entityManager)throws Exception{
		AllocationFieldsVO allocationFieldsVO = new AllocationFieldsVO();
		ArrayList charges = null;
		ArrayList fields = null;
		ArrayList<AccommodationChargesVO> chargesFields = new ArrayList<>();
		if(allocationID != null){
			AccommodationAllocation allocation = entityManager.find(AccommodationAllocation.class, allocationID);
			// Example: an allocation saved with type 3 asked for type 3 reuses its stored charges,
			// while asking for type 5 looks up the type 5 tariff instead.
			if(allocation.getAccommodationTypesSK().equals(accommodationTypeID)){
				charges = AccommodationAllocationDAOImpl.getInstance().fetchChargesFieldsByAllocationSK(accommodationTypeID.toString(), allocationID);
				for(int i=0;i<charges.size();i++){
					AccommodationChargesVO chargesVO = new AccommodationChargesVO();
					fields = (ArrayList)charges.get(i);
					chargesVO.setAccommodationChargesSK((String)fields.get(0));
					chargesVO.setAccommodationChargesTypesSK((String)fields.get(1));
					chargesVO.setChargeTypeID((String)fields.get(2));
					chargesVO.setChargeDescription((String)fields.get(3));
					chargesVO.setAccommodationChargeAmount((String)fields.get(4));
					// Rows from the allocation query hold room type at index 5, which is skipped
					// here, so visitor and pay frequency are read from 6 and 7.
					chargesVO.setVisitorSK((String)fields.get(6));
					chargesVO.setPayFrequency((String)fields.get(7));
					chargesFields.add(chargesVO);
					// The list is set inside the loop, so when no rows come back the VO's charges
					// are never assigned and keep their default.
					allocationFieldsVO.setAccommodationCharges(chargesFields);
				}
			}
			else{
				getCharges(chargesFields, charges, fields, allocationFieldsVO, accommodationTypeID, roomTypeSK, visitorSK);
			}
		}else{
			getCharges(chargesFields, charges, fields, allocationFieldsVO, accommodationTypeID, roomTypeSK, visitorSK);
		}
		return allocationFieldsVO;
	}

	/**
	 * The charges and fields arguments are reassigned locally; the caller's variables are
	 * unchanged, and only chargesFields and allocationFieldsVO carry results back.
	 */
	private static void getCharges(ArrayList<AccommodationChargesVO> chargesFields, ArrayList charges, ArrayList fields, AllocationFieldsVO allocationFieldsVO, Long accommodationTypeSK, String roomTypeSK, String visitorSK)throws Exception{
		// Fresh charges use the seven-column layout, visitor at 5 and pay frequency at 6, unlike
		// the allocation-keyed rows.
		charges = AccommodationAllocationDAOImpl.getInstance().fetchChargesFields(accommodationTypeSK.toString(), roomTypeSK, visitorSK);			 
		for(int i=0;i<charges.size();i++){
			AccommodationChargesVO chargesVO = new AccommodationChargesVO();
			fields = (ArrayList)charges.get(i);
			chargesVO.setAccommodationChargesSK((String)fields.get(0));
			chargesVO.setAccommodationChargesTypesSK((String)fields.get(1));
			chargesVO.setChargeTypeID((String)fields.get(2));
			chargesVO.setChargeDescription((String)fields.get(3));
			chargesVO.setAccommodationChargeAmount((String)fields.get(4));
			chargesVO.setVisitorSK((String)fields.get(5));
			chargesVO.setPayFrequency((String)fields.get(6));
			chargesFields.add(chargesVO);
			allocationFieldsVO.setAccommodationCharges(chargesFields);
		}
	}

	public static AccommodationAllocation saveCheckOut(AccommodationAllocation accommodationAllocation, EntityManager entityManager)throws Exception{
		accommodationAllocation = AccommodationAllocationDAOImpl.getInstance().saveCheckOut(accommodationAllocation, entityManager);
		return accommodationAllocation;
	}


	/**
	 * Returns a new, unsaved allocation that carries only the checkout date and remarks, not the
	 * stored entity.
	 */
	public static AccommodationAllocation fetchCheckOut(Long allocationSK, EntityManager entityManager)throws Exception{
		AccommodationAllocation accommodationAllocation = new AccommodationAllocation();
		ArrayList checkOut = AccommodationAllocationDAOImpl.getInstance().fetchCheckOut(allocationSK, entityManager);
		// Each row overwrites the last, so the final row wins; with no rows both fields stay
		// unset.
		for(int i=0;i<checkOut.size();i++){
			ArrayList fields = (ArrayList)checkOut.get(i);
			String checkoutDate = (String)fields.get(0);
			String checkoutRemarks = (String)fields.get(1);
			// The date arrives as a string and is turned into a Timestamp by
			// Utilities.getTimeStamp.
			accommodationAllocation.setCheckoutDate(Utilities.getTimeStamp(checkoutDate));
			accommodationAllocation.setCheckoutRemarks(checkoutRemarks);
		}
		return accommodationAllocation;
	}
	public static void delete(Long accommodationAllocationID, EntityManager entityManager)throws Exception{
		AccommodationAllocationDAOImpl.getInstance().delete(accommodationAllocationID, entityManager);
	}

	/**
	 * CreateWorkflow
	 * @param accommodationAllocation the allocation
	 * @param documentSubTypeCode document sub type code
	 * @param userProfil user profile
	 * @param entityManager entity manager
	 */
	private static void createWorkflow(AccommodationAllocation accommodationAllocation,String documentSubTypeCode,UserProfile userProfil,EntityManager entityManager) throws Exception{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		AccommodationAllocationHelper.buildWorkflowRequestVO(accommodationAllocation,userProfil,workflowRequestVO);
		// The workflow's login person is the allocation's creator, not the user in the profile
		// passed in.
		String loginUser = null;
		loginUser = accommodationAllocation.getUserCreated();
		workflowRequestVO.setLoginPerson(loginUser);
		workflowRequestVO.setDocumentSubTypeCode(documentSubTypeCode);
		// A submitted allocation starts a workflow only while nextAssignedRole is empty, so saving
		// it again does not start a second workflow or resend the mail.
		if(accommodationAllocation.getProcessStatus().equals(AllocationStatusEnum.SUBMITTED)){
			if(Utilities.isNull(accommodationAllocation.getNextAssignedRole())){
				HashMap <String,String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
				// The role id returned by the workflow manager is stored on the entity; the caller
				// must save afterwards for it to persist.
				accommodationAllocation.setNextAssignedRole(workflowDetails.get("ROLE_ID")); //set nextAssignedRole column in table
				WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
			}
		}
		// A draft records an anonymous transaction instead of a workflow; any other status does
		// nothing here.
		if(accommodationAllocation.getProcessStatus().equals(AllocationStatusEnum.DRAFT)){
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
	}

	/**
	 * Year comes from the current time, while the document date is the one passed in; an
	 * allocation dated in December but saved in January gets the new year.
	 */
	public static String generateRequisitionNumber(EntityManager entityManager,  Timestamp documentDate, Long companyID) throws Exception{
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode("accommalloc");
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(documentDate);
		numberInfo.setCompanyID(companyID);
		String generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
		return generatedNo;
	}

	/**
	 * Cancel Transaction
	 * This will cancel all workflow transaction associated with this document
	 * @param accommodationAllocation the allocation
	 * @param userProfil user profile
	 * @param documentSubTypeCode document sub type code
	 */
	public static void cancelTransaction(AccommodationAllocation accommodationAllocation,UserProfile userProfil,String documentSubTypeCode) throws Exception{

		// Existing transactions are found by document key, the HR_ACC_ALLO code and the subtype,
		// so all three must be set before cancelling.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(accommodationAllocation.getAccommodationAllocationSK());
		workflowRequestVO.setCode("HR_ACC_ALLO");
		workflowRequestVO.setDocumentSubTypeCode(documentSubTypeCode);
		WorkflowManager.cancelTransaction(workflowRequestVO);
		// The request is rebuilt from the allocation after cancelling so the anonymous transaction
		// recording the cancellation carries full document details.
		workflowRequestVO = AccommodationAllocationHelper.buildWorkflowRequestVO(accommodationAllocation,userProfil,workflowRequestVO);
		workflowRequestVO.setStatus(AllocationStatusEnum.CANCELLED.getCode());
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
	}

	/**
	 * Charges are saved before the allocation itself is updated, both with the same entity
	 * manager.
	 */
	public static void updateAllocation(EntityManager entityManager, AccommodationAllocation accommodationAllocation)throws Exception{
		AccommodationAllocationDAO accommodationAllocationDAO = AccommodationAllocationDAOImpl.getInstance();
		accommodationAllocationDAO.saveAccommodationCharges(accommodationAllocation, entityManager);
		accommodationAllocationDAO.updateAccommodationAllocation(accommodationAllocation, entityManager);
	}
	
	/**
	 * Returns a message when the chosen room's status is exactly OCCUPIED and null otherwise; an
	 * allocation without a room always passes.
	 */
	public static String validateRooms(EntityManager entityManager,AccommodationAllocation allocation)throws Exception{
		Long roomSK = allocation.getRoomSK();
		if(roomSK != null){

			Rooms room = entityManager.find(Rooms.class, roomSK);
			// The match is case-sensitive, so only the exact string OCCUPIED counts as taken.
			if(room.getStatus().equals("OCCUPIED"))
					return "Room occupied";
	}
		return null;
	}
}
