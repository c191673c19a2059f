/*
 * Handles two admin commands chosen by the "cmd" request parameter. "check_rptcatcode" looks up a
 * report category code and stores its first detail row and the code in the session. "resequence"
 * first loads every field of a table into a map keyed by field id. It then applies the order and
 * hide flags posted by the page to those same objects and saves them one by one through
 * RptCategoryFieldsJavaBean. The returned strings are Struts forward names.
 */
package com.htc.grt.vr.admin.resequence.action;

import com.htc.grt.vr.admin.tablesetup.db.RptCategoryFieldsJavaBean;
import com.htc.grt.vr.admin.tablesetup.vo.RptCategoryFieldsVO;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ResequenceAction extends Action {

    
    /**
     * One logger shared by all instances and requests.
     */
    private static Logger log = Logger.getInstance(ResequenceAction.class);

    
    /**
     * Compares the command case-insensitively. A missing or empty command throws, and any
     * exception returns the forward built by ExceptionHandler.prepareException instead of a named
     * forward.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,HttpServletResponse response) throws ServletException
    {
        // Kept as the forward name when a non-empty command matches neither known command.
        String forwardPage = "ResquenceSucess";
        String command = request.getParameter("cmd");
        String CMD_CHECK_RPTCATCODE = "check_rptcatcode";
        String CMD_SAVE_RESEQUENCE = "resequence";
        
        try 
        {
            log.info(" Statement Action Invoked: " );
            if (command == null || command.equals("")) {
                throw new Exception("Missing command from HTTP request");
            }
            else if(command.equalsIgnoreCase(CMD_CHECK_RPTCATCODE))
            {
            		forwardPage = checkForReportCategory(request);
                
            }
            else if (command.equalsIgnoreCase(CMD_SAVE_RESEQUENCE))
            {
                String tableID = request.getParameter("hdnRptTableId");
                // The map must be built before the posted order is applied, because
                // setFieldDetails resolves each posted id to a loaded object and changes it in
                // place.
                HashMap hmFieldsVO = constructFieldsVO(tableID);
                ArrayList arrListFieldsVO = setFieldDetails(hmFieldsVO,request);
                forwardPage = saveResequencedFields(arrListFieldsVO);
            }
        }
        catch (Exception exception) 
        {
                exception.printStackTrace();
                return ExceptionHandler.prepareException(request, mapping, exception);
        }
        
        return mapping.findForward(forwardPage); 
    }
    
    /**
     * Runs the named query "getCompleteFieldsDetails" with the table id. It expects each row as an
     * ArrayList of at least 16 string columns in a fixed order, and builds one value object per
     * row.
     */
    private HashMap constructFieldsVO(String tableID)
    {
        final String QRY_GET_TABLES_FIELDS = "getCompleteFieldsDetails";
        String queryName = QRY_GET_TABLES_FIELDS;
        HashMap hmQueryParams = new HashMap();
        HashMap hmFieldsVO = new HashMap();
        hmQueryParams.put("tableID", tableID);
        ArrayList arrListRows = null;
        ArrayList arrListFieldRow = null;
        RptCategoryFieldsVO rptFieldsVO = null; 
        
        try 
        {
            arrListRows = QueryManager.executeQuery(queryName,hmQueryParams);
            Iterator iterAllRows = arrListRows.iterator();
            while(iterAllRows.hasNext())
            {
                arrListFieldRow = (ArrayList)iterAllRows.next();
                rptFieldsVO = new RptCategoryFieldsVO(); 
                // Integer.parseInt throws NumberFormatException on a null or non-numeric column,
                // which the catch below wraps.
                rptFieldsVO.setFieldID(Integer.parseInt((String)arrListFieldRow.get(0)));
                rptFieldsVO.setTableID(Integer.parseInt((String)arrListFieldRow.get(1)));
                rptFieldsVO.setRptCatCode((String)arrListFieldRow.get(2));
                rptFieldsVO.setTableName((String)arrListFieldRow.get(3));
                rptFieldsVO.setFieldSrl(Integer.parseInt((String)arrListFieldRow.get(4)));
                rptFieldsVO.setFieldName((String)arrListFieldRow.get(5));
                rptFieldsVO.setFieldDataType((String)arrListFieldRow.get(6));
                rptFieldsVO.setFieldSize(Integer.parseInt((String)arrListFieldRow.get(7)));
                rptFieldsVO.setFieldDisplayName((String)arrListFieldRow.get(8));
                rptFieldsVO.setAllowTotals(Integer.parseInt((String)arrListFieldRow.get(9)));
                rptFieldsVO.setFieldUsage(Integer.parseInt((String)arrListFieldRow.get(10)));
                rptFieldsVO.setFieldType((String)arrListFieldRow.get(11));
                rptFieldsVO.setFieldTypeXRef(Integer.parseInt((String)arrListFieldRow.get(12)));
                rptFieldsVO.setUserID(Integer.parseInt((String)arrListFieldRow.get(13)));
                rptFieldsVO.setFieldFormat((String)arrListFieldRow.get(14));
                rptFieldsVO.setFieldHide(Short.parseShort((String)arrListFieldRow.get(15)));
                // The key is String.valueOf of the parsed id, so a column "007" is stored under
                // "7". A row with a repeated field id replaces the earlier one.
                hmFieldsVO.put((String.valueOf(rptFieldsVO.getFieldID())),rptFieldsVO);
            }
        } 
        catch (Exception ex) 
        {
            // A query or parse failure is passed on to the caller, so a partial map is never
            // returned.
            log.fatal("Exception in getFieldsVO method of ResequenceAction");
            throw new RuntimeException("Unable to load fields of table " + tableID, ex);
        }
        return hmFieldsVO;
    }
    
    
    /** 
     * 
     * <p>Uploads the Resequenced Fields into Database</p><br> 
     *
     *
     */
      public String saveResequencedFields(ArrayList arrFieldsVO)
      {
      	// Returns "ResequenceSucess" when every field is passed on without error. Otherwise it
      	// returns "ResequenceFailed", and the fields after the failing one are never passed to
      	// resequenceFields.
      	String cmd= "ResequenceSucess";
        try
        {
           
          
           // One bean instance handles every field in list order.
           RptCategoryFieldsJavaBean rem = new RptCategoryFieldsJavaBean();
           Iterator iterFieldsVO = arrFieldsVO.iterator();
           RptCategoryFieldsVO fieldsVO = null;
           log.info("#### Inside saveResequence of action");
           while (iterFieldsVO.hasNext())
           {
           	 log.info("#### Inside saveResequence while loop of action");
               fieldsVO = (RptCategoryFieldsVO)iterFieldsVO.next();
               rem.resequenceFields(fieldsVO);
           }
      }
      catch(Exception ex)
      {
      		log.fatal("Exception in saveResequencedFields method of ResequenceAction");
      		cmd = "ResequenceFailed";
      }
     return cmd;
  }

    /**
     * Builds the save list in the order of the posted "fieldid" values. Each field's position
     * gives its serial number, and the hide flag comes from "hdnFieldHide" at the same position.
     * For example, fieldid ["12","5","9"] gives field 12 serial 1, field 5 serial 2 and field 9
     * serial 3.
     */
    public ArrayList setFieldDetails(HashMap hmFieldsVO,HttpServletRequest request)
    {
        String[] strArrSerialNumber = request.getParameterValues("sno"); 
        String[] strArrFieldId = request.getParameterValues("fieldid");
        String[] strArrFieldHide = request.getParameterValues("hdnFieldHide");
        String[] strArrFieldName = request.getParameterValues("fieldname");
        RptCategoryFieldsVO rptFieldsVO = null;
        ArrayList arrListFieldsVO = new ArrayList();
        // If "fieldid" is absent, getParameterValues returns null and this line throws. execute
        // then turns that into the exception forward.
        int len = strArrFieldId.length;
        int index = 0;
        for(index=0;index<len;index++)
        {
            // Each posted id must match a map key exactly as String.valueOf wrote it.
            // "hdnFieldHide" must have at least as many entries as "fieldid".
            rptFieldsVO = (RptCategoryFieldsVO)hmFieldsVO.get(strArrFieldId[index]);
            rptFieldsVO.setFieldSrl(index+1);
            rptFieldsVO.setFieldHide(Short.parseShort(strArrFieldHide[index]));
            arrListFieldsVO.add(rptFieldsVO);
            
        }
        return arrListFieldsVO;
        
    }
    
    /** 
     * 
     * <p>Looks up the report category code from the request and stores its details in the session.</p><br> 
     *
     *
    */ 
    public String checkForReportCategory(HttpServletRequest request)
    {
        String rptCatCode = request.getParameter("txtRptCode");
    	final String QRY_GET_RPTCAT_DETAILS = "getRptCatDetails";
     	String queryName = QRY_GET_RPTCAT_DETAILS;
        String strReportValid = "ValidRptCatCode";
        
        HashMap hmQueryParams = new HashMap();
        // The query parameter key must match the one the named query "getRptCatDetails" uses.
        hmQueryParams.put("rptcatcode",rptCatCode);
        ArrayList arrListRows = null;
        ArrayList arrCountRows = null;
        try 
        {
            arrListRows = QueryManager.executeQuery(queryName,hmQueryParams);
            // On an empty result, get(0) throws IndexOutOfBoundsException. The catch then returns
            // "InValidRptCatCode" and neither session attribute is written.
            arrCountRows = (ArrayList)arrListRows.get(0);
			if(arrListRows.size() == 0)
			{
				strReportValid = "InValidRptCatCode";
			}
            // These session attributes replace any values stored by an earlier valid check.
            request.getSession().setAttribute("com.htc.grt.vr.admin.resequence.rptDetails",arrCountRows);
            request.getSession().setAttribute("com.htc.grt.vr.admin.resequence.rptCatCode",rptCatCode);
        }
        catch (Exception ex) 
        {
        	strReportValid = "InValidRptCatCode";	
			log.fatal("Unable to execute checkForReportCategory method in Resequence action");
        }
        return strReportValid;
        
    }
          
}
