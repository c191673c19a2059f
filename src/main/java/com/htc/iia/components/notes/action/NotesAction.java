package com.htc.iia.components.notes.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.notes.api.CreateNotesAPI;
import com.htc.iia.components.notes.api.CreateNotesEntityAPI;
import com.htc.iia.components.notes.api.NotesComponentAPI;
import com.htc.iia.components.notes.vo.NotesEntityVO;
import com.htc.iia.components.notes.vo.NotesVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.PersistentObjectFactory;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class extends the base struts action class and implements execute method
 * which controls the basic flow by directing user to the given requests.
 * 
 * @category Action Class
 */

public class NotesAction extends Action
{
	
	private static Logger log = Logger.getInstance(NotesAction.class);

	public NotesAction()
	{
	}
		
		
	/** This method gets the command from the request attributes (set by the list that forwards
	 * here) or else from the posted parameter, and then performs 
	 * the corresponding action and then forwards the flow to corresponding using struts
	 * action mapping class.
	 *
	 * @param mapping
	 *            The ActionMapping used to select this instance.
	 * @param form
	 *            The optional ActionForm bean for this request (if any).
	 * @param request
	 *            The HTTP request we are processing.
	 * @param response
	 *            The HTTP response we are creating.
	 */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException
	{
		ActionForward actionForward;
		String forwardString = "Success";
		
		try
		{
			log.info("inside executeeeeeeeeee");
			String cmd =  request.getAttribute("command") != null ? (String) request.getAttribute("command") : request.getParameter("command");
			if(cmd.equalsIgnoreCase("save"))
			{
				saveNotesLogic(request);	
				forwardString ="Find";
			}
			else if (cmd.equalsIgnoreCase("Save") || cmd.equalsIgnoreCase("Add") || cmd.equalsIgnoreCase("Clear"))
			{
				
				
			}
			else
			{
				fetchNotes(request,cmd);
				
			}
		    request.setAttribute("command",cmd);
		   
		}
			catch (Exception e)
			{
		   
				return ExceptionHandler.prepareException(request, mapping, e);
			}
		

		// Forward control to the specified destination
		actionForward = mapping.findForward(forwardString);
		return actionForward;
	}
	
	/**
	 * This method builds the NotesVO for the given command and stores it
	 * in the request as "Notesform".
	 * 
	 * @param command
	 *           
	 * @throws Exception
	 *             If there are errors creating a database connection or loading the notes.
	 */
	
	private ArrayList fetchNotes(HttpServletRequest request,String command) throws Exception
	{
			Connection conn = DBManager.getConnection();
		   
		   NotesVO vo = new NotesVO();
		   
		   String selectedData = (String) request.getSession().getAttribute("SelectedName");
		   ArrayList arrListData = new ArrayList();
			   try
			   {
				   if (!command.equalsIgnoreCase("Add"))
				   {
					  
					   if(command.equalsIgnoreCase("Edit") || command.equalsIgnoreCase("Delete") || command.equalsIgnoreCase("Find"))
					   {
						   if(selectedData != null && selectedData.trim().length()>0)
						   {
							  vo= getNotesVO(selectedData);
						   }
						   
					   }
					   else
					   {
						   
						   StringList lookupList = (StringList) request.getAttribute("Data");
						   log.info(" ************************String List "+(lookupList != null ? lookupList.getList() : null));
						   if(lookupList != null && lookupList.getList().size()>0)
						   {
							   String filter = lookupList.getRowValue(0, 0);
							   vo= getNotesVO(filter);
						   }
					   }
				   }
				   request.setAttribute("Notesform", vo );
			   }
			   catch(Exception e)
			   {
				   e.printStackTrace();
					throw new Exception("fetch Codes ", e);
			   }
			   finally
			   {
		   		conn.close();
			   }
		   return arrListData;
		}
	
	public NotesVO getNotesVO (String notesRow)
	{
		 NotesVO vo = new NotesVO();
		   
		 String[] data=notesRow.split(",");
		 if(!Utilities.isNull(data[0]))
		 {
			 vo.setNotesSk(new Long(data[0]));
			 vo.setLoginName(data[1]);
			 vo.setDateCreatedOn(data[2]);
			 vo.setAreaNotes(data[3]);
			 vo.setNotesEntitySk(new Long(data[4]));
			 vo.setNotesEntityValueSk(new Long(data[5]));
		 }
		   	
		   return  vo;
	}
	
	public NotesVO buildNotesVO(String notes,String userName, Long companySK, Long notesEntityValueSK, String transparentFlag)
	throws Exception 
	{
		NotesVO notesVO = new NotesVO();
		Long notesSk = new Long(PersistentObjectFactory.getNextSeqValue("notes_sq"));
		String notesSkStr = notesSk.toString();
		notesVO.setNotesSk(notesSk);
		notesVO.setCompanySk(companySK);
		notesVO.setNotesId(notesSkStr);
		notesVO.setNotesEntityValueSk(notesEntityValueSK);
		notesVO.setAreaNotes(notes);
		notesVO.setDateCreated(Utilities.now());
		notesVO.setUserCreated(userName); 
		notesVO.setTransparentFlag(transparentFlag);
		
		return notesVO;
	}
	
	public NotesEntityVO buildNotesEntityVO(String userName, Long companySK, Long notesEntitySK, 
	Long notesEntityValSK) throws Exception 
	{
		NotesEntityVO notesEntityVO = new NotesEntityVO();
		
		Long notesEntityValueSK = new Long(PersistentObjectFactory.getNextSeqValue("notes_entity_value_sq"));
		notesEntityVO.setNotesEntityValueSk(notesEntityValueSK);
		notesEntityVO.setCompanySk(companySK);
		notesEntityVO.setNotesEntitySk(notesEntitySK);
		notesEntityVO.setNotesEntityValSk(notesEntityValSK);
		notesEntityVO.setUserCreated(userName);
		notesEntityVO.setDateCreated(Utilities.now());
		
		return notesEntityVO;
	}
	
	public void saveNotesLogic(HttpServletRequest request)
	throws Exception
	{
		NotesEntityVO notesEntityVO = null;
		NotesVO notesVO = null;
		Long notesEntitySK;
		Long notesEntityValSK;
		Long notesEntityValueSK;
		String userName;
		String companyId;
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		companyId = userProfile.getCompanyID();
		userName = userProfile.getUserName();
		Long companySK = new Long(companyId);
		String notes = request.getParameter("txtAreaNotes");
		String transparentFlag = request.getParameter("transparentFlag");
		String entity = (request.getParameter("entity") != null) ? request
				.getParameter("entity") : "";
		notesEntitySK = NotesComponentAPI.getEntitySK(entity);
		notesEntityValSK = new Long((request.getParameter("entityValSk") != null) ? request
				.getParameter("entityValSk")  : null);
		
		notesEntityValueSK = NotesComponentAPI.getEntityValueSK
				(notesEntitySK, notesEntityValSK);
		
		if(notesEntityValueSK == null)
		{
			notesEntityVO = buildNotesEntityVO(userName, companySK, notesEntitySK, notesEntityValSK);
			CreateNotesEntityAPI.createNotesEntity(notesEntityVO);
			notesEntityValueSK = notesEntityVO.getNotesEntityValueSk();
		}
				
		notesVO = buildNotesVO(notes,userName, companySK, notesEntityValueSK, transparentFlag);
		CreateNotesAPI.createNotes(notesVO);
	}
	
	
}
