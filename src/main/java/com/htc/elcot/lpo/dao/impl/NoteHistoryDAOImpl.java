/*
 * Builds NoteHistoryVO views of a note and its reply threads from named SQL queries run through
 * QueryManager, plus a few related lookups. A note row is read by its current SK and copied into
 * the VO's note details. Its threads are then copied as CoordinationItem entries into the VO's
 * thread list, either one page at a time (fetchCurrentDetails through fetchThreadDetails) or all
 * at once with the note itself placed first (fetchNoteHistoryDetails,
 * fetchFileMovementNoteHistory). Rows arrive as lists of strings read by column position, so the
 * column order of each query is part of the contract.
 */
package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.NoteHistoryDAO;
import com.htc.elcot.lpo.vo.NoteHistoryVO;
import com.htc.iia.co.db.OrganizationStructure;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.OrganizationType;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class NoteHistoryDAOImpl implements NoteHistoryDAO{
	private static final Logger log = Logger.getInstance(NoteHistoryDAOImpl.class);
	private static NoteHistoryDAOImpl noteHistoryDAOImpl = null;
	
	private NoteHistoryDAOImpl () {
		
	}
	
	/**
	 * Lazy singleton without synchronization; concurrent first calls may each create an instance,
	 * which holds no state beyond the shared logger.
	 */
	public static NoteHistoryDAO getInstance() {
		if (noteHistoryDAOImpl == null) {
			noteHistoryDAOImpl = new NoteHistoryDAOImpl();
		}
		return noteHistoryDAOImpl;
	}
	
	/**
	 * To fetch the Details of the current
	 * @param (Long)currentSK, (int)offSet, (String)navigationType, (String)navigation
	 * @exception Exception
	 * @return Current Details as NoteHistoryVO
	 * 
	 */
	@Override
	public NoteHistoryVO fetchCurrentDetails(Long currentSK,int offSet,String navigationType, String navigation) throws Exception {
		// One thread per page by default; fetchThreadDetails replaces this with the full thread
		// count for the All navigation type.
		int noteCount = 1;
		NoteHistoryVO noteHistoryVO = new NoteHistoryVO();
		try {
			HashMap<String, Long> noteQueryParams = new HashMap<String, Long>();
			noteQueryParams.put("CurrentSK",currentSK);
			ArrayList result = QueryManager.executeQuery("FetchNoteDetailSQL",noteQueryParams);
			// Only the first note row is used; with no row the VO is returned as constructed and
			// no thread query runs.
			if(!result.isEmpty()&&result.size()>0){
				ArrayList noteResultList = (ArrayList)result.get(0);
				setNoteDetails(noteHistoryVO, noteResultList);
				fetchThreadDetails(noteResultList, navigationType, noteCount, offSet, noteHistoryVO, navigation);
			}
			return noteHistoryVO;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	
	}

	/**
	 * To fetch the current SKs for the File
	 * @param (Long)coordinationItemSK 
	 * @exception Exception
	 * 
	 */
	@Override
	public ArrayList fetchCurrentCount(Long coordinationItemSK)throws Exception {
		int currentCount = 0;
		ArrayList result = null;
		try{
			HashMap<String, Long> noteQueryParams = new HashMap<String, Long>();
			noteQueryParams.put("FileReferenceSK",coordinationItemSK);
			// The arguments 0 and 1000000 request a window starting at row 0 of up to a million
			// rows, so in effect the full list of current SKs for the file is returned.
			result = QueryManager.executeQuery("FetchCurrentSKForFile",noteQueryParams,0,1000000);
			currentCount = result.size();
			return result;
		}catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}
	
	/**
	 * To fetch the Note History Details
	 * @param (Long)currentSK, (EntityManager)entityManager 
	 * @exception Exception
	 * 
	 */
	@Override
	public NoteHistoryVO fetchNoteHistoryDetails(Long currentSK, EntityManager entityManager) throws Exception {
		// currentSK must identify a CoordinationItem, since its mode is read without a null check;
		// a mode of DraftCurrent, ignoring case, skips every query and yields an empty VO.
		CoordinationItem coordinationItem = entityManager.find(CoordinationItem.class, currentSK);
		NoteHistoryVO noteHistoryVO = new NoteHistoryVO();
		String comments = coordinationItem.getMode();
		if(comments == null || (!comments.equalsIgnoreCase("DraftCurrent"))){
			try {
				HashMap<String, Long>noteQueryParams = new HashMap<String, Long>();
				noteQueryParams.put("CurrentSK",currentSK);
				ArrayList result = QueryManager.executeQuery("FetchNoteDetailSQL",noteQueryParams);
				if(!result.isEmpty()&&result.size()>0){
					log.info("<----noteList size : "+result.size()+"");
					// Each note row is copied into the note details, then moved into the thread
					// list and cleared, so the list holds the note followed by its threads.
					for(int i =0;i<result.size();i++){
						ArrayList noteResultList = (ArrayList)result.get(i);
						setNoteDetails(noteHistoryVO, noteResultList);
						noteHistoryVO.getThreadDetails().add(noteHistoryVO.getNoteDetails());
						noteHistoryVO.setNoteDetails(null);
						setContinueNoteDetails(noteHistoryVO, noteResultList, comments);
					}
				}
			}catch (Exception ex) {
				ex.printStackTrace();
				throw ex;
			}
		}
		return noteHistoryVO;
	}
	
	/**
	 * To fetch the Thread Details
	 * @param (ArrayList)noteResultList, (String)navigationType,(int)NoteCount, (int)offSet, (NoteHistoryVO)noteHistoryVO, (String)navigation
	 * @exception Exception
	 * 
	 */
	private void fetchThreadDetails(ArrayList noteResultList, String navigationType, int noteCount, int offSet, NoteHistoryVO noteHistoryVO, String navigation) throws Exception { 
			ArrayList countList = new ArrayList();
			ArrayList threadResultList =null;
			HashMap<String, Object> threadQueryParams = new HashMap<String, Object>();
			ArrayList list;
			// Column 0 of the note row is its SK as a string. The Order parameter is ASC for All
			// and DESC for PageWise; any other navigation type leaves it unset.
			threadQueryParams.put("NoteSK",Long.valueOf((String)noteResultList.get(0)));
			if(navigationType.equals("All")){
				threadQueryParams.put("Order","ASC");
			}else if(navigationType.equals("PageWise")){
				threadQueryParams.put("Order","DESC");
			}
			// The first cell of the count query is the total number of threads as a string, and it
			// drives the paging window chosen below.
			countList = QueryManager.executeQuery("FetchThreadCountSQL",threadQueryParams);
			// All shows every thread on one page: a total of 4 sets noteCount to 4 and offset to
			// 0.
			if(navigationType.equals("All")){
				if(!countList.isEmpty() && countList.size() > 0){
					list = (ArrayList)countList.get(0);
					noteCount =  Integer.parseInt((String)list.get(0));
					offSet = 0;
				}
			}else if(navigationType.equals("PageWise") && navigation!=null &&navigation.equals("Last")){
				if(!countList.isEmpty() && countList.size() > 0){
					list = (ArrayList)countList.get(0);
					noteCount = 1;
					offSet = Math.max(Integer.parseInt((String)list.get(0)) - 1, 0);
				}
				noteHistoryVO.setLast(true);
			}else if(navigationType.equals("PageWise") && "First".equals(navigation) && !countList.isEmpty() && countList.size() > 0){
				list = (ArrayList)countList.get(0);
				
				noteCount = 1;
				offSet = 0;
				if(Integer.parseInt((String)list.get(0)) == 1){
					noteHistoryVO.setLast(true);
				}
			}
			// Other PageWise values keep the caller's offset. Any page whose offset plus one
			// equals the total is marked last, e.g. a total of 3 with offset 2.
			if(!countList.isEmpty() && countList.size() > 0){
				list = (ArrayList)countList.get(0);
				if(Integer.parseInt((String)list.get(0))==(offSet+1))//Marks the page holding the last thread
				{
					noteHistoryVO.setLast(true);
				}
				noteHistoryVO.setThreadCount(Integer.parseInt((String)list.get(0)));
			}
			noteHistoryVO.setOffSet(offSet);
			// offSet and noteCount are passed as the paging window, so PageWise loads one thread
			// and All loads all of them.
			threadResultList =QueryManager.executeQuery("FetchThreadDetailSQL",threadQueryParams,offSet,noteCount);
			if(!threadResultList.isEmpty()&&threadResultList.size()>0){
				setThreadDetails(noteHistoryVO, threadResultList,"");
			}
	}
	
	/**
	 * To set the Details of the Note
	 * @param (NoteHistoryVO)noteHistoryVO, (ArrayList)noteResultList
	 * @exception Exception
	 * 
	 */
	private void setNoteDetails(NoteHistoryVO noteHistoryVO, ArrayList noteResultList) throws Exception {
		// Note row columns by position: 0 SK, 1 subject description, 2 subject type, 3 date, 4
		// discussion, 5 description, 6 from-person, 7 to-person; column 0 must parse as a Long.
		noteHistoryVO.getNoteDetails().setCoordinationItemsSK(Long.valueOf((String)noteResultList.get(0)));
		noteHistoryVO.getNoteDetails().setSubjectDescription((String)noteResultList.get(1));
		noteHistoryVO.getNoteDetails().setSubjectType((String)noteResultList.get(2));
		noteHistoryVO.getNoteDetails().setCurrentDate((String)noteResultList.get(3));
		noteHistoryVO.getNoteDetails().setDiscussion((String)noteResultList.get(4));
		noteHistoryVO.getNoteDetails().setDescription((String)noteResultList.get(5));
		noteHistoryVO.getNoteDetails().setPersonFrom((String)noteResultList.get(6));
		noteHistoryVO.getNoteDetails().setPersonTo((String)noteResultList.get(7));
	}
	
	/**
	 * To set the Continue Note Details
	 * @param (NoteHistoryVO)noteHistoryVO, (ArrayList)noteResultList, (String)comments
	 * @exception Exception
	 * 
	 */
	private void setContinueNoteDetails(NoteHistoryVO noteHistoryVO, ArrayList noteResultList, String comments) throws Exception{
		HashMap<String,Object> queryParams = new HashMap<String,Object>();
		queryParams.put("NoteSK",Long.valueOf((String)noteResultList.get(0)));
		queryParams.put("Order","ASC");
		// Loads up to 100000 threads from offset 0 in ascending order, appending every thread
		// after the note entry already in the list.
		ArrayList threadResultList =QueryManager.executeQuery("FetchThreadDetailSQL",queryParams,0,100000);
			if(!threadResultList.isEmpty()&&threadResultList.size()>0){
				setThreadDetails(noteHistoryVO, threadResultList,comments);
			}
			if(comments!= null && comments.equalsIgnoreCase("Draft") && threadResultList.isEmpty()){
				// In "Draft" mode with no threads, this removes the last entry of the thread list,
				// which is the note just added.
				noteHistoryVO.getThreadDetails().remove(noteHistoryVO.getThreadDetails().size() - 1);
			}
		System.out.println("Thread count-------------->"+threadResultList.size());
	}
	
	/**
	 * To set the Details of the Thread
	 * @param (NoteHistoryVO)noteHistoryVO, (ArrayList)threadResultList, (String)comments
	 * @exception Exception
	 * 
	 */
	private void setThreadDetails(NoteHistoryVO noteHistoryVO, ArrayList threadResultList, String comments) throws Exception{
		try{
				for(int i=0; i < threadResultList.size(); i++){
					// Every row is copied except the final one when comments equals Draft,
					// ignoring case; 3 rows in Draft mode add 2 entries.
					if(Utilities.isNull(comments) || i != threadResultList.size()-1 || !comments.equalsIgnoreCase("Draft")){
						// Thread rows have no discussion column, so their positions differ from
						// the note row: 0 SK, 1 subject description, 2 subject type, 3 date, 4
						// description, 5 from-person, 6 to-person.
						ArrayList threadResult=(ArrayList)threadResultList.get(i);
						CoordinationItem threadDetails=new CoordinationItem();
						threadDetails.setCoordinationItemsSK(Long.valueOf((String)threadResult.get(0)));
						threadDetails.setSubjectDescription((String)threadResult.get(1));
						threadDetails.setSubjectType((String)threadResult.get(2));
						threadDetails.setCurrentDate((String)threadResult.get(3));
						threadDetails.setDescription((String)threadResult.get(4));
						threadDetails.setPersonFrom((String)threadResult.get(5));
						threadDetails.setPersonTo((String)threadResult.get(6));
						noteHistoryVO.getThreadDetails().add(threadDetails);
					}
				}
		}
		catch(Exception e){
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * To fetch the Department SK for the Section
	 * @param (Long)departmentSK, (EntityManager)entityManager
	 * @exception Exception
	 * 
	 */
	@Override
	public Long fetchDepartmentSKForSection(Long departmentSK,EntityManager entityManager) throws Exception {
		Long loginPersonDepartmentSK = departmentSK;
		Boolean status = true;
		try{
			// Walks up the organization tree through each node's reference SK until it finds a
			// node whose type ID is DEPARTMENT; e.g. a section 12 whose parent 7 is a department
			// returns 7. If a lookup finds no structure, the loop ends and the original input SK
			// is returned.
			while(status){
				OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class, loginPersonDepartmentSK);
				if(organizationStructure!=null){
					OrganizationType organizationType = entityManager.find(OrganizationType.class, organizationStructure.getOrganizationTypeSK());
					if ("DEPARTMENT".equals(organizationType.getOrganizationTypeID())){
						departmentSK = organizationStructure.getOrganizationSK();
						return departmentSK;
					}
					loginPersonDepartmentSK = organizationStructure.getOrganizationReferenceSK();
				}else{
					status = false;
				}
			}
			return departmentSK;
		}catch (Exception ex) {
			ex.printStackTrace();
			throw ex;	
		}
	}
	/**
	 * To  fetch the Note Count
	 * @param(Long)currentSK
	 * @exception Exception
	 * 
	 */
	@Override
	public int fetchNoteCount(Long currentSK) throws Exception {
		int result = 0;
		try {
			HashMap<String, Long>noteQueryParams = new HashMap<String, Long>();
			noteQueryParams.put("CurrentSK",currentSK);
			ArrayList result1 = QueryManager.executeQuery("FetchNoteDetailSQL",noteQueryParams);
			if(!result1.isEmpty()&&result1.size()>0){
				ArrayList noteResultList = (ArrayList)result1.get(0);
				// The total counts the note itself plus its threads, so a note with 4 threads
				// gives 5; with no note row the result is 0.
				result = fetchThreadCount(noteResultList) + 1;
			}else{
				result = 0;
			}
				return result;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}
	
	/**
	 * To  fetch and return the Thread Count
	 * @param(ArrayList)noteResultlist
	 * @exception Exception
	 * 
	 */
	private int fetchThreadCount(ArrayList noteResultList) throws Exception {
		int result = 0;
		ArrayList countList = new ArrayList();
		HashMap<String, Object> threadQueryParams = new HashMap<String, Object>();
		ArrayList list;
		threadQueryParams.put("NoteSK",Long.valueOf((String)noteResultList.get(0)));
		threadQueryParams.put("Order","ASC");
		countList = QueryManager.executeQuery("FetchThreadCountSQL",threadQueryParams);
		// A missing count row leaves the thread count at 0.
		if(!countList.isEmpty() && countList.size() > 0){
			list = (ArrayList)countList.get(0);
			result =  Integer.parseInt((String)list.get(0));
		}
		return result;
	}
	
	/**
	 * To  fetch and return the Details for the File Movement
	 * @param(Long)currentSK
	 * @exception Exception
	 * 
	 */
	@Override
	public NoteHistoryVO fetchFileMovementNoteHistory(Long currentSK) throws Exception {
		// Gives the same list shape as fetchNoteHistoryDetails but without the draft-mode check.
		// Only the first note row is used, and the empty comments value means no thread row is
		// skipped.
		NoteHistoryVO noteHistoryVO = new NoteHistoryVO();
		try {
			HashMap<String, Long>noteQueryParams = new HashMap<String, Long>();
			noteQueryParams.put("CurrentSK",currentSK);
			ArrayList result = QueryManager.executeQuery("FetchNoteDetailSQL",noteQueryParams);
			if(!result.isEmpty()&&result.size()>0){
				ArrayList noteResultList = (ArrayList)result.get(0);
				setNoteDetails(noteHistoryVO, noteResultList);
				noteHistoryVO.getThreadDetails().add(noteHistoryVO.getNoteDetails());
				noteHistoryVO.setNoteDetails(null);
				setContinueNoteDetails(noteHistoryVO, noteResultList, "");
			}
			return noteHistoryVO;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}
}
