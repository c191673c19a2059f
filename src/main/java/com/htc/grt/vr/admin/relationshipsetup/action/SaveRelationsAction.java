/*
 * Struts action that saves the relations edited on the relation page. The frame numbers in the
 * comma-separated hdnRelationsCount select request parameters suffixed with "_<number>". From
 * these it builds one list of RptCategoryRelationVO per frame inside a DefineRelationVO, then
 * gathers deleted frame and relation ids into one list. Both go to
 * RptCategoryRelationLogic.processRecords in a single call. A status message is left in the
 * session under "RelationsStatus". The forward is "saverelation", "closeadmin" when the source is
 * close or list, or whatever ExceptionHandler prepares after a failure.
 */
package com.htc.grt.vr.admin.relationshipsetup.action;

import com.htc.grt.vr.admin.relationshipsetup.logic.RptCategoryRelationLogic;
import com.htc.grt.vr.admin.relationshipsetup.vo.DefineRelationVO;
import com.htc.grt.vr.admin.relationshipsetup.vo.RptCategoryRelationVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class SaveRelationsAction extends Action
{
	private static Logger log = Logger.getInstance(SaveRelationsAction.class);
	
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)
	throws ServletException
	{
		String strRelationCount[] = null;
		String callingSource = null;
		String forwardingPage = "saverelation";
		try
		{
			String strTmpRelationCount = request.getParameter("hdnRelationsCount");
			// Example: "1,3" gives {"1","3"}, so frame 1 reads parentTab_1, childTables_1 and so
			// on. A missing parameter yields null, and then nothing is saved.
			strRelationCount = getRelationDetails(strTmpRelationCount);
			
			String strReportCode = request.getParameter("hdnReportCode");
			
			callingSource = request.getParameter("source");
			// The forward is chosen before saving, so close or list leads to closeadmin even when
			// there are no relations to save.
			if((callingSource != null) && (callingSource.equals("close") || callingSource.equals("list"))){
				request.getSession().setAttribute("ClosingSource",callingSource);
				forwardingPage = "closeadmin";
			}	
			
			if(strRelationCount != null) {
				DefineRelationVO dvo = new DefineRelationVO();
				// The user id is always 0 here; only the report code comes from the request.
				dvo.setUserID(0);
				dvo.setRptCatCode(strReportCode);
				ArrayList arrListAllRelation=new ArrayList() ;
				ArrayList alFields = new ArrayList();
				ArrayList arrListDeledRelations = new ArrayList();
				// Both are split on commas like the frame numbers, and their ids are merged into a
				// single delete list further down.
				String[] strDeledFrames = getRelationDetails(request.getParameter("hdnDeletedFrames"));
				String[] strDeledRelations = getRelationDetails(request.getParameter("hdnDeletedRelations"));
				for (int i = 0; i < strRelationCount.length; i++)
				{
					// One list per frame, added to arrListAllRelation in the order the frame
					// numbers were posted.
					ArrayList arrListRelation = new ArrayList();
					String strParentTable =  request.getParameter("parentTab_"+strRelationCount[i]);
					String strChildTable = request.getParameter("childTables_"+strRelationCount[i]);
					String strParentTableLvl = request.getParameter("hdnParentTableLevel_"+strRelationCount[i]);
		
					String strChildTableLvl = request.getParameter("hdnChildTableLevel_"+strRelationCount[i]);
					String strParentFieldsType[] = request.getParameterValues("txtParentFieldType_"+strRelationCount[i]);
					String strParentFieldsName[] = request.getParameterValues("cmbParentFieldName_"+strRelationCount[i]);
					String strParentFieldsConst[] = request.getParameterValues("txtParentFieldConst_"+strRelationCount[i]);
					String strChildFieldsType[] = request.getParameterValues("txtChildFieldType_"+strRelationCount[i]);
					
					String strChildFieldsName[] = request.getParameterValues("cmbFieldName_"+strRelationCount[i]);
					String strChildFieldsConst[] = request.getParameterValues("txtChildFieldConst_"+strRelationCount[i]);
					String strRelationID[] = request.getParameterValues("hdnChildRelationID_"+strRelationCount[i]);
					String strRelationSrl[] = request.getParameterValues("hdnSrlLnkNo_"+strRelationCount[i]);
					
					// Each value of cmbParentFieldName_<n> produces one RptCategoryRelationVO. The
					// other per-row arrays are read at the same index j, and most are checked
					// against their own length first.
					for (int j = 0; j < strParentFieldsName.length; j++)
					{
						
					  RptCategoryRelationVO rvo = new RptCategoryRelationVO();
						// When fewer relation ids than parent fields were posted, the id is left
						// at the VO's default; a blank id becomes 0.
						if (strRelationID.length > j)
						{
							if ((strRelationID[j].trim()).length() != 0 && strRelationID[j] != null)
								rvo.setRelationID(Integer.parseInt(strRelationID[j]));
							else
								rvo.setRelationID(0);
						}
						// The table ids and levels are the same for every row of a frame. A
						// non-numeric value throws NumberFormatException and sends the whole
						// request to the failure path, so nothing is processed.
						rvo.setParentTableID(Integer.parseInt(strParentTable));
						rvo.setChildTableID(Integer.parseInt(strChildTable));
						rvo.setParentTableLevel(Integer.parseInt(strParentTableLvl));
						rvo.setChildTableLevel(Integer.parseInt(strChildTableLvl));
						
						// A blank selection is stored as field id 0; for example, "" gives 0 and
						// "42" gives 42.
						if(strParentFieldsName[j].trim().length() > 0)
							rvo.setParentFieldID(Integer.parseInt(strParentFieldsName[j]));
						else
							rvo.setParentFieldID(0);
						// The child field id is 0 when the child array is shorter than the parent
						// array or the value at j is blank.
						if(strChildFieldsName.length > j && strChildFieldsName[j].trim().length() > 0)
							rvo.setChildFieldID(Integer.parseInt(strChildFieldsName[j]));
						else 
							rvo.setChildFieldID(0);
						// A blank link serial is stored as 0.
						if ((strRelationSrl[j].trim()).length() != 0 && strRelationSrl[j] != null)
							rvo.setRelLnkSrl(Integer.parseInt(strRelationSrl[j]));
						else
							rvo.setRelLnkSrl(0);

						if(strParentFieldsType.length > j)
							rvo.setParentRefTyp(strParentFieldsType[j]);
						if(strParentFieldsName.length > j){
							if(strParentFieldsName[j].trim().length() > 0)
								rvo.setParentFieldID(Integer.parseInt(strParentFieldsName[j]));
							else
								rvo.setParentFieldID(0);
						}
						 // Constants are copied only when present and non-blank; otherwise the VO
						 // keeps its default.
						 if(strParentFieldsConst != null && strParentFieldsConst.length > j)
						 {
						   if(strParentFieldsConst !=null && (strParentFieldsConst[j].trim()).length() != 0 && strParentFieldsConst[j] != null)
							rvo.setParentRefConstant(strParentFieldsConst[j]);
							
						 }
						 if(strChildFieldsType.length > j)
							rvo.setChildRefTyp(strChildFieldsType[j]);
                        
						 if(strChildFieldsName.length > j){
							if(strChildFieldsName[j].trim().length() > 0)
								rvo.setChildFieldID(Integer.parseInt(strChildFieldsName[j]));
							else
								rvo.setChildFieldID(0);
						 }

                        if((strChildFieldsConst != null) && (strChildFieldsConst.length > j))
						 {
							 if(strChildFieldsConst != null && (strChildFieldsConst[j].trim()).length() != 0 && strChildFieldsConst[j] != null)
								rvo.setChildRefConstant(strChildFieldsConst[j]);
                         }
						 arrListRelation.add(rvo);

					}
					arrListAllRelation.add(arrListRelation);
				}

				// Outer list is indexed by frame, inner list by field row within that frame.
				dvo.setRelationVO(arrListAllRelation); 
					
				// Deleted frame ids come first and deleted relation ids follow, all in one flat
				// list of strings.
				for (int j = 0; j < strDeledFrames.length; j++){
					arrListDeledRelations.add(strDeledFrames[j]);
				}

				for (int j = 0; j < strDeledRelations.length; j++){
					arrListDeledRelations.add(strDeledRelations[j]);
				}
				
				// processRecords receives a list whose single element is the merged delete list.
				ArrayList arrListDelete = new ArrayList();
				arrListDelete.add(arrListDeledRelations);
				RptCategoryRelationLogic.processRecords(dvo,arrListDelete);
		
				// The report code is passed to the forward target as a request attribute, while
				// the status message goes in the session.
				request.setAttribute("reportCode", strReportCode);
				request.getSession().setAttribute("RelationsStatus","Transaction Completed Successfully");
			}
		} 
		catch (Exception e) {
			e.printStackTrace();
			request.getSession().setAttribute("RelationsStatus","Transaction Failed");
			log.fatal("Transaction Failed", e);
			// On any failure the status is set to "Transaction Failed" and the forward comes from
			// ExceptionHandler rather than saverelation or closeadmin.
			return ExceptionHandler.prepareException(request,mapping, e);
		}
		
		return mapping.findForward(forwardingPage);
	}

	/**
	 * Splits on commas with StringTokenizer, which skips empty tokens and does not trim: "2,,5"
	 * gives {"2","5"}, "" gives an empty array and null gives null. countTokens is read before any
	 * nextToken call, so it equals the full token count.
	 */
	private String[] getRelationDetails(String strRelationCount)
	{
		String[] strRelationNos = null;
		StringTokenizer st = null;
		if(strRelationCount != null) {
			st = new StringTokenizer(strRelationCount,",");
			strRelationNos = new String[st.countTokens()];

			int count = st.countTokens();
			int i = 0;
			for(i=0;i<count;i++)
			{
				strRelationNos[i] = st.nextToken();
			}
			return strRelationNos;
		}
		return null;
		
	}
}
