package com.htc.iia.vehicle.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.vehicle.helper.FuelUsageHelper;
import com.htc.iia.vehicle.service.FuelUsageService;
import com.htc.iia.vehicle.vo.FuelUsageVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action for fuel usage. Commands are lower case ("save", "delete", "fuelusage",
 * "fetchBrands") and matched case-sensitively.
 */
public class FuelUsageAction extends BaseAction
{
	/**
	 * Framework Logger Object.
	 */
	private static final Logger	log	= Logger.getInstance(FuelUsageAction.class);
	/**
	 * This method processes incoming requests to this action. It is recommended
	 * that each action processes only one Business Entity (Hibernate Object
	 * i.e. table).
	 * @param mapping The ActionMapping used to select this instance.
	 * @param form The ActionForm bean for this request (if any).
	 * @param request The HTTP request we are processing.
	 * @param response The HTTP response we are processing.
	 * @return Returns action forward.
	 * @throws Exception The exception caused during processing of request.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		String forward = null;

		try
		{
			forward = processCommand(request, response);
		}
		catch (Exception exception)
		{
			// Only failures that escape processCommand arrive here; save reports its own errors as
			// XML, so they never reach this handler.
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		// Redirect the page to the intended page.
		return mapping.findForward(forward);
	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String forward = null;
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		String command = request.getParameter("Cmd");

		// Separate if blocks rather than else-if; the command strings differ, so at most one block
		// runs. Only "fuelusage" sets a forward; the others return null.
		if (!Utilities.isNull(command) && "save".equals(command))
		{
			saveFuelDetails(request, response, userProfile);
		}

		if (!Utilities.isNull(command) && "delete".equals(command))
		{
			deleteFuelDetails(request, response, userProfile);
		}
		
		if("fuelusage".equals(command))
		{
			forward = "fuelusage";
			
		}
		
		if("fetchBrands".equals(command))
		{
			Long fuelTypeSK = Utilities.convertToLong(request.getParameter("fuelTypeSK"));
			fetchBrands(fuelTypeSK, response);
		}

		return forward;
	}

	private void deleteFuelDetails(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile) throws Exception
	{
		// Reads the same "fuelUsageDetailxml" parameter as save and turns it into the same list of
		// FuelUsageVO rows.
		String fuelXML = request.getParameter("fuelUsageDetailxml");
		log.info("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$deletefuelXML$$$$$$$$$$$$$$$"+fuelXML);
		ArrayList<FuelUsageVO> fuelUsageVO = FuelUsageHelper.getFuelUsageDetails(fuelXML, userProfile);
		FuelUsageService.getInstance().deleteFuelUsage(fuelUsageVO, userProfile);
	}

	private void saveFuelDetails(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile) throws Exception
	{
		String fuelXML = request.getParameter("fuelUsageDetailxml");
		String responseXML = null;
		log.info("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$fuelUsageSK$$$$$$$$$$$$$$$"+fuelXML);
		try
		{
			// Parsing and service errors are caught below and answered with the generic failure
			// XML.
			ArrayList<FuelUsageVO> fuelUsageVO = FuelUsageHelper.getFuelUsageDetails(fuelXML, userProfile);
			FuelUsageService.getInstance().processFuelUsage(fuelUsageVO, userProfile);
			responseXML = prepareResponseXML("Transaction completed successfully");
			setResponseXML(response, responseXML);
		}
		catch (Exception exception)
		{
			setResponseXML(response,
					prepareResponseXML("Unable to complete the transaction."));
		}
	}

	/**
	 * Looks up the brands of the given fuel type and writes them to the
	 * response as XML.
	 * @param fuelTypeSK The fuel type key.
	 * @param response The HTTP response we are processing.
	 * @throws Exception The exception caused during the lookup.
	 */
	public void fetchBrands(Long fuelTypeSK, HttpServletResponse response) throws Exception {

		HashMap params = new HashMap();
		String responseXML = null;
		// Parameters reach the named query "FuelBrandSQL" by key.
		params.put("fuelTypeSK", fuelTypeSK);
		ArrayList fuelType = QueryManager.executeQuery("FuelBrandSQL",params);
		responseXML = XMLGenerationUtil.toXML(fuelType);
		setResponseXML(response, responseXML);
		
	}
}
