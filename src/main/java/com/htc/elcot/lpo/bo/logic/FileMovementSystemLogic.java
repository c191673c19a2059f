/*
 * Static logic for a file-movement register. createFile builds a file item and saves it to get its
 * key, then builds a linked current item and a note item and saves both through InitiateNoteLogic,
 * then writes each note attachment to the note-files folder. The two fetch methods read current
 * rows from the DAO and attach each row's inward files. fetchPendencyDetails turns DAO rows into a
 * rows/row/cell XML document. Other methods pass straight through to the DAO singleton. No state
 * is shared except the logger.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.FileMovementSystemDAO;
import com.htc.elcot.lpo.dao.impl.FileMovementDAOImpl;
import com.htc.elcot.lpo.dao.impl.FileMovementSystemDAOImpl;
import com.htc.elcot.lpo.ib.InwardOutwardIB;
import com.htc.elcot.lpo.service.InwardRegisterService;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.vo.CoordinationItemVO;
import com.htc.iia.components.vo.FileReferenceVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FileMovementSystemLogic {

private static final Logger log = Logger.getInstance(FileMovementSystemLogic.class);

	/**
	 * Looks up the DAO singleton again on each call instead of caching it in a field.
	 */
	private static FileMovementSystemDAO getFileMovementSystemDAO() {
		return FileMovementSystemDAOImpl.getInstance();
  }
	
	/**
	 * Passes the caller's EntityManager through, so the close update runs in whatever persistence
	 * context the caller manages.
	 */
	public static void updateCloseFile(CoordinationItem coordinationItem,EntityManager entityManager) throws Exception{
    getFileMovementSystemDAO().updateCloseFile(coordinationItem, entityManager);
    
  }
  
	/**
	 * For each DAO row in turn, loads the files attached to its current key from the
	 * "CUR_INW_REGISTER" register and stores them on the row. This costs one service call per row.
	 * The result keeps the DAO order, and an empty DAO result gives an empty list.
	 */
	public static ArrayList fetchCurrentDetails(String fileReferenceSK,String Year,String value) throws Exception
  {
  	InwardOutwardIB inOutIB;
  	ArrayList returnList = new ArrayList();
  	ArrayList currentDeatilList= getFileMovementSystemDAO().fetchCurrentDetails(fileReferenceSK, Year, value);
  	ArrayList inwardFilesList =  null; 
  	for(int i=0; i<currentDeatilList.size(); i++)
  	{
  		inOutIB = (InwardOutwardIB) currentDeatilList.get(i);
  	  inwardFilesList =  InwardRegisterService.getInstance().getAttachedFilesDetails(inOutIB.getCurrentSK(), "CUR_INW_REGISTER");
  	  inOutIB.setInwardFiles(inwardFilesList);
  	  returnList.add(inOutIB);
  	  }
  	return returnList;
  }
	
	/**
	 * Same enrichment as fetchCurrentDetails, but the DAO query takes no year argument, and the
	 * row count is logged before the loop.
	 */
	public static ArrayList fetchCurrentFiles(String fileReferenceSK,String value) throws Exception
  {
  	InwardOutwardIB inOutIB;
  	ArrayList currentDeatilList = null;
  	ArrayList returnList = new ArrayList();
  	currentDeatilList= getFileMovementSystemDAO().fetchCurrentFiles(fileReferenceSK, value);
  	ArrayList inwardFilesList =null;
  	log.info("From the FILE MOVEMENT SYSTEM LOGIC CurrentDetails size is >>>>>>>>> "+currentDeatilList.size());
  	for(int i=0; i<currentDeatilList.size(); i++)
  	{
  		inOutIB = (InwardOutwardIB) currentDeatilList.get(i);
  		inwardFilesList =  InwardRegisterService.getInstance().getAttachedFilesDetails(inOutIB.getCurrentSK(), "CUR_INW_REGISTER");
  	  inOutIB.setInwardFiles(inwardFilesList);
  	  returnList.add(inOutIB);
  	  }
    return returnList;
  }
  
	  /**
	   * The steps must run in this order. The file item is saved first so its generated key
	   * exists. populateCurrent then links the current item to that key. The note is saved with
	   * the current item. Attachments are written to disk only after the note keys exist.
	   */
	  public static void createFile(EntityManager entityManager,CoordinationItemVO coordinationItemVO) throws Exception
  	{
  		CoordinationItem fileCoordinationItem = new CoordinationItem();
  		CoordinationItem currentCoordinationItem = new CoordinationItem();
  		CoordinationItem noteCoordinationItem = new CoordinationItem();
  		ArrayList<CoordinationItem> coordinationItems = new ArrayList<CoordinationItem>();
  		populateFile(coordinationItemVO,fileCoordinationItem);
  		FileMovementDAOImpl.getInstance().saveFile(entityManager, fileCoordinationItem);
  		// populateCurrent reads this key back from the VO as the current item's parent, so it must
  		// be set before that call.
  		coordinationItemVO.setFileReferenceSK(fileCoordinationItem.getCoordinationItemsSK());
  		populateCurrent(coordinationItemVO,currentCoordinationItem);
  		populateNote(coordinationItemVO,noteCoordinationItem);
  		// Position matters: the note must be at index 1, because its key list is read back from
  		// coordinationItems.get(1) below.
  		coordinationItems.add(currentCoordinationItem);
			coordinationItems.add(noteCoordinationItem);
  		// Company ID goes in as a long via convertToLong, while the items themselves hold the raw
  		// VO value.
  		InitiateNoteLogic.saveInitiateNote(entityManager,coordinationItems,coordinationItemVO.getUserCreated(),Utilities.convertToLong(coordinationItemVO.getCompanyID()));
  		log.info("noteCoordinationItem.getCoordinationItemsSK() after save"+ noteCoordinationItem.getCoordinationItemsSK());
			// populateNote fills this list with attachment file names before the save. After the
			// save each entry is passed to convertToLong and used as the key in the stored file
			// name.
			ArrayList<String> notesSKList = coordinationItems.get(1).getNotesSKList();
  		String path = InwardRegisterLogic.fetchCurrentFolderPath("NOTE_FILES");
			if(notesSKList != null)
			{
  			int count = 0;
	  		FileReferenceVO fileReference = null;
		  	// Keys and attachments are paired by position: the n-th entry goes with the n-th
		  	// attachment. The list therefore must not be longer than the VO's attachment list.
		  	for (String notesSK : notesSKList)
			  {
				  fileReference  = coordinationItemVO.getAttachments().get(count);
				  uploadFile(Utilities.convertToLong(notesSK), fileReference, path);
					count ++;
				}
			}
  	}
  
	  /**
	   * Throws "Invalid subject type" when the "Issue" lookup returns nothing, and then no other
	   * field is set. Otherwise the first column of the first row becomes the codc key, and
	   * raiser, department, role, status "Open" and the fixed flags are copied onto the item.
	   */
	  private static void populateFile(CoordinationItemVO coordinationItemVO,CoordinationItem fileCoordinationItem)throws Exception
  	{
    	fileCoordinationItem.setCoordinationItemID(coordinationItemVO.getFileReference());
    	fileCoordinationItem.setTitle(coordinationItemVO.getFileSubject());
    	ArrayList<?> subjectType = FileMovementSystemDAOImpl.getInstance().fetchSubjectType("Issue");
    	ArrayList<String> subjectDetail =null;
    	if(subjectType!= null && subjectType.size() > 0)
    	{
      	subjectDetail = (ArrayList<String>) subjectType.get(0);
      	fileCoordinationItem.setCodcSK(Utilities.convertToLong(subjectDetail.get(0)));
      	fileCoordinationItem.setEstimatedStartDate(Utilities.now());
      	fileCoordinationItem.setPersonSKRaisedBy(coordinationItemVO.getAssignedEmployeeSK());
      	fileCoordinationItem.setDepartmentSK(coordinationItemVO.getAssignedEmployeeOrgSK());
      	ArrayList<?> personRole = FileMovementDAOImpl.fetchPersonRoleBySection(coordinationItemVO.getAssignedEmployeeSK(),coordinationItemVO.getAssignedEmployeeOrgSK());
      	ArrayList<String> personRoleDetail = null;
      	ArrayList<String> personDetail = null;
      	if(personRole!=null && personRole.size() > 0)
      	{
    	  	// Role choice: column 4 is a flag and column 2 is the role key. A "Y" flag (any case)
    	  	// sets the role and stops. A null flag sets the role but keeps scanning, so a later
    	  	// "Y" wins. Any other flag is skipped. Example rows (null,10), ("N",20), ("y",30) give
    	  	// 30. Without the last row the result is 10. If no row matches, the role stays unset.
    	  	for(int i = 0; i < personRole.size(); i++)
    	  	{
    		   	personDetail = (ArrayList<String>) personRole.get(i);
    		   	if(personDetail.get(4) != null)
    		   	{
            	if(personDetail.get(4).toString().equalsIgnoreCase("Y"))
              {
              	fileCoordinationItem.setRoleSK(Utilities.convertToLong(personDetail.get(2)));
              	break;
              }
    		   	}
    		   	else
    		   	{
            	fileCoordinationItem.setRoleSK(Utilities.convertToLong(personDetail.get(2)));
    		   	}
    	  	}
      	}
      	fileCoordinationItem.setStatus("Open");
      	fileCoordinationItem.setCompanyID(coordinationItemVO.getCompanyID());
      	fileCoordinationItem.setUserCreated(coordinationItemVO.getUserCreated());
      	fileCoordinationItem.setDateCreated(coordinationItemVO.getDateCreated());
      	fileCoordinationItem.setReviewed(new Boolean(true));
      	fileCoordinationItem.setDisplayInStatusRep(new Boolean(false));
      	fileCoordinationItem.setCaptureEffort(new Boolean(false));
      	fileCoordinationItem.setClosedBySystem(new Boolean(false));
      	fileCoordinationItem.setNotified(new Boolean(false));
      	fileCoordinationItem.setApproved(new Boolean(true));
      	fileCoordinationItem.setAudience("PR");
    	}
    	else
    	{
    	 throw new Exception("Invalid subject type");
    	}
	  }
  	
  	/**
  	 * Builds the current item that sits under the saved file through ciSK, so the file's key must
  	 * already be on the VO. The role is picked with the same column-4 and column-2 scan as
  	 * populateFile. Status is "NoteAdded", type "DOC_MGMT", ID "INWARD", and the file subject type
  	 * goes into comments.
  	 */
  	private static void populateCurrent(CoordinationItemVO coordinationItemVO,CoordinationItem currentCoordinationItem)throws Exception
  		{
  		  currentCoordinationItem.setCiSK(coordinationItemVO.getFileReferenceSK());
    		currentCoordinationItem.setEstimatedStartDate(Utilities.now());
    		currentCoordinationItem.setPersonSKRaisedBy(coordinationItemVO.getAssignedEmployeeSK());
    		currentCoordinationItem.setDepartmentSK(coordinationItemVO.getAssignedEmployeeOrgSK());
    		ArrayList<?> personRole = FileMovementDAOImpl.fetchPersonRoleBySection(coordinationItemVO.getAssignedEmployeeSK(),coordinationItemVO.getAssignedEmployeeOrgSK());
    		ArrayList<String> personRoleDetail = null;
    		ArrayList<String> personDetail = null;
    		if(personRole!=null && personRole.size() > 0)
    		{
      		// Same rule as in populateFile: the first "Y" flag stops the scan, and a null flag
      		// only sets a fallback that later rows can replace.
      		for(int i = 0; i < personRole.size(); i++)
      		{
        		personDetail = (ArrayList<String>) personRole.get(i);
        		if(personDetail.get(4) != null)
        		{
          		if(personDetail.get(4).toString().equalsIgnoreCase("Y"))
          		{
            		currentCoordinationItem.setRoleSK(Utilities.convertToLong(personDetail.get(2)));
            		break;
          		}
        		}
        		else
        		{
          		currentCoordinationItem.setRoleSK(Utilities.convertToLong(personDetail.get(2)));
        		}
      		}
    		}
    		currentCoordinationItem.setStatus("NoteAdded");
    		currentCoordinationItem.setProcessStatus("FileMovement");
    		currentCoordinationItem.setActualStartDate(Utilities.now());
    		currentCoordinationItem.setRaisedDate(Utilities.now());
    		currentCoordinationItem.setCoordinationItemType("DOC_MGMT");
    		currentCoordinationItem.setCoordinationID("INWARD");
    		currentCoordinationItem.setPrioritySK(Utilities.convertToLong(coordinationItemVO.getPrioritySK()));
    		currentCoordinationItem.setComments(coordinationItemVO.getFileSubjectType());
    		currentCoordinationItem.setInternal(true);
    		currentCoordinationItem.setCompanyID(coordinationItemVO.getCompanyID());
    		currentCoordinationItem.setUserCreated(coordinationItemVO.getUserCreated());
    		currentCoordinationItem.setDateCreated(coordinationItemVO.getDateCreated());
    		currentCoordinationItem.setReviewed(new Boolean(true));
    		currentCoordinationItem.setDisplayInStatusRep(new Boolean(false));
    		currentCoordinationItem.setCaptureEffort(new Boolean(false));
    		currentCoordinationItem.setClosedBySystem(new Boolean(false));
    		currentCoordinationItem.setNotified(new Boolean(false));
    		currentCoordinationItem.setApproved(new Boolean(true));
    		currentCoordinationItem.setAudience("PR");
  	  }
  	
  	/**
  	 * The note is raised by the raising employee, with their own org and role. It is addressed to
  	 * the assigned employee and org, the same person the file and current items use as raiser.
  	 */
  	private static void populateNote(CoordinationItemVO coordinationItemVO,CoordinationItem noteCoordinationItem)throws Exception
  	{
    	noteCoordinationItem.setDiscussion(coordinationItemVO.getNoteSubject());
    	noteCoordinationItem.setDescription(coordinationItemVO.getNoteDescription());
    	noteCoordinationItem.setCoordinationItemType("DOC_MGMT");
    	noteCoordinationItem.setCoordinationID("NOTE");
    	noteCoordinationItem.setRaisedDate(Utilities.now());
    	noteCoordinationItem.setEstimatedStartDate(Utilities.now());
    	noteCoordinationItem.setActualStartDate(Utilities.now());
    	noteCoordinationItem.setPersonSKRaisedBy(coordinationItemVO.getRaisedEmployeeSK());
    	noteCoordinationItem.setDepartmentSK(coordinationItemVO.getRaisedEmployeeOrgSK());
    	noteCoordinationItem.setRoleSK(coordinationItemVO.getRaisedEmployeeRoleSK());
    	noteCoordinationItem.setPersonToSK(coordinationItemVO.getAssignedEmployeeSK());
    	noteCoordinationItem.setDepartmentToSK(coordinationItemVO.getAssignedEmployeeOrgSK());
    	noteCoordinationItem.setCompanyID(coordinationItemVO.getCompanyID());
    	noteCoordinationItem.setUserCreated(coordinationItemVO.getUserCreated());
    	noteCoordinationItem.setDateCreated(coordinationItemVO.getDateCreated());
    	noteCoordinationItem.setReviewed(new Boolean(true));
    	noteCoordinationItem.setDisplayInStatusRep(new Boolean(false));
    	noteCoordinationItem.setCaptureEffort(new Boolean(false));
    	noteCoordinationItem.setClosedBySystem(new Boolean(false));
    	noteCoordinationItem.setNotified(new Boolean(false));
    	noteCoordinationItem.setApproved(new Boolean(true));
    	noteCoordinationItem.setAudience("PR");
			// Attachment names go in the same order as getAttachments(), because createFile later
			// pairs keys with attachments by index. With no attachments the list is set but empty,
			// so no upload happens.
			ArrayList<String> referenceFileName = new ArrayList<String>();
   		ArrayList<FileReferenceVO> fileReferences = coordinationItemVO.getAttachments();
			if(fileReferences != null)
			{
  			for(FileReferenceVO fileReference : fileReferences)
  			{
					referenceFileName.add(fileReference.getFileName());
  			}
			}
				noteCoordinationItem.setNotesSKList(referenceFileName);
  	}
  	
  	/**
  	 * Builds a stored name from the upload name and writes the file into path, creating the folder
  	 * if needed.
  	 */
  	private static void uploadFile(Long attSk, FileReferenceVO fileReference, String path)throws Exception
  	{
    	String strFileWithExt = fileReference.getFileName();
    	File dir = new File(path);
    	if (!dir.exists())
      {
    		dir.mkdirs();
      }
    	
    	// Replace invalid charactes in file name
    	strFileWithExt = strFileWithExt.replaceAll("'", "");
    	strFileWithExt = strFileWithExt.replaceAll("&", "");
    	strFileWithExt = strFileWithExt.replaceAll(":", "");
    	strFileWithExt = strFileWithExt.replaceAll(",", "");
    	
    	// Keep only the last name segment of the uploaded file name
    	int sepIndex = Math.max(strFileWithExt.lastIndexOf('/'), strFileWithExt.lastIndexOf('\\'));
    	if (sepIndex >= 0)
    	{
    		strFileWithExt = strFileWithExt.substring(sepIndex + 1);
    	}
    	
    	// For avoiding same file name  exist issue
    	int extIndex = strFileWithExt.lastIndexOf(".");
    	if (extIndex >= 0)
    	{
    		strFileWithExt = strFileWithExt.substring(0,extIndex) + "_" + attSk + strFileWithExt.substring(extIndex);
    	}
    	else
    	{
    		strFileWithExt = strFileWithExt + "_" + attSk;
    	}
    	String filePathName = path + File.separator + strFileWithExt;
    	
      uploadFileToLocation(fileReference,filePathName);
  	}
	  
	  /**
	   * Copies the attachment stream to filePathName one byte at a time through a buffer.
	   * FileOutputStream replaces any existing file with that name.
	   */
	  private static void uploadFileToLocation(FileReferenceVO fileReference, String filePathName)throws Exception
  	{
    	InputStream inputStream = fileReference.getFileInputStream();
    	OutputStream bos = null;
    	BufferedOutputStream out = null;
    	try
    	{
    	bos = new FileOutputStream(filePathName);
    	out = new BufferedOutputStream(bos);
    	int bytesRead = 0;
      while ((bytesRead = inputStream.read()) != -1)
      {
    		out.write(bytesRead);
      }
      // Flushes inside the try so buffered bytes reach the file before the finally block closes
      // the streams.
      out.flush();
    	}
    	finally
    	{
    		try
    		{
    			// Closing the buffered stream also closes bos beneath it, so bos is closed
    			// directly only when wrapping failed.
    			if (out != null)
    			{
    				out.close();
    			}
    			else if (bos != null)
    			{
    				bos.close();
    			}
    		}
    		finally
    		{
    			// The inner finally closes the input stream even when closing the output throws.
    			inputStream.close();
    		}
    	}
	  }
	  
		/**
		 * Each DAO row becomes a row element whose id is column 0. The first cell shows column 0
		 * with no type, then columns 1 to 11 each become a cell typed "ro". Every row must
		 * therefore have at least 12 columns. An empty list gives an empty "rows" root.
		 */
		public static Document fetchPendencyDetails(String orgsSK,String month,String year, EntityManager entityManager)throws Exception
		{
			Document xmldoc = new DocumentImpl();
			try
			{
				Element e = null;
				Element e1 = null;
				ArrayList list = null;
				ArrayList pendencyDetail = null;
				Element root = xmldoc.createElement("rows");
				list = getFileMovementSystemDAO().fetchPendencyDetails(orgsSK,month,year, entityManager);
				if(list.size() > 0)
				{
					for(int i=0; i<list.size(); i++)
					{  
						pendencyDetail = (ArrayList)list.get(i);
						e = xmldoc.createElementNS(null,"row");
						e.setAttributeNS(null, "id", pendencyDetail.get(0).toString());
						e1  = xmldoc.createElementNS(null, "cell");
						e1.appendChild(xmldoc.createTextNode(pendencyDetail.get(0).toString()));
						e.appendChild(e1);
						// Columns 1 to 11 all follow the same pattern: a null value gives an empty
						// "ro" cell, so every row has 12 cells and the columns line up.
						if(pendencyDetail.get(1) != null)
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(pendencyDetail.get(1).toString()));
								e.appendChild(e1);
							}
						else
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(""));
								e.appendChild(e1);
							}
						if(pendencyDetail.get(2) != null)
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(pendencyDetail.get(2).toString()));
								e.appendChild(e1);
							}
						else
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(""));
								e.appendChild(e1);
							}
						if(pendencyDetail.get(3) != null)
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(pendencyDetail.get(3).toString()));
								e.appendChild(e1);
							}
						else
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(""));
								e.appendChild(e1);
							}
						if(pendencyDetail.get(4) != null)
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(pendencyDetail.get(4).toString()));
								e.appendChild(e1);
							}
						else
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(""));
								e.appendChild(e1);
							}
						if(pendencyDetail.get(5) != null)
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(pendencyDetail.get(5).toString()));
								e.appendChild(e1);
							}
						else
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(""));
								e.appendChild(e1);
							}
						if(pendencyDetail.get(6) != null)
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(pendencyDetail.get(6).toString()));
								e.appendChild(e1);
							}
						else
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(""));
								e.appendChild(e1);
							}
						if(pendencyDetail.get(7) != null)
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(pendencyDetail.get(7).toString()));
								e.appendChild(e1);
							}
						else
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(""));
								e.appendChild(e1);
							}
						if(pendencyDetail.get(8) != null)
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(pendencyDetail.get(8).toString()));
								e.appendChild(e1);
							}
						else
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(""));
								e.appendChild(e1);
							}
						if(pendencyDetail.get(9) != null)
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(pendencyDetail.get(9).toString()));
								e.appendChild(e1);
							}
						else
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(""));
								e.appendChild(e1);
							}
						if(pendencyDetail.get(10) != null)
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(pendencyDetail.get(10).toString()));
								e.appendChild(e1);
							}
						else
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(""));
								e.appendChild(e1);
							}
						if(pendencyDetail.get(11) != null)
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(pendencyDetail.get(11).toString()));
								e.appendChild(e1);
							}
						else
							{
								e1  = xmldoc.createElementNS(null, "cell");
								e1.setAttributeNS(null, "type", "ro");
								e1.appendChild(xmldoc.createTextNode(""));
								e.appendChild(e1);
							}
						// Each row is attached only after all its cells are built, and the root is
						// added to the document once, after the loop.
						root.appendChild(e);
					}
				}
				xmldoc.appendChild(root);  
			}
			catch(Exception excep)
			{
				// Rethrows the same exception, so callers see the DAO or DOM failure unchanged and
				// get no partial document.
				throw excep;
			}
			return xmldoc;
		}
		
	/**
	 * Passes the parameter map through to the DAO, which does the lookup and returns the result
	 * unchanged.
	 */
	public static String fetchOrgsSKByDescription(HashMap<String, Object> params) throws Exception
	{
		return getFileMovementSystemDAO().fetchOrgsSKByDescription(params);
	}
	
	/**
	 * Passes the file reference key through to the DAO unchanged and returns whatever it returns.
	 */
	public static String fetchSelectedDepartmentSK(String fileReferenceSK) throws Exception
	{
		return getFileMovementSystemDAO().fetchSelectedDepartmentSK(fileReferenceSK);
	}
	 
}
