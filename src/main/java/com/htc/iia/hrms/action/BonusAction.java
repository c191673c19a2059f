package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.co.vo.BonusVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.db.Bonus;
import com.htc.iia.hrms.form.BonusForm;
import com.htc.iia.hrms.helper.BonusHelper;
import com.htc.iia.hrms.service.BonusService;
import com.htc.iia.hrms.util.DateUtils;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * This class is the action class to add, save, delete, recalculate s
 * Details of Arrear.
 * This class is having methods which will perform save, submit, delete, recalculate and search
 * details of Arrear.
 * 
 */
public class BonusAction extends BaseAction {
	
  static final Logger           log = Logger.getInstance(BonusAction.class);

  /**
   * 
   * 		This method is a parent method which performs front-end request and validations. 
   * 		
   * @param mapping
   * @param f
   * @param request
   * @param response
   * @return
   * @throws Exception
   */
  public ActionForward execute(ActionMapping mapping, ActionForm f, HttpServletRequest request, HttpServletResponse response) throws Exception {
    String forwardName = null;
    BonusForm objFrm = (BonusForm) f;
    try {
      forwardName = processCommand(objFrm, request, response);
    } catch (Exception exception) {
      log.fatal("Exception occured in the execute method of BonusAction : " + exception);
      return ExceptionHandler.prepareException(request, mapping, exception);
    }
    return mapping.findForward(forwardName);
  }

  /**
   * 
   * 			Process Command method
   * 			This methods process the request of operation performed by front-end.
   * 
   * @param objFrm
   * @param request
   * @param response
   * @return
   * @throws Exception
   */
  private String processCommand(BonusForm objFrm, HttpServletRequest request, HttpServletResponse response) throws Exception {
    String forwardName = null;
    String cmd = Utilities.isNull(request.getParameter("Cmd")) ? "" : request.getParameter("Cmd");
    UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

    if (!Utilities.isNull(cmd)) {
      //Process the request.
      if ("Open".equals(cmd)) {
        forwardName = processOpen(request, userProfile);
      } else if ("Save".equals(cmd) || "Submit".equals(cmd)) {
        processSave(objFrm, userProfile, response, cmd);
      } else if ("Update".equals(cmd)) {
        processUpdate(objFrm, userProfile, response, cmd);
      } else if ("Payment".equals(cmd)) {
        processPayment(objFrm, userProfile, response);
      } else if ("Delete".equals(cmd)) {
        processDelete(objFrm, request, response, cmd);
      } else if ("SearchSaved".equals(cmd)) {
        processSearchSaved(objFrm, userProfile, request, response, cmd);
      } else if ("ArrearPercent".equals(cmd)) {
        processSiteBonusPercent(objFrm, userProfile, request, response);
      } else if ("Recalculate".equals(cmd)) {
        processRecalculate(objFrm, userProfile, request, response, cmd);
      } else if ("cancelArrear".equals(cmd)) {
        processCancelBonus(objFrm, request, response, cmd, userProfile);
      } else if ("AvgNoOfDays".equals(cmd)) {
        processAverageDays(objFrm, request, response, cmd);
      }
    } else {
      log.fatal("Missing command from request");
    }
    return forwardName;
  }

  /**
   * 
   * 		Process Open method
   * 		This method process the request at first time this page is get open in front-end.
   * 		
   * @param request
   * @param userProfile
   * @return
   * @throws Exception
   */
  private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {
    return "success";
  }

  /**
   * 
   * 		Process CancelArrear method
   * 		This method process cancelling of submitted Arrear paid to employees.
   * 		
   * @param objFrm
   * @param request
   * @param response
   * @param cmd
   * @param userProfile
   * @throws Exception
   */
  private void processCancelBonus(BonusForm objFrm, HttpServletRequest request, HttpServletResponse response, String cmd, UserProfile userProfile)
      throws Exception {

    BonusHelper objArrearHelper = new BonusHelper();
    String responseXML = "";

    try {
      BonusService service = BonusService.getInstance();

      String XMLData = request.getParameter("bonusXML");
      log.debug(" XML Data --->" + XMLData);
      HashMap param = new HashMap();

      ArrayList<BonusVO> dArrayList = objArrearHelper.convertXMLToBonus(objFrm, userProfile, cmd);

      service.cancelSavedArrear(dArrayList);
      setResponseXML(response, prepareResponseXML("Transaction completed successfully."));
    }

    catch (Exception e) {
      log.fatal(e);
      e.printStackTrace();
      setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
    }
  }

  /**
   * 
   * 		Process-Save method
   * 		This methods process the save operation on Arrear draft. It validates the Arrear
   * 		details and then invoke the persistence/back-end method to save the details in back-end db.
   * 		
   * @param objFrm
   * @param userProfile
   * @param response
   * @param cmd
   * @throws Exception
   */
  private void processSave(BonusForm objFrm, UserProfile userProfile, HttpServletResponse response, String cmd) throws Exception {

    String responseXML = "";

    try {
      ArrayList<ActualPayHeaderVO> bonusPayHeaderVO = null;

      bonusPayHeaderVO = BonusHelper.setArrearPayHeaderDetails(objFrm, userProfile, cmd);

      Bonus arrearsForm = new Bonus();
      BonusHelper.setBonus(objFrm, userProfile, arrearsForm);

      if ("Save".equals(cmd)) {
        arrearsForm.setStatus("Draft");
      } else if ("Submit".equals(cmd)) {
        arrearsForm.setStatus("Approved");
      }
      arrearsForm = BonusService.getInstance().saveEmployeeArrears(bonusPayHeaderVO, arrearsForm);

      responseXML = XMLGenerationUtil.toXML(arrearsForm);
      setResponseXML(response, responseXML);

    }

    catch (Exception e) {
      e.printStackTrace();
      setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
    }
  }

  /**
   * 
   * 		This methods process the update operation on Arrear draft. It validates the Arrear
   * 		details and then invoke the persistence/back-end method to update the details in back-end db.
   * 
   * @param objFrm
   * @param userProfile
   * @param response
   * @param cmd
   * @throws Exception
   */
  private void processUpdate(BonusForm objFrm, UserProfile userProfile, HttpServletResponse response, String cmd) throws Exception {

    String responseXML = "";

    try {
      ArrayList<ActualPayHeaderVO> bonusPayHeaderVO = null;

      bonusPayHeaderVO = BonusHelper.setArrearPayHeaderDetails(objFrm, userProfile, cmd);

      //Arrear header
      BonusHelper.setActualHeaderAttributes(userProfile, bonusPayHeaderVO);
      Bonus arrearsForm = new Bonus();
      BonusHelper.setBonus(objFrm, userProfile, arrearsForm);

      arrearsForm = BonusService.getInstance().updateEmployeeArrears(bonusPayHeaderVO, arrearsForm);
      responseXML = XMLGenerationUtil.toXML(arrearsForm);

      setResponseXML(response, responseXML);

    }

    catch (Exception e) {
      e.printStackTrace();
      setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
    }
  }

  /**
   * 
   * 		This methods process the Payment option that performs the operation on front-end. It validates the Arrear
   * 		details and then invoke the persistence/back-end method to ACTUAL-PAYPERIOD/PAYHEADER AND TRANSACTION 
   * 		tables.
   * 
   * @param objFrm
   * @param userProfile
   * @param response
   * @throws Exception
   */
  private void processPayment(BonusForm objFrm, UserProfile userProfile, HttpServletResponse response) throws Exception {
    try {
      ActualPayHeaderVO actualPayHeaderVO = new ActualPayHeaderVO();
      actualPayHeaderVO.setCompanyID(userProfile.getCompanyID());
      actualPayHeaderVO.setUserCreated(userProfile.getUserName());
      actualPayHeaderVO.setDateCreated(Utilities.now());
      actualPayHeaderVO.setLocationSK(Utilities.convertToLong(objFrm.getFieldStationDrop()));
      actualPayHeaderVO.setTotalBonusAmount(new BigDecimal(objFrm.getArrearAmount()));

      Bonus arrearsForm = new Bonus();
      BonusHelper.setBonus(objFrm, userProfile, arrearsForm);

      BonusService.getInstance().makePayment(actualPayHeaderVO, arrearsForm);
      setResponseXML(response, prepareResponseXML("Transaction completed successfully."));
    } catch (Exception e) {
      e.printStackTrace();
      setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
    }
  }

  /**
   * 
   * 		Process-SearchSaved method
   * 		This methods searches the saved Arrear details in back-end db and returns them as XML.
   * 		
   * @param objFrm
   * @param userProfile
   * @param request
   * @param response
   * @param cmd
   * @throws Exception
   */
  private void processSearchSaved(BonusForm objFrm, UserProfile userProfile, HttpServletRequest request, HttpServletResponse response, String cmd)
      throws Exception {
    String responseXML = "";

    try {
      HashMap paramMap = new HashMap();
      paramMap.put("DateFrom", request.getParameter("DateFrom"));
      paramMap.put("DateTo", request.getParameter("DateTo"));
      paramMap.put("siteSK", request.getParameter("siteSK"));
      paramMap.put("orgsStrucSK", request.getParameter("orgsStrucSK"));
      paramMap.put("roleSK", request.getParameter("roleSK"));
      paramMap.put("bonusSK", request.getParameter("bonusSK"));
      String bonusSK = request.getParameter("bonusSK");

      Bonus arrearsForm = BonusService.getInstance().getBonus(paramMap);
      responseXML = XMLGenerationUtil.toXML(arrearsForm);
      setResponseXML(response, responseXML);
    } catch (Exception e) {
      setResponseXML(response, prepareResponseXML("Unable to search."));
    }
  }

  /**
   * 
   * 		This method process the delete operation of Arrear draft/saved/submtted in the back-end db.
   * 
   * @param objFrm
   * @param request
   * @param response
   * @param cmd
   * @throws Exception
   */
  private void processDelete(BonusForm objFrm, HttpServletRequest request, HttpServletResponse response, String cmd) throws Exception {

    String responseXML = "";

    try {
      HashMap paramMap = new HashMap();
      paramMap.put("bonusSK", request.getParameter("bonusSK"));
      paramMap.put("companyID", String.valueOf(((UserProfile) request.getSession().getAttribute("userProfile")).getCompanyID()));
      paramMap.put("deleteStatus", request.getParameter("deleteStatus"));

      BonusService.getInstance().processDelete(paramMap);
      setResponseXML(response, prepareResponseXML("Transaction completed successfully."));
    } catch (Exception e) {
      e.printStackTrace();
      setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
    }

  }

  /**
   * 
   * 		process SiteBonusPercent method.
   * 		This method invoke the persitence method to get the arrear percentage list.
   * 
   * @param objFrm
   * @param userProfile
   * @param request
   * @param response
   * @throws Exception
   */
  private void processSiteBonusPercent(BonusForm objFrm, UserProfile userProfile, HttpServletRequest request, HttpServletResponse response) throws Exception {

    String responseXML = "";

    try {
      Bonus objBonus = new Bonus();
      HashMap hParam = new HashMap();
      if (!Utilities.isNull(objFrm.getFieldStationDrop())) {
        hParam.put("SiteSK", objFrm.getFieldStationDrop());
        hParam.put("CompanyID", request.getParameter("companyID"));

        objBonus = BonusService.getInstance().getSiteArrearPercent(objBonus, hParam);

        responseXML = XMLGenerationUtil.toXML(objBonus);
        setResponseXML(response, responseXML);
      }
    }

    catch (Exception e) {
      e.printStackTrace();
      setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
    }
  }

  /**
   * 
   * 		Process-Recalculate method.
   * 		This methods process the recalculation operation again for the added employees and the 
   * 		persistence/back-end method to recalculate the details in back-end db.
   * 		
   * @param objFrm
   * @param userProfile
   * @param request
   * @param response
   * @param cmd
   * @throws Exception
   */
  private void processRecalculate(BonusForm objFrm, UserProfile userProfile, HttpServletRequest request, HttpServletResponse response, String cmd)
      throws Exception {

    String responseXML = "";
    Bonus objBonus = new Bonus();
    ArrayList<ActualPayHeaderVO> bonusPayHeaderVO = null;
    HashMap hParam = new HashMap();
    hParam.put("command", cmd);

    try {
      BonusHelper.setBonus(objFrm, userProfile, objBonus);
      BonusHelper.setParameterForRecalculate(objFrm, request, hParam);

      objBonus = BonusService.getInstance().recalculateArrears(objBonus, hParam);

      responseXML = XMLGenerationUtil.toXML(objBonus);
      setResponseXML(response, responseXML);

    }

    catch (Exception e) {
      e.printStackTrace();
      setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
    }
  }

	public static Timestamp getTimestampFromDate(String strDate)
	{
		Timestamp ts=null;
		
		Date newDate=new Date(strDate);
		
		ts=new Timestamp(newDate.getTime());
		
		return ts;
	}
	
	private static GregorianCalendar[] getCalendarFromTimestamps(Timestamp fromDate,Timestamp toDate)
	{
		
		GregorianCalendar[] datesCalendar=new GregorianCalendar[2];
		String[] splitedYearMonthDate=fromDate.toString().split("[-]");
		String[] splitedDate=splitedYearMonthDate[2].split("[ ]");
		int year = Integer.parseInt(splitedYearMonthDate[0]);
		int month = Integer.parseInt(splitedYearMonthDate[1]);
		int date = Integer.parseInt(splitedDate[0]); 
		datesCalendar[0]=new GregorianCalendar(year, month-1, date);
		splitedYearMonthDate=toDate.toString().split("[-]");
		splitedDate=splitedYearMonthDate[2].split("[ ]");
		year = Integer.parseInt(splitedYearMonthDate[0]);
		month = Integer.parseInt(splitedYearMonthDate[1]);
		date = Integer.parseInt(splitedDate[0]);
		datesCalendar[1]=new GregorianCalendar(year, month-1, date);
		return datesCalendar;
	}
	
	public static int getDaysDiffernce(Timestamp fromDate,Timestamp toDate)
	{
		GregorianCalendar[] datesCalendar=getCalendarFromTimestamps(fromDate, toDate);
		int daysDiff=1;
		datesCalendar[0].add(Calendar.DATE, 1);
		
		if(datesCalendar[0].equals(datesCalendar[1]))
		{
			daysDiff++;
		}
		else
		{	
			while(datesCalendar[0].before(datesCalendar[1]))
			{
				daysDiff++;
				datesCalendar[0].add(Calendar.DATE, 1);
				
				if(datesCalendar[0].equals(datesCalendar[1]))
				{	
					daysDiff++;
				}
				
			}
		}
		
		return daysDiff;
	}

  private void processAverageDays(BonusForm objFrm, HttpServletRequest request, HttpServletResponse response, String cmd) throws Exception {
    try {
      int avg = 0;

      String getDateFrom = request.getParameter("dateFrom");
      String getDateTo = request.getParameter("dateTo");
      System.out.println("*****getdatefrim*******" + getDateFrom);
      System.out.println("*****grtdateto*****" + getDateTo);

      Timestamp tsFrom = getTimestampFromDate(getDateFrom);
      Timestamp tsTo = getTimestampFromDate(getDateTo);

      Integer noOfDays = getDaysDiffernce(tsFrom, tsTo);
      Integer noOfMonths = DateUtils.getMonthDiffernce(tsFrom, tsTo);

      System.out.println("****days*****" + noOfDays);
      System.out.println("*****months*****" + noOfMonths);

      double avgDaysPerMonth = ((Double.parseDouble(noOfDays.toString())) / (Double.parseDouble(noOfMonths.toString())));
      Double average = avgDaysPerMonth;
      System.out.println("**Befoe Rounding**AVG***" + average);

      average = Utilities.roundTo(average, 1);
      System.out.println("****AVG***" + average);
      setResponseXML(response, prepareResponseXML(average.toString()));
    }

    catch (Exception e) {
      e.printStackTrace();
      setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
    }
  }

  @Override
  protected String prepareResponseXML(String msg) {
    StringBuffer responseXML = new StringBuffer();
    responseXML.append("<?xml version='1.0' ?><ROOT>");
    responseXML.append("<days>" + msg);
    responseXML.append("</days>");
    responseXML.append("</ROOT>");
    return responseXML.toString();
  }

}
