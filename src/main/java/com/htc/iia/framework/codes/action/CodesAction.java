/*
 * Handles a Struts request that maintains the rows of a configurable code table, where the request
 * attribute CodesCategory selects the screen whose properties describe the table. execute opens
 * one connection with auto-commit off and fills a CodesVO with the screen's columns through
 * setColumnProperties. It then hands the command to processCommand, which fetches, saves or
 * deletes through CommonCodesFactory and CodesValidator. Selection state travels between requests
 * in the session under CODES and SelectedName. All work is committed once at the end of execute,
 * or rolled back when any step throws, and the resulting message key is left on the request for
 * the page.
 */
package com.htc.iia.framework.codes.action;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.codes.CodesPropertiesAdapter;
import com.htc.iia.framework.codes.CodesValidator;
import com.htc.iia.framework.codes.constants.CodesConstants;
import com.htc.iia.framework.codes.dao.CommonCodesFactory;
import com.htc.iia.framework.codes.vo.CodesVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.PersistentObjectFactory;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.Utilities;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CodesAction extends Action
{

  /**
   * Shared by all requests; written to only by the lookup trace in fetchCodes.
   */
  static final Logger log = Logger.getInstance(CodesAction.class);

  /**
   * This is the action called from the Struts framework.
   * 
   * @param mapping
   *          The ActionMapping used to select this instance.
   * @param form
   *          The ActionForm bean for this request (if any).
   * @param request
   *          The HTTP request we are processing.
   * @param response
   *          The HTTP response we are creating.
   * 
   * @exception IOException
   *              if an input/output error occurs
   * @exception ServletException
   *              if a servlet exception occurs
   */
// --------------------------------------------- Methods

  public ActionForward execute(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response)
    throws IOException, ServletException
  {
    Connection conn = null;
    String screenName ="";
    
    // Stays the success forward unless processCommand returns normally, so when Save or Delete
    // throws, the page still goes to the success forward.
    String forwardString = CodesConstants.FORWARD_PATH_SUCCESS;

    try {
      
      // Command and category are read as request attributes, not parameters, so whatever forwards
      // here must set them first.
      String command = (String)request.getAttribute(CodesConstants.FORM_PARAM_NAME_COMMAND);
      screenName = (String) request.getAttribute("CodesCategory");

      conn = DBManager.getConnection();
      // Auto-commit is off so that validation, sequence use and the write for one command commit
      // or roll back together at the commit below.
      conn.setAutoCommit(false);

      CodesVO vo = new CodesVO();
      vo.setScreenName(screenName);
      // The column layout must be loaded before any command runs, because fetch, save and delete
      // all bind values in its column order.
      setColumnProperties(vo);

      // Starts empty and stays empty here, since processCommand assigns fetched rows only to its
      // own parameter variable.
      ArrayList codes = new ArrayList();

      // A missing or blank command runs nothing and just renders the success forward with no data
      // loaded.
      if (command != null && command.trim().length() > 0)
      {
        forwardString = processCommand(conn, request, codes, vo, command);
      }

      conn.commit();

      // Save and Delete are the only commands that return the update forward, so only they set the
      // completion message.
      if (forwardString.equalsIgnoreCase(CodesConstants.FORWARD_PATH_UPDATE)) {
        request.setAttribute("Message","Label.TransactionCompleted");
      }
    }catch(Exception exception){
      exception.printStackTrace();
      rollbackConnection(conn);
      // String.valueOf turns a null message into the text "null", so the substring checks below
      // never work on null.
      String message = String.valueOf(exception.getMessage());

      // Each known message maps to a fixed text; any other failure shows the exception's own
      // localized message.
      if (message.indexOf(" Unable to update the status as  Sequence Number") != -1) {
        request.setAttribute("Message","Label.TransactionError");
        request.setAttribute("MessageValue","Please enter a valid sequence number");
      }
      else if (message.indexOf(" Unable to update the status as  Please enter a valid sanction limit") != -1) {
        request.setAttribute("Message","Label.TransactionError");
        request.setAttribute("MessageValue","Please enter a valid sanction limit");
      }
      else {
        request.setAttribute("Message","Label.TransactionError");
        request.setAttribute("MessageValue",exception.getLocalizedMessage());
      }
    }
    finally
    {
      // Runs on success and failure alike; close failures are only printed.
      closeConnection(conn);
    }

    return (mapping.findForward(forwardString));
  }

  /**
   * Rollback failures are only printed, so they cannot replace the outcome of execute.
   */
  private void rollbackConnection(Connection conn)
  {
    try
    {
      // Rolls back only while the connection is open and in manual-commit mode, so a connection
      // that failed before setAutoCommit(false) took effect is left alone.
      if ((conn != null) && !conn.isClosed() && !conn.getAutoCommit())
      {
        conn.rollback();
      }
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }

  /**
   * Closes the connection taken in execute unless it is null or already closed, so it also copes
   * with getConnection having failed.
   */
  private void closeConnection(Connection conn)
  {
    try
    {
      if ((conn != null) && !conn.isClosed())
      {
        conn.close();
      }
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }

  /**
   * Runs one command against the prepared CodesVO and returns the forward name. Add clears the
   * session selection, Save and Delete write and return the update forward, and every other
   * command, Edit included, loads the selected row into the session. Failures are rethrown
   * unchanged when their message carries a known phrase, otherwise replaced by a fixed message.
   */
  private String processCommand(Connection conn, HttpServletRequest request, ArrayList codes, CodesVO vo, String command)
    throws Exception
  {
    String forwardString = CodesConstants.FORWARD_PATH_SUCCESS;
    HttpSession session = request.getSession();

    try
    {
      // Add and Save need no lookup; every other command first fetches the row named by the
      // session selection or by the request's Data list.
      if (!command.equalsIgnoreCase("Save") && !command.equalsIgnoreCase("Add"))
      {
        codes = fetchCodes(conn, request, vo, command);
      }

      if (command.equalsIgnoreCase("Add"))
      {
        // Clearing both keys leaves the form empty for a new entry.
        session.removeAttribute("CODES");
        session.removeAttribute("SelectedName");
      }
      else if (command.equalsIgnoreCase("Save"))
      {
        saveCodes(conn, request, vo);
        forwardString = CodesConstants.FORWARD_PATH_UPDATE;
      }
      else if (command.equalsIgnoreCase("Delete"))
      {
        // Delete works on the first fetched row, because rows built by the fetch carry the
        // selected-for-update flag that CommonCodesFactoryImpl.delete requires.
        if (codes == null || codes.size() == 0)
        {
          throw new Exception(" Unable to delete the record. No record found");
        }
        vo = (CodesVO) codes.get(0);
        deleteCodes(conn, request, vo);
        forwardString = CodesConstants.FORWARD_PATH_UPDATE;
      }
      else
      {
        if (!command.equalsIgnoreCase("Edit"))
        {
          request.setAttribute("Preselect", new Integer("1"));
        }

        // The first fetched row becomes the session's current record; with no row both selection
        // keys are cleared so no earlier record remains in the session.
        if (codes != null && codes.size() > 0)
        {
          session.setAttribute(CodesConstants.ATTRIBUTE_CODES, (CodesVO) codes.get(0));
        }
        else
        {
          session.removeAttribute(CodesConstants.ATTRIBUTE_CODES);
          session.removeAttribute("SelectedName");
        }
      }

    }
    catch (Exception exception)
    {
      // A delete failure keeps its message only when that message already says the record could
      // not be deleted; any other, including the table-level message from
      // CommonCodesFactoryImpl.delete and a failed lookup, becomes the child-record message.
      if (command.equalsIgnoreCase("Delete"))
      {
        if (exception.getMessage().indexOf(" Unable to delete the record.") != -1)
        {
          throw exception;
        }
        else
        {
          throw new Exception(" Unable to delete the record as child record exists ");
        }
      }
      else if (exception.getMessage().indexOf("Please enter a valid sanction limit") != -1)
      {
        // This and the next two branches pass validator messages, and the wrapping added in
        // saveCodes, through unchanged.
        throw exception;
      }
      else if (exception.getMessage().indexOf(" Unable to update the record as ") != -1)
      {
        throw exception;
      }
      else if (exception.getMessage().indexOf(" Unable to create the record as ") != -1)
      {
        throw exception;
      }
      else
      {
        // Any other failure of a non-delete command, such as a database error from insert or a
        // failed lookup, is reported as a duplicate record.
        throw new Exception(" Unable to save the record as duplicate record exists  ");
      }
    }
    return forwardString;
  }

  /**
   * Builds the primary-key filter for the command and fetches the matching rows; Add returns an
   * empty list without a query. Edit and Delete take the first comma-separated item of the
   * session's SelectedName, so "12,Cash" filters on 12, while other commands take row 0, column 0
   * of the request's Data list.
   */
  private ArrayList fetchCodes(Connection conn, HttpServletRequest request, CodesVO vo, String command)
      throws Exception
  {
    String selectedData = (String) request.getSession().getAttribute("SelectedName");
    ArrayList arrListData = new ArrayList();
    try
    {
      if (!command.equalsIgnoreCase("Add"))
      {
        if (command.equalsIgnoreCase("Edit") || command.equalsIgnoreCase("Delete"))
        {
          if (selectedData != null && selectedData.trim().length() > 0)
          {
            String[] data = selectedData.split(",");

            if (!Utilities.isNull(data[0]))
            {
              vo.addFilter(data[0]);
            }
          }
        }
        else
        {
          StringList lookupList = (StringList) request.getAttribute("Data");
          log.info(" String List " + (lookupList != null ? lookupList.getList() : null));

          if (lookupList != null && lookupList.getList().size() > 0)
          {
            String filter = lookupList.getRowValue(0, 0);
            vo.addFilter(filter);
          }
        }

        // With no key found, the database is not queried and the returned list stays empty.
        if (vo.getFilter().size() > 0)
        {
          arrListData = CommonCodesFactory.getInstance().fetchCodesByPk(conn, vo);
        }
      }

      return arrListData;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // The cause is printed and replaced by this fixed text, so processCommand turns it into its
      // delete or duplicate message.
      throw new Exception("fetch COdes ");
    }
  }

  /**
   * Copies the screen's title, sequence name and per-column heading, database field, Java type and
   * form field name from the properties into the CodesVO in column index order. The order set here
   * is the order every later bind and form read uses.
   */
  private void setColumnProperties(CodesVO vo)
    throws Exception
  {
    String screenName = vo.getScreenName();

    vo.setTitle(CodesPropertiesAdapter.getCodesTitle(screenName));
    vo.setSequenceName(CodesPropertiesAdapter.getSeqName(screenName));

    int columnCount = CodesPropertiesAdapter.getColumnCount(screenName);

    for (int i = 0; i < columnCount; i++)
    {
      vo.addColumnHeading(CodesPropertiesAdapter.getColumnHeading(screenName, i));

      vo
      .addColumnMapping(
                        CodesPropertiesAdapter.getColumnDBField(screenName, i),
                        CodesPropertiesAdapter.getColumnJavaType(screenName, i));
      vo.addFormFieldName(CodesPropertiesAdapter.getFormFieldName(screenName, i));

      String pkField = CodesPropertiesAdapter.isPKField(screenName, i);

      // The primary key is the column marked yes in any letter case; if several are marked, the
      // last one wins.
      if (pkField != null && pkField.equalsIgnoreCase("yes"))
      {
        vo.setPkField(CodesPropertiesAdapter.getColumnDBField(screenName, i));
      }
    }
  }

  /**
   * Reads one form value per column, then updates when the primary-key field came back non-blank
   * and inserts otherwise, in both cases after applying configured defaults and validating.
   */
  private void saveCodes(Connection conn, HttpServletRequest request, CodesVO vo)
      throws Exception
  {
    LinkedHashMap columnMapping = vo.getColumnMap();
    Iterator iterator = columnMapping.keySet().iterator();

    int pos = 0;
    vo.resetRecord();

    String userName = "";
    // Without a userProfile in the session the user name stays empty, so USER_NAME defaults are
    // written as an empty string.
    UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

    if (userProfile != null)
    {
      userName = userProfile.getUserName();
    }

    while (iterator.hasNext())
    {
      String columnName = (String) iterator.next();
      // The i-th column key is paired with the i-th form field name, which relies on the column
      // map keeping the order in which setColumnProperties added the columns; a missing parameter
      // stores null.
      String data = request.getParameter(vo.getFormField(pos));
      vo.setData(columnName, data);
      pos++;
    }

    // A key sent back by the form means an existing row, for example key 42 updates row 42; a
    // blank or absent key means a new row.
    String pkValue = vo.getData(vo.getPkField());

    if (pkValue != null && pkValue.trim().length() > 0)
    {
      setDefaultValues(vo, "UPDATE", userName);
      // The key becomes the filter value that update binds after the column values, in the WHERE
      // clause.
      vo.addFilter(pkValue);

      ArrayList arrListErrors = new ArrayList();
      boolean isValid = CodesValidator.validate(conn, vo.getScreenName(), vo, arrListErrors);

      if (isValid)
      {
        CommonCodesFactory.getInstance().update(conn, vo);
      }
      else if (arrListErrors.size() > 0)
      {
        throw new Exception(" Unable to update the record as " + arrListErrors.get(0));
      }
    }
    else
    {
      ArrayList arrListErrors = new ArrayList();
      boolean isValid = CodesValidator.validate(conn, vo.getScreenName(), vo, arrListErrors);
      // The new key comes from the screen's sequence and is written into the primary-key column
      // after the defaults, so a default configured for that column cannot replace it.
      String seqValue = String.valueOf(PersistentObjectFactory.getNextSeqValue(vo
          .getSequenceName(), conn));

      setDefaultValues(vo, "CREATE", userName);
      vo.setData(vo.getPkField(), seqValue);

      if (isValid)
      {
        CommonCodesFactory.getInstance().insert(conn, vo);
      }
      else if (arrListErrors.size() > 0)
      {
        throw new Exception(" Unable to create the record as " + arrListErrors.get(0));
      }
    }
  }

  /**
   * For each column whose configured population mode equals mode, ignoring case, writes its
   * default: CURRENT_DATE becomes the current time as text, USER_NAME the given user, anything
   * else the literal value. Defaults are looked up by position, so the third column of the map
   * uses default entry 2, and a blank default leaves the form value in place.
   */
  private void setDefaultValues(CodesVO vo, String mode, String userName)
    throws Exception
  {
    String screenName = vo.getScreenName();
    LinkedHashMap columnMapping = vo.getColumnMap();
    Iterator iterator = columnMapping.keySet().iterator();
    int pos = 0;

    while (iterator.hasNext())
    {
      String columnName = (String) iterator.next();
      String defaultValue = CodesPropertiesAdapter.getDefaultValue(screenName, pos);
      String defaultValuePopulationMode = CodesPropertiesAdapter.getDefaultPopulationMode(
          screenName,
          pos);

      if (!Utilities.isNull(defaultValuePopulationMode)
          && mode.equalsIgnoreCase(defaultValuePopulationMode))
      {
        String value = defaultValue;

        if (!Utilities.isNull(defaultValue))
        {
          if (defaultValue.equalsIgnoreCase("CURRENT_DATE"))
          {
            value = Utilities.now().toString();
          }
          else if (defaultValue.equalsIgnoreCase("USER_NAME"))
          {
            value = userName;
          }

          vo.setData(columnName, value);
        }
      }

      pos++;
    }
  }

  /**
   * Deletes only after validateDelete passes; its first error is appended to a message that
   * processCommand passes on because it contains " Unable to delete the record.".
   */
  private void deleteCodes(Connection conn, HttpServletRequest request, CodesVO vo)
      throws Exception
  {
    ArrayList arrListErrors = new ArrayList();
    boolean isValid = CodesValidator.validateDelete(conn, vo.getScreenName(), vo, arrListErrors);

    if (isValid)
    {
      CommonCodesFactory.getInstance().delete(conn, vo);
    }
    else if (arrListErrors.size() > 0)
    {
      throw new Exception(" Unable to delete the record." + arrListErrors.get(0));
    }
  }
}
