/*
 * Static business logic for searching inward and outward register rows and for moving coordination
 * items (files, currents, notes, threads) between people, roles and departments. The search
 * methods take rows from the search DAO and attach per-current file lists to each row. The
 * reassignment and transfer methods first pick a target role for the chosen person from department
 * or section membership rows. They then rewrite the affected coordination item and push the same
 * target into the workflow engine. Last, they build an email object from the file, current and
 * thread chain and send it with the previous holder's SKs. All state lives in the caller's
 * EntityManager and CoordinationItem; the class itself holds only its logger.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.LPOCurrentDAO;
import com.htc.elcot.lpo.dao.SearchDAO;
import com.htc.elcot.lpo.dao.impl.FileMovementDAOImpl;
import com.htc.elcot.lpo.dao.impl.LPOCurrentDAOImpl;
import com.htc.elcot.lpo.dao.impl.SearchDAOImpl;
import com.htc.elcot.lpo.ib.InwardOutwardIB;
import com.htc.elcot.lpo.ib.LPOEmailIB;
import com.htc.elcot.lpo.service.InwardRegisterService;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.WorkflowDAO;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.lpo.util.LPOMailManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Stateless holder of static methods; each method reaches its DAOs through singleton getters at
 * call time, so callers only supply the EntityManager and item they already own.
 */
public class SearchLogic {
	private static final Logger log = Logger.getInstance(SearchLogic.class);
	/**
	 * Looked up on every call rather than cached, so whatever instance SearchDAOImpl hands out at
	 * that moment is used.
	 */
	private static SearchDAO getSearchDAO () {
		return SearchDAOImpl.getInstance();
	}
		/**
		 * Returns the DAO's inward rows for the year, month and reference filter, each enriched in
		 * place with two attachment lists keyed by its current SK: CUR_INW_REGISTER for inward
		 * files and CUR_OUTWARD_FILES for outward files. Row order is kept and an empty DAO result
		 * gives an empty list. Each row costs two service calls, so a 50-row result makes 100
		 * attachment lookups.
		 */
		public  static ArrayList<InwardOutwardIB> fetchInwardList(String year,String month,Long refernce,EntityManager entityManager) throws Exception {
			ArrayList<InwardOutwardIB> inward = getSearchDAO().fetchInwardList(year,month,refernce,entityManager);	
			ArrayList<InwardOutwardIB> returnList = new ArrayList<>();
			for(int i=0;i<inward.size();i++){
				InwardOutwardIB inOutIB = inward.get(i);
				// The same current SK is queried twice; only the category string decides which
				// register's attachments come back.
				ArrayList<String> inwardFilesList   = InwardRegisterService.getInstance().getAttachedFilesDetails(inOutIB.getCurrentSK(),"CUR_INW_REGISTER");
				ArrayList<String> outwardFilesList   = InwardRegisterService.getInstance().getAttachedFilesDetails(inOutIB.getCurrentSK(),"CUR_OUTWARD_FILES");
				inOutIB.setInwardFiles(inwardFilesList);
				inOutIB.setOutwardFiles(outwardFilesList);
				returnList.add(inOutIB);
			}
				return returnList;
			}
		/**
		 * Same shape as fetchInwardList but over the DAO's outward query: same filter arguments,
		 * both attachment categories set on every row, order kept.
		 */
		public  static ArrayList<InwardOutwardIB> fetchOutwardList(String year,String month,Long refernce,EntityManager entityManager) throws Exception {
			ArrayList<InwardOutwardIB> outward = getSearchDAO().fetchOutwardList(year,month,refernce,entityManager);
			ArrayList<InwardOutwardIB> returnList = new ArrayList<>();
			for(int i=0;i<outward.size();i++){
				InwardOutwardIB inOutIB = outward.get(i);
				ArrayList<String> inwardFilesList   = InwardRegisterService.getInstance().getAttachedFilesDetails(inOutIB.getCurrentSK(),"CUR_INW_REGISTER");
				ArrayList<String> outwardFilesList   = InwardRegisterService.getInstance().getAttachedFilesDetails(inOutIB.getCurrentSK(),"CUR_OUTWARD_FILES");
				inOutIB.setInwardFiles(inwardFilesList);
				inOutIB.setOutwardFiles(outwardFilesList);
				returnList.add(inOutIB);
			}
				return returnList;		}
		public static ArrayList fetchLoginUserOrgDetails(String deptSK,EntityManager entityManager) throws Exception {
			return getSearchDAO().fetchLoginUserOrgDetails(deptSK,entityManager);
		}
		/**
		 * Like fetchInwardList, but only the CUR_INW_REGISTER attachments are looked up and set;
		 * each row's outward file list is left as the DAO produced it.
		 */
		public  static ArrayList<InwardOutwardIB> fetchInwardListWithoutOutward(String year,String month,Long refernce,EntityManager entityManager) throws Exception {
			ArrayList<InwardOutwardIB> inward = getSearchDAO().fetchInwardListWithoutOutward(year,month,refernce,entityManager);
			ArrayList<InwardOutwardIB> returnList = new ArrayList<>();
			for(int i=0;i<inward.size();i++){
				InwardOutwardIB inOutIB = inward.get(i);
				ArrayList<String> filesList   = InwardRegisterService.getInstance().getAttachedFilesDetails(inOutIB.getCurrentSK(),"CUR_INW_REGISTER");
				inOutIB.setInwardFiles(filesList);
				returnList.add(inOutIB);
			}
				return returnList;
			}
		public static Long findRoleSK(Long orgsSk,EntityManager entityManager) throws Exception{
			return getSearchDAO().findRoleSK(orgsSk,entityManager);
			
		}
		public static ArrayList fetchCurrentDetails(Long currentSK) throws Exception{
			return getSearchDAO().fetchCurrentDetails(currentSK);
		}

		/**
		 * Reassigns a current and its single note to personToSK in the item's department, moves
		 * the matching FILE_MOVEMENT workflow object the same way, then mails with the note's
		 * previous holder. roleSK starts at 0 rather than null, so when no membership row
		 * qualifies, the items and workflow object are saved with role 0.
		 */
		public static void updateForReassignmentDraftTapal(EntityManager entityManager,CoordinationItem coordinationItem,
				String orgsType,String action) throws Exception {
			
			Long personToSK = new Long(0);
			Long roleSK = new Long(0);
			// currentItem is the managed current entity; coordinationNoteItem is the note
			// FileMovementLogic returns for that current. Both receive the new holder below.
			CoordinationItem currentItem = entityManager.find(CoordinationItem.class,coordinationItem.getCurrentSK());
			CoordinationItem coordinationNoteItem = FileMovementLogic.getNoteFromCurrent(coordinationItem.getCurrentSK(),entityManager);//fetching single note against a current
			Long previouslyWithPrsSK = null;
			Long previouslyWithRoleSK = null;
			Long previouslyWithDeptSK = null;
			Long loggedInPersonSK=coordinationItem.getLoggedInPersonSK();
			// orgsType only picks the membership source: "Department" uses department membership,
			// and every other value uses section membership. A null orgsType throws here.
			if(orgsType.equals("Department")) {
				personToSK = coordinationItem.getPersonToSK();
				ArrayList<Object> personDetails = FileMovementDAOImpl.fetchPersonRoleByDepartment(personToSK, coordinationItem.getDepartmentSK());
				if(personDetails!=null && personDetails.size()>0){
					// Picks the person's role from membership rows, with column 2 as the role SK
					// and column 4 as a flag. A row flagged Y wins and ends the loop. A row with a
					// null flag is taken but may be replaced by a later row, and a row with any
					// other flag is skipped. Rows (10, null), (20, N), (30, Y) give 30; rows (10,
					// null), (20, N) give 10; only N rows leave the starting value.
					for (int i = 0; i < personDetails.size(); i++) {
						ArrayList<String> personDetail = (ArrayList<String>)personDetails.get(i);
						if(personDetail.get(4)!=null){
							if(personDetail.get(4).toString().equalsIgnoreCase("Y")){
								roleSK = Utilities.convertToLong(personDetail.get(2));
								break;
							}
						}else{
							roleSK = Utilities.convertToLong(personDetail.get(2));
						}
					}
				}
			} 
			else {
				personToSK = coordinationItem.getPersonToSK();
				ArrayList<Object> personDetails = FileMovementDAOImpl.fetchPersonRoleBySection(personToSK, coordinationItem.getDepartmentSK());
				if(personDetails!=null && personDetails.size()>0){
					// Same flag rule as the department branch, applied to section membership rows.
					for (int i = 0; i < personDetails.size(); i++) {
						ArrayList<String> personDetail = (ArrayList<String>)personDetails.get(i);
						if(personDetail.get(4)!=null){
							if(personDetail.get(4).toString().equalsIgnoreCase("Y")){
								roleSK = Utilities.convertToLong(personDetail.get(2));
								break;
							}
						}else{
							roleSK = Utilities.convertToLong(personDetail.get(2));
						}
					}
				}
			}
			// The note's current holder is captured before the setters below overwrite it, because
			// the reassignment mail is built with whoever had it before.
			previouslyWithPrsSK = coordinationNoteItem.getPersonToSK();
			previouslyWithRoleSK = coordinationNoteItem.getRoleToSK();
			previouslyWithDeptSK = coordinationNoteItem.getDepartmentToSK();
			
			// Raised-by and to fields get the same person, role and department, so the note both
			// originates from and sits with the new holder.
			coordinationNoteItem.setPersonSKRaisedBy(personToSK);
			coordinationNoteItem.setPersonToSK(personToSK);
			coordinationNoteItem.setRoleSK(roleSK);
			coordinationNoteItem.setRoleToSK(roleSK);
			coordinationNoteItem.setDepartmentSK(coordinationItem.getDepartmentSK());
			coordinationNoteItem.setDepartmentToSK(coordinationItem.getDepartmentSK());
			
			
			currentItem.setPersonSKRaisedBy(personToSK);
			currentItem.setRoleSK(roleSK);
			currentItem.setDepartmentSK(coordinationItem.getDepartmentSK());
			currentItem.setReassignComments(coordinationItem.getReassignComments());
			
			coordinationNoteItem.setReassignComments(coordinationItem.getReassignComments());
			
			// Both entities are merged before the workflow step; the workflow object is then found
			// by the current's SK and the FILE_MOVEMENT document type.
			entityManager.merge(currentItem);
			entityManager.merge(coordinationNoteItem);
			// documentTypeSK stays 0 when no document type row exists for FILE_MOVEMENT, and the
			// named query then runs with 0.
			Long documentTypeSK = new Long(0);
			HashMap hMapParams = new HashMap<>();
			hMapParams.put("documentCode", "FILE_MOVEMENT");
			//Fetch document SK for FileMovement
			ArrayList documentTypes = getWorkflowDAO(entityManager).getDocumentTypeSKByDocumentCode(hMapParams);
			if (documentTypes != null && documentTypes.size() > 0){
				// Only the first column of the first row is read as the document type SK; any
				// further rows are ignored.
				ArrayList documentType = (ArrayList)documentTypes.get(0);
				if(documentType != null && documentType.size() > 0) {
					documentTypeSK = new Long(documentType.get(0).toString());
				}
			}
			log.info("currentSK  "+coordinationItem.getCurrentSK());
			log.info("documentTypeSK  "+documentTypeSK);
			Query workflowObjects = entityManager.createNamedQuery("findByCurrentActivity");
			workflowObjects.setParameter("documentSK", coordinationItem.getCurrentSK());
			workflowObjects.setParameter("documentTypeSK", documentTypeSK);
			ArrayList<WorkflowObject> workflowObjectList = (ArrayList<WorkflowObject>)workflowObjects.getResultList();
			// Only the first matching workflow object is updated; an empty result throws
			// IndexOutOfBoundsException here, after both merges above have been issued.
			WorkflowObject workflowObject = workflowObjectList.get(0);
			LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
			// With no detail row or a null first column the workflow party is left as it was,
			// while role and organisation unit below still change. A non-numeric value makes
			// Long.valueOf throw NumberFormatException.
			ArrayList personDetails = lpoCurrentDAO.fetchPersonDetail(entityManager, coordinationItem.getPersonToSK());
			if(personDetails!=null && personDetails.size()>0){
				ArrayList columns = (ArrayList) personDetails.get(0);
				if(columns.get(0)!=null){
					workflowObject.setPartySK(Long.valueOf((String)columns.get(0)));//reporting person sk
				}
			}

			workflowObject.setRoleSK(roleSK);
			workflowObject.setOrganizationUnitSK(coordinationItem.getDepartmentSK());
			entityManager.merge(workflowObject);
			
			// The caller's logged-in person SK is copied onto the note so that createEmailIB
			// carries it into the email object.
			coordinationNoteItem.setLoggedInPersonSK(loggedInPersonSK);
			LPOMailManager mailManager = LPOMailManager.getInstance();
			
			LPOEmailIB emailIB = createEmailIB(coordinationNoteItem, entityManager);
			// Person, role and department on the email object are replaced with the holder
			// captured before the change, so it carries the previous holder rather than the new
			// one.
			emailIB.setPersonSK(previouslyWithPrsSK);
			emailIB.setRoleSK(previouslyWithRoleSK);
			emailIB.setDepartmentSK(previouslyWithDeptSK);
			
			mailManager.sendMailForReassignment(emailIB);
			 
		}
		/**
		 * Handles two actions. Reassign uses the item's status to find the item that currently
		 * holds the current. It points that item at the new person, role and department and sends
		 * the same target to the workflow engine. It then saves the item through the search DAO
		 * and mails with the previous holder. Assign re-points the file item named by
		 * fileReferenceSK instead, and any other action does nothing. Reassign needs a non-null
		 * status, since equals is called on it.
		 */
		public static void updateForReassignment(EntityManager entityManager,CoordinationItem coordinationItem,
				String orgsType,String action) throws Exception {
			
			if("Reassign".equals(action)){
				
				CoordinationItem newCoordinationItem =  new CoordinationItem();
				LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
				// Built from the caller's party, status, company and modification fields before
				// any branch, so every status branch sends the same owner data and changes only
				// the target fields.
				WorkflowRequestVO workflowRequestVO = buildWorkflowRequestVO(entityManager, coordinationItem);
				log.debug("coordinationItem.getStatus() in searchfile: "+coordinationItem.getStatus());
				log.debug("orgsType in updateForReassignment: "+orgsType);
				Long previouslyWithPrsSK = null;
				Long previouslyWithRoleSK = null;
				Long previouslyWithDeptSK = null;
				Long loggedInPersonSK=coordinationItem.getLoggedInPersonSK();
				// AttachedToFile: the item comes from the SearchAttachedToFile named query, and
				// getSingleResult throws unless exactly one row matches. This branch rewrites the
				// raised-by side (RoleSK, DepartmentSK) and uses code CUR_MOVEMENT. The other two
				// branches rewrite the to side and use FILE_MOVEMENT.
				if(coordinationItem.getStatus().equals("AttachedToFile")){
					Query query = entityManager.createNamedQuery("SearchAttachedToFile");
					query.setParameter("ciSK", coordinationItem.getCurrentSK());
					log.debug("newCoordinationItem.getCoordinationItemsSK(): "+newCoordinationItem.getCoordinationItemsSK());
					newCoordinationItem = (CoordinationItem)query.getSingleResult();
					previouslyWithPrsSK = newCoordinationItem.getPersonToSK();
					previouslyWithRoleSK = newCoordinationItem.getRoleToSK();
					previouslyWithDeptSK = newCoordinationItem.getDepartmentToSK();
					
					// Raised-by person is cleared first and restored only when a target person is
					// resolved below, so a department with no head keeps it null.
					newCoordinationItem.setPersonSKRaisedBy(null);
					newCoordinationItem.setDepartmentSK(coordinationItem.getDepartmentSK());
					Long roleSK = null;
					Long personToSK = null;
					if(orgsType.equals("Department")) {
						// With no person chosen for a department, checkProjectParameterRole
						// supplies the role, and the person is taken from the first column of
						// fetchDepartmentHead. A null head result leaves personToSK null.
						if(coordinationItem.getPersonToSK()==null){
							roleSK = checkProjectParameterRole(entityManager, coordinationItem);
							ArrayList<String> departmentHeadDetail = LPOCurrentDAOImpl.getInstance().fetchDepartmentHead(coordinationItem.getDepartmentSK());
							if(departmentHeadDetail!=null){
								personToSK = Utilities.convertToLong(departmentHeadDetail.get(0));
							}
						}else{
							personToSK = coordinationItem.getPersonToSK();
							ArrayList<Object> personDetails = FileMovementDAOImpl.fetchPersonRoleByDepartment(personToSK, coordinationItem.getDepartmentSK());
							if(personDetails!=null && personDetails.size()>0){
								for (int i = 0; i < personDetails.size(); i++) {
									ArrayList<String> personDetail = (ArrayList<String>)personDetails.get(i);
									if(personDetail.get(4)!=null){
										if(personDetail.get(4).toString().equalsIgnoreCase("Y")){
											roleSK = Utilities.convertToLong(personDetail.get(2));
											break;
										}
									}else{
										roleSK = Utilities.convertToLong(personDetail.get(2));
									}
								}
							}
						}
						// The request person is cleared for department moves; it is filled again
						// only if the target person's detail lookup below succeeds.
						workflowRequestVO.setPersonSK(null);
					} 
					else {
						personToSK = coordinationItem.getPersonToSK();
						ArrayList<Object> personDetails = FileMovementDAOImpl.fetchPersonRoleBySection(personToSK, coordinationItem.getDepartmentSK());
						if(personDetails!=null && personDetails.size()>0){
							for (int i = 0; i < personDetails.size(); i++) {
								ArrayList<String> personDetail = (ArrayList<String>)personDetails.get(i);
								if(personDetail.get(4)!=null){
									if(personDetail.get(4).toString().equalsIgnoreCase("Y")){
										roleSK = Utilities.convertToLong(personDetail.get(2));
										break;
									}
								}else{
									roleSK = Utilities.convertToLong(personDetail.get(2));
								}
							}
						}
						if(coordinationItem.getHdnSectionSKForAssign()!=null && coordinationItem.getHdnSectionSKForAssign().toString().trim().length()>0){
							log.info("coordinationItem.getHdnSectionSKForAssign()===="+coordinationItem.getHdnSectionSKForAssign());
							coordinationItem.getHdnSectionSKForAssign();
							Long fileReferenceSK = coordinationItem.getFileReferenceSK();
							log.info("fileReferenceSK==="+fileReferenceSK);
						}
					}
					// When a target person is known, the item's to and raised-by person both
					// become that person. The request person becomes the first column of their
					// detail row. Without a person, the request person stays as set above.
					if(personToSK!=null){
						newCoordinationItem.setPersonToSK(personToSK);
						newCoordinationItem.setPersonSKRaisedBy(personToSK);
						ArrayList reportingPersonDetails = lpoCurrentDAO.fetchPersonDetail(entityManager, personToSK);
						if(reportingPersonDetails!=null && reportingPersonDetails.size()>0){
							ArrayList columns = (ArrayList) reportingPersonDetails.get(0);
							if(columns.get(0)!=null){
								workflowRequestVO.setPersonSK(Long.valueOf((String)columns.get(0)));//reporting person sk
							}
						}
					}
					newCoordinationItem.setRoleSK(roleSK);
					// Target role and department are read back from the item just updated, so the
					// request and the item carry the same values.
					workflowRequestVO.setCode("CUR_MOVEMENT");
					workflowRequestVO.setDocumentSK(coordinationItem.getCurrentSK());
					workflowRequestVO.setRoleSKTo(newCoordinationItem.getRoleSK());
					workflowRequestVO.setDepartmentSKTo(newCoordinationItem.getDepartmentSK());
					//Reassign
					WorkflowManager.reassignDynamicWorkflowObject(workflowRequestVO);
				}
				else if(coordinationItem.getStatus().equals("UnderMovement") || coordinationItem.getStatus().equals("BackwardFlow")){
					// UnderMovement and BackwardFlow share one path: the item to move is the
					// current's latest thread, found by SQL keyed on the current SK passed as a
					// string.
					HashMap<String, String> queryParams = new HashMap<String, String>();
					queryParams.put("CurrentNumberSK", String.valueOf(coordinationItem.getCurrentSK()));
					ArrayList resultLists = QueryManager.executeQuery("ReassignmentLatestThreadSQL", queryParams);
					String latestThreadSK = null;
					if(resultLists != null) {
						// Every row overwrites latestThreadSK, so the last row returned by
						// ReassignmentLatestThreadSQL is taken as the latest thread. A null or
						// empty result leaves it null and the reassignment is refused below.
						for(int i =0 ;i<resultLists.size(); i++) {
							ArrayList resultList = (ArrayList)resultLists.get(i);
							latestThreadSK = (String) resultList.get(0);
						}
					}
					log.debug("latestThreadSK in under movement of file search: "+latestThreadSK);
					// With no thread there is nothing to move, so the method stops before the
					// workflow call, the DAO save and the mail.
					if(latestThreadSK==null){
						throw new Exception("No latest thread found for current "+coordinationItem.getCurrentSK());
					}
					if(latestThreadSK!=null){
						// The thread is loaded by the SK parsed from the query's string value, and
						// its to fields are captured as the previous holder before being replaced.
						newCoordinationItem = entityManager.find(CoordinationItem.class, Utilities.convertToLong(latestThreadSK));
						previouslyWithPrsSK = newCoordinationItem.getPersonToSK();
						previouslyWithRoleSK = newCoordinationItem.getRoleToSK();
						previouslyWithDeptSK = newCoordinationItem.getDepartmentToSK();
						
						// Only DepartmentToSK changes here; the thread's raised-by department is
						// left as it was.
						newCoordinationItem.setDepartmentToSK(coordinationItem.getDepartmentSK());
						Long roleSK = null;
						Long personToSK = null;
						if(orgsType.equals("Department")) {
							if(coordinationItem.getPersonToSK()==null){
								roleSK = checkProjectParameterRole(entityManager, coordinationItem);
								ArrayList<String> departmentHeadDetail = LPOCurrentDAOImpl.getInstance().fetchDepartmentHead(coordinationItem.getDepartmentSK());
								if(departmentHeadDetail!=null){
									personToSK = Utilities.convertToLong(departmentHeadDetail.get(0));
								}
							}else{
								System.out.println("inside under mov or back flow");
								personToSK = coordinationItem.getPersonToSK();
								ArrayList<Object> personDetails = FileMovementDAOImpl.fetchPersonRoleByDepartment(personToSK, coordinationItem.getDepartmentSK());
								if(personDetails!=null && personDetails.size()>0){
									for (int i = 0; i < personDetails.size(); i++) {
										ArrayList<String> personDetail = (ArrayList<String>)personDetails.get(i);
										if(personDetail.get(4)!=null){
											if(personDetail.get(4).toString().equalsIgnoreCase("Y")){
												roleSK = Utilities.convertToLong(personDetail.get(2));
												break;
											}
										}else{
											roleSK = Utilities.convertToLong(personDetail.get(2));
										}
									}
								}
							}
							workflowRequestVO.setPersonSK(null);
						} 
						else {
							personToSK = coordinationItem.getPersonToSK();
							ArrayList<Object> personDetails = FileMovementDAOImpl.fetchPersonRoleBySection(personToSK, coordinationItem.getDepartmentSK());
							if(personDetails!=null && personDetails.size()>0){
								for (int i = 0; i < personDetails.size(); i++) {
									ArrayList<String> personDetail = (ArrayList<String>)personDetails.get(i);
									if(personDetail.get(4)!=null){
										if(personDetail.get(4).toString().equalsIgnoreCase("Y")){
											roleSK = Utilities.convertToLong(personDetail.get(2));
											break;
										}
									}else{
										roleSK = Utilities.convertToLong(personDetail.get(2));
									}
								}
							}
						}
						// Unlike AttachedToFile, only the to person is set here; the raised-by
						// person stays untouched.
						if(personToSK!=null){
							newCoordinationItem.setPersonToSK(personToSK);
							ArrayList reportingPersonDetails = lpoCurrentDAO.fetchPersonDetail(entityManager, personToSK);
							if(reportingPersonDetails!=null && reportingPersonDetails.size()>0){
								ArrayList columns = (ArrayList) reportingPersonDetails.get(0);
								if(columns.get(0)!=null){
									workflowRequestVO.setPersonSK(Long.valueOf((String)columns.get(0)));//reporting person sk
								}
							}
							
						}
						newCoordinationItem.setRoleToSK(roleSK);
					}
					// Thread and note moves use FILE_MOVEMENT, with target role and department
					// taken from the to fields just written.
					workflowRequestVO.setCode("FILE_MOVEMENT");
					workflowRequestVO.setDocumentSK(coordinationItem.getCurrentSK());
					workflowRequestVO.setRoleSKTo(newCoordinationItem.getRoleToSK());
					workflowRequestVO.setDepartmentSKTo(newCoordinationItem.getDepartmentToSK());
					//Reassign
					WorkflowManager.reassignDynamicWorkflowObject(workflowRequestVO);

				}
				else if(coordinationItem.getStatus().equals("NoteAdded")){
					// NoteAdded: the item is the current's note from the SearchNoteAdded named
					// query, which must match exactly one row. The rest follows the UnderMovement
					// path, rewriting only the to side.
					Query query = entityManager.createNamedQuery("SearchNoteAdded");
					query.setParameter("ciSK", coordinationItem.getCurrentSK());
					newCoordinationItem = (CoordinationItem)query.getSingleResult();
					log.debug("newCoordinationItem.getCoordinationItemsSK(): "+newCoordinationItem.getCoordinationItemsSK());
					previouslyWithPrsSK = newCoordinationItem.getPersonToSK();
					previouslyWithRoleSK = newCoordinationItem.getRoleToSK();
					previouslyWithDeptSK = newCoordinationItem.getDepartmentToSK();
					
					newCoordinationItem.setDepartmentToSK(coordinationItem.getDepartmentSK());
					Long roleSK = null;
					Long personToSK = null;
					if(orgsType.equals("Department")) {
						if(coordinationItem.getPersonToSK()==null){
							roleSK = checkProjectParameterRole(entityManager, coordinationItem);
							ArrayList<String> departmentHeadDetail = LPOCurrentDAOImpl.getInstance().fetchDepartmentHead(coordinationItem.getDepartmentSK());
							if(departmentHeadDetail!=null){
								personToSK = Utilities.convertToLong(departmentHeadDetail.get(0));
							}
						}else{
							personToSK = coordinationItem.getPersonToSK();
							ArrayList<Object> personDetails = FileMovementDAOImpl.fetchPersonRoleByDepartment(personToSK, coordinationItem.getDepartmentSK());
							if(personDetails!=null && personDetails.size()>0){
								for (int i = 0; i < personDetails.size(); i++) {
									ArrayList<String> personDetail = (ArrayList<String>)personDetails.get(i);
									if(personDetail.get(4)!=null){
										if(personDetail.get(4).toString().equalsIgnoreCase("Y")){
											roleSK = Utilities.convertToLong(personDetail.get(2));
											break;
										}
									}else{
										roleSK = Utilities.convertToLong(personDetail.get(2));
									}
								}
							}
						}
						workflowRequestVO.setPersonSK(null);
					} 
					else {
						personToSK = coordinationItem.getPersonToSK();
						ArrayList<Object> personDetails = FileMovementDAOImpl.fetchPersonRoleBySection(personToSK, coordinationItem.getDepartmentSK());
						if(personDetails!=null && personDetails.size()>0){
							for (int i = 0; i < personDetails.size(); i++) {
								ArrayList<String> personDetail = (ArrayList<String>)personDetails.get(i);
								if(personDetail.get(4)!=null){
									if(personDetail.get(4).toString().equalsIgnoreCase("Y")){
										roleSK = Utilities.convertToLong(personDetail.get(2));
										break;
									}
								}else{
									roleSK = Utilities.convertToLong(personDetail.get(2));
								}
							}
						}
					}
					if (personToSK != null) {
						newCoordinationItem.setPersonToSK(personToSK);
						ArrayList reportingPersonDetails = lpoCurrentDAO.fetchPersonDetail(entityManager, personToSK);
						if(reportingPersonDetails!=null && reportingPersonDetails.size()>0){
							ArrayList columns = (ArrayList) reportingPersonDetails.get(0);
							if(columns.get(0)!=null){
								workflowRequestVO.setPersonSK(Long.valueOf((String)columns.get(0)));//reporting person sk
							}
						}
					}
					newCoordinationItem.setRoleToSK(roleSK);
					workflowRequestVO.setCode("FILE_MOVEMENT");
					workflowRequestVO.setDocumentSK(coordinationItem.getCurrentSK());
					workflowRequestVO.setRoleSKTo(newCoordinationItem.getRoleToSK());
					workflowRequestVO.setDepartmentSKTo(newCoordinationItem.getDepartmentToSK());
					//Reassign
					WorkflowManager.reassignDynamicWorkflowObject(workflowRequestVO);
				}
				// After whichever branch ran, audit fields and comments are copied from the
				// caller's item and the updated item goes to the DAO. This comes after the
				// workflow call, so an exception there skips the save.
				newCoordinationItem.setUserModified(coordinationItem.getUserModified());
				newCoordinationItem.setDateModified(coordinationItem.getDateModified());
				newCoordinationItem.setReassignComments(coordinationItem.getReassignComments());
				getSearchDAO().updateForReassignement(entityManager,newCoordinationItem);
				
				// The logged-in person is set on the saved item before the mail is built. The
				// email's person, role and department are then replaced with the holder captured
				// before the change.
				newCoordinationItem.setLoggedInPersonSK(loggedInPersonSK);
				LPOMailManager mailManager = LPOMailManager.getInstance();
				
				LPOEmailIB emailIB = createEmailIB(newCoordinationItem, entityManager);
				emailIB.setPersonSK(previouslyWithPrsSK);
				emailIB.setRoleSK(previouslyWithRoleSK);
				emailIB.setDepartmentSK(previouslyWithDeptSK);
				
				mailManager.sendMailForReassignment(emailIB);
				
			}
			else if("Assign".equals(action)){
				// Assign changes department, raised-by person and audit fields on the entity
				// returned by find, which is managed, so the changes are written when the
				// persistence context flushes. An unknown fileReferenceSK makes find return null,
				// and the first setter then throws.
				CoordinationItem fileCoordinationItem = entityManager.find(CoordinationItem.class,coordinationItem.getFileReferenceSK());
				fileCoordinationItem.setDepartmentSK(coordinationItem.getDepartmentSK());
				fileCoordinationItem.setPersonSKRaisedBy(coordinationItem.getPersonToSK());
				fileCoordinationItem.setUserModified(coordinationItem.getUserModified());
				fileCoordinationItem.setDateModified(Utilities.now());
				
				
			}
		}
		
		/**
		 * Transfers ownership to the chosen person. It resolves their role with the same
		 * department or section flag rule and lets the search DAO perform the transfer for
		 * fileRefenceSK. It then mails with the previous holder's SK. The role is set on the
		 * caller's item before the DAO call, while person and department stay as the item already
		 * holds them.
		 */
		public static void updateTransferOwnership(EntityManager entityManager,CoordinationItem coordinationItem,
				String orgsType,String fileRefenceSK) throws Exception {
			log.info("inside updateTransferOwnership in LOGIC%%%%%%%%%%%%%%%%%%%%%%%%%%%");
			log.info("fileRefenceSK=== "+fileRefenceSK);
			log.info("coordinationItem.getStatus()==="+coordinationItem.getStatus());
			new CoordinationItem();
			log.info("coordinationItem.getCurrentSK()==="+coordinationItem  .getCurrentSK());
			Long roleSK = null;
			Long prsSK = null;
			Long personToSK = null;
			if(orgsType.equals("Department")) {
				personToSK = coordinationItem.getPersonToSK();
				ArrayList<Object> personDetails = FileMovementDAOImpl.fetchPersonRoleByDepartment(personToSK, coordinationItem.getDepartmentSK());
				if(personDetails!=null && personDetails.size()>0){
					for (int i = 0; i < personDetails.size(); i++) {
						ArrayList<String> personDetail = (ArrayList<String>)personDetails.get(i);
						if(personDetail.get(4)!=null){
							if(personDetail.get(4).toString().equalsIgnoreCase("Y")){
								roleSK = Utilities.convertToLong(personDetail.get(2));
								break;
							}
						}else{
							roleSK = Utilities.convertToLong(personDetail.get(2));
						}
					}
				}
			} 
			else {
				personToSK = coordinationItem.getPersonToSK();
				ArrayList<Object> personDetails = FileMovementDAOImpl.fetchPersonRoleBySection(personToSK, coordinationItem.getDepartmentSK());
				if(personDetails!=null && personDetails.size()>0){
					for (int i = 0; i < personDetails.size(); i++) {
						ArrayList<String> personDetail = (ArrayList<String>)personDetails.get(i);
						if(personDetail.get(4)!=null){
							if(personDetail.get(4).toString().equalsIgnoreCase("Y")){
								roleSK = Utilities.convertToLong(personDetail.get(2));
								break;
							}
						}else{
							roleSK = Utilities.convertToLong(personDetail.get(2));
						}
					}
				}
			}
			coordinationItem.setRoleSK(roleSK);
			LPOMailManager mailManager = LPOMailManager.getInstance();
			System.out.println("befoer calling");
			// The value the DAO leaves in the returned item's logged-in person field is used as
			// the previous holder for the mail. For that reason the caller's value is saved first
			// and restored afterwards; reversing the order would lose one of the two.
			Long loggedInPersonSK=coordinationItem.getLoggedInPersonSK();
			coordinationItem = getSearchDAO().updateTransferOwnership(entityManager,coordinationItem,fileRefenceSK);
			Long previouslyWithPrsSK = coordinationItem.getLoggedInPersonSK();
			coordinationItem.setLoggedInPersonSK(loggedInPersonSK);
			LPOEmailIB emailIB = createEmailIB(coordinationItem, entityManager);
			//previously with person sk 
			emailIB.setPersonSK(previouslyWithPrsSK);
			mailManager.sendMailForTranferOwnership(emailIB);
			System.out.println("after calling");
			
		}
		/**
		 * Builds the email object by walking parent links through ciSK according to the item's
		 * usage type. FILE takes its last current and that current's last thread. INWARD is itself
		 * the current, and its ciSK is the file. NOTE and THREAD fill the last-thread slot
		 * themselves and climb two or three ciSK links to the current and file. Other usage types
		 * get only the logged-in person, and a null usage type throws.
		 */
		private static LPOEmailIB createEmailIB(CoordinationItem coordinationItem, EntityManager entityManager) throws Exception {
			LPOEmailIB emailIB = new LPOEmailIB();
			if (coordinationItem.getUsageType().equals("FILE")) {
				emailIB.setFile(coordinationItem);
				CoordinationItem current = null;
				if (coordinationItem.getLastCurrentSK() != null) {
					current = entityManager.find(CoordinationItem.class, coordinationItem.getLastCurrentSK());
					emailIB.setCurrent(current);
				}
				// The thread is looked up only when a current was found and records a last thread;
				// otherwise the email object carries no thread.
				if(current!=null && current.getLastThreadSK()!=null){
					emailIB.setLastThread(entityManager.find(CoordinationItem.class, current.getLastThreadSK()));
				}
			} else if (coordinationItem.getUsageType().equals("INWARD")) {
				emailIB.setCurrent(coordinationItem);
				CoordinationItem file = entityManager.find(CoordinationItem.class, coordinationItem.getCiSK());
				emailIB.setFile(file);
				if(coordinationItem.getLastThreadSK()!=null){
					emailIB.setLastThread(entityManager.find(CoordinationItem.class, coordinationItem.getLastThreadSK()));
				}
				
			} else if (coordinationItem.getUsageType().equals("THREAD")) {
				// Each find reads ciSK from the entity found one step before, so every link up to
				// the file must resolve; the first link fills no slot of its own.
				CoordinationItem note = entityManager.find(CoordinationItem.class, coordinationItem.getCiSK());
				CoordinationItem current = entityManager.find(CoordinationItem.class, note.getCiSK());
				CoordinationItem file = entityManager.find(CoordinationItem.class, current.getCiSK());
				emailIB.setLastThread(coordinationItem);
				emailIB.setCurrent(current);
				emailIB.setFile(file);
			} else if (coordinationItem.getUsageType().equals("NOTE")) {
				CoordinationItem current = entityManager.find(CoordinationItem.class, coordinationItem.getCiSK());
				CoordinationItem file = entityManager.find(CoordinationItem.class, current.getCiSK());
				emailIB.setLastThread(coordinationItem);
				emailIB.setCurrent(current);
				emailIB.setFile(file);
			}
			emailIB.setLoggedInPersonSK(coordinationItem.getLoggedInPersonSK());
			return emailIB;
		}
		/**
		 * Fills the owner side of a workflow request from the party's detail row, reading column 0
		 * as party SK, column 1 as department SK and column 2 as role SK. Each is parsed from a
		 * string and skipped when null. Creation date and user come from the item's modification
		 * fields. Target role, department, code and document are left for the caller to set.
		 */
		public static WorkflowRequestVO buildWorkflowRequestVO(EntityManager entityManager, CoordinationItem coordinationItem) throws Exception {
			LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
			WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
			ArrayList personDetails = lpoCurrentDAO.fetchPersonDetail(entityManager, coordinationItem.getPartySK());
			if(personDetails!=null && personDetails.size()>0){
				ArrayList columns = (ArrayList) personDetails.get(0);
				if(columns.get(0)!=null){
					workflowRequestVO.setOwnerPartySK(Long.valueOf((String)columns.get(0)));//party sk
				}
				if(columns.get(1)!=null){
					workflowRequestVO.setDepartmentSK(Long.valueOf((String)columns.get(1)));
				}
				if(columns.get(2)!=null){
					workflowRequestVO.setRoleSK(Long.valueOf((String)columns.get(2)));
				}
			}
			workflowRequestVO.setStatus(coordinationItem.getStatus());
			workflowRequestVO.setCompanyID(String.valueOf(coordinationItem.getCompanyID()));
			workflowRequestVO.setDateCreated(coordinationItem.getDateModified());
			workflowRequestVO.setUserCreated(coordinationItem.getUserModified());
			workflowRequestVO.setUser(coordinationItem.getUserModified());
			return workflowRequestVO;
		}
		/**
		 * Chooses the role for a department move with no named person. The LPO_MD_DEPT parameter's
		 * first user-defined value is an organisation code, resolved to its SK. If that SK equals
		 * the item's department, ORG_HEAD is used, otherwise LPO_HOD_PRO, and that parameter's
		 * first user-defined value becomes the role SK. Example: code resolving to 7 with
		 * department 7 gives ORG_HEAD, while department 9 gives LPO_HOD_PRO. Each getSingleResult
		 * throws unless exactly one row matches.
		 */
		public static Long checkProjectParameterRole(EntityManager entityManager, CoordinationItem coordinationItem) throws Exception {
			String paramRole = null;
			Long roleSK = null;
			LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
			System.out.println("came inside department");
			Query mdQuery = entityManager.createNamedQuery("ProjectParameters");
			mdQuery.setParameter("paramCode", "LPO_MD_DEPT");
			ProjectParameter mdOfficeResult = (ProjectParameter)mdQuery.getSingleResult();	
			System.out.println("mdOfficeResult.getUserDefined1()" + mdOfficeResult.getUserDefined1());
			
			Query organisationQuery = entityManager.createNamedQuery("getOrganizationCodeSK");
			organisationQuery.setParameter("organisationCode", mdOfficeResult.getUserDefined1());
			Long orgsk = (Long) organisationQuery.getSingleResult();
			
			// Long.equals compares values, so equal SKs match even as separate objects; a null
			// department falls to the else branch.
			if (orgsk.equals(coordinationItem.getDepartmentSK())) {
				System.out.println("role equals");
				paramRole = "ORG_HEAD";
			} 
			else {
				System.out.println("role is not equal");
				paramRole = "LPO_HOD_PRO";
			}
			
			Query query2 = entityManager.createNamedQuery("ProjectParameters");
			query2.setParameter("paramCode", paramRole);
			ProjectParameter result = (ProjectParameter)query2.getSingleResult();
			roleSK= Utilities.convertToLong(lpoCurrentDAO.fetchRoleSK(entityManager, result.getUserDefined1()));
			log.info("checkProjectParameterRole ends in search logic");
			return roleSK;
		}
		
		/**
		 * Sets the item's to person and role from FecthPrsSKRoleSKForDept rows for its department,
		 * with column 0 as person and column 1 as role. Each row overwrites the one before, so the
		 * last row returned is kept, and an empty result leaves the item unchanged. Both cells
		 * must hold numeric strings.
		 */
		public static void fetchPersonSKRoleSKForDepartment(EntityManager entityManager,CoordinationItem coordinationItem) throws Exception {
			Long departmentSk=coordinationItem.getDepartmentSK();
			HashMap hMapParams = new HashMap();
			log.info("departmentSk==="+departmentSk);
			hMapParams.put("Department",departmentSk);
			ArrayList arrListPrsSK = QueryManager.executeQuery("FecthPrsSKRoleSKForDept",hMapParams);
			
		for(int i=0;i<arrListPrsSK.size();i++){
			ArrayList arrListManagerIIPrsSK = (ArrayList)arrListPrsSK.get(i);
			log.info("111111111111");
			Long prsSK = new Long(((String)arrListManagerIIPrsSK.get(0)).toString());
			log.info("222222222");
			Long roleSK = new Long(((String)arrListManagerIIPrsSK.get(1)).toString());
			log.info("3333333333");
			System.out.println("prsSK===="+prsSK);
			System.out.println("roleSK==="+roleSK);
			coordinationItem.setPersonToSK(prsSK);
			coordinationItem.setRoleSK(roleSK);
		}
		}
		
		/**
		 * Sets the item's role from column 1 of FecthRoleSKForPerson rows. Rows are applied only
		 * for a non-null prsSK; with several rows the last role is kept, and with none the role is
		 * unchanged.
		 */
		public static void fetchRoleSKForPerson(EntityManager entityManager,CoordinationItem coordinationItem,Long prsSK) throws Exception {
			HashMap hMapParams = new HashMap();
			hMapParams.put("personSK", prsSK);
			ArrayList arrListRoleSK = QueryManager.executeQuery("FecthRoleSKForPerson",hMapParams);
			if(prsSK!=null){
				for(int i=0;i<arrListRoleSK.size();i++){
					ArrayList arrListRoleSKForPerson = (ArrayList)arrListRoleSK.get(i);
					Long roleSK = new Long(((String)arrListRoleSKForPerson.get(1)).toString());
					coordinationItem.setRoleSK(roleSK);
				}
			}
		}
		
		/**
		 * Hands the caller's EntityManager to WorkflowDAOImpl; the draft reassignment uses it to
		 * resolve the FILE_MOVEMENT document type.
		 */
		public static WorkflowDAO getWorkflowDAO(EntityManager entityManager) {
			return WorkflowDAOImpl.getInstance(entityManager);
		}
}
