/*
 * Struts action for the forgot-password pages, run in two steps chosen by the hdnMode request
 * parameter. The username step reads the user's hint question and stored answer through the
 * getPassHint query, and returns to forgotPassword with a message when the user or data is
 * missing. The hintquestion step reloads the same row, decrypts and compares the stored answer,
 * and on a match has MailManager email the password. Results travel back as request attributes
 * plus a forward name.
 */
package com.htc.iia.security.forgotpassword.action;

import com.htc.iia.framework.encryption.CryptoTools;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Description: Externally exposed API for the forgot password. Provides a way
 * for the user to get his password through an email
 * 
 * 
 */

public class ForgotPasswordAction extends Action { 
	ActionForward action = null;
	static final Logger log = Logger.getInstance(ForgotPasswordAction.class);

	public ForgotPasswordAction() {
	}

	/*******************************************************************************
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 * @throws IOException
	 * @throws ServletException
	 * @throws Exception
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping,
	 *      org.apache.struts.action.ActionForm,
	 *      javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 ******************************************************************************/

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException, Exception {
		String strMessage = "";
		// Default forward; only the username-step failures change it, to forgotPassword.
		String forwardString = "hint";
		String email = "";
		String userName = request.getParameter("userName");
		// Null parameters become empty strings and others are trimmed, so the later equals
		// comparison ignores surrounding spaces.
		String passwordHintAnswer= (request.getParameter("txtHintAnswer")!=null?request.getParameter("txtHintAnswer").trim():"");
		String hintQuestion= (request.getParameter("txtHintQuestion")!=null?request.getParameter("txtHintQuestion").trim():"");
		
		String command = request.getParameter("hdnMode");
		try {
			if (!Utilities.isNull(command)) {
				if (command.equalsIgnoreCase("username"))
				{
					hintQuestion = getHintQuestion(userName);
					passwordHintAnswer = getHintAnswer(userName);
					
					// getHintQuestion returns its own "" literal when the query finds no row, so
					// this identity check detects an unknown user; a null question or answer means
					// the row exists but lacks data.
					if(hintQuestion==""){
						strMessage ="User name does not exists  ";
						forwardString = "forgotPassword";
					}
					else if(hintQuestion==null){
						strMessage ="Required Information is not there,please contact Administrator ";
						forwardString = "forgotPassword";
					}
					else if(passwordHintAnswer==null){
						strMessage ="Required Information is not there,please contact Administrator ";
						forwardString = "forgotPassword";
					}
				}

				// Any other non-empty mode skips both blocks and forwards to hint with an empty
				// message.
				if (command.equalsIgnoreCase("hintquestion")) {
					//collecting the userDetail based on userName
					ArrayList userDetails =getUserDetails(userName);
					// With no row for the user nothing is set here, so the page gets an empty
					// message and empty email.
					if (userDetails.size()>0) {
						email = (String)((ArrayList)userDetails.get(0)).get(4);
						if (!checkHintAnswer(passwordHintAnswer,userDetails)) {
							strMessage = "The Hint Answer which you have given does not matches the existing one";
							forwardString = "hint";
						} else {
							String mode = isValidAnswer((userDetails));
							// errorMessage is reused to carry the literal word success or failure
							// of the mail step.
							if(mode.equalsIgnoreCase("failure")){
								strMessage ="failure";
							}else{
								strMessage ="success";
							}
						}
					} 
				}
			}
		} catch (Exception e) {
			// Any lookup, decryption or cast failure above ends here; the forward name chosen so
			// far is kept.
			e.printStackTrace();
			strMessage ="Required Information is not there,please contact Administrator ";
		}
		if(strMessage!=null)
		{
			request.setAttribute("errorMessage", strMessage.trim());
		}
		request.setAttribute("userName", userName);
		request.setAttribute("HintQuestion", hintQuestion);
		request.setAttribute("emailId",email);
		return mapping.findForward(forwardString);
	}

	
	
/********************************************************************************
  *		Method: getHintQuestion
  *       Description:Method gets the hint question of giving user name 
 *********************************************************************************/
		public String getHintQuestion(String userName) throws Exception {
			 // Starts as the "" literal that execute tests by identity to spot an unknown user; a
			 // row with a null column 0 returns null instead.
			 String hintQuestion ="";
		 		HashMap hMap = new HashMap();
				hMap.put("userName", userName);
				ArrayList arrList  = QueryManager.executeQuery("getPassHint",hMap);
				if(arrList.size()>0)
				{	
					hintQuestion = (String)((ArrayList)arrList.get(0)).get(0);
				}
				return hintQuestion;
			}
		
	
/********************************************************************************
*		Method: getHintAnswer
*       Description:Method gets the hint answer of giving user name 
*********************************************************************************/
	public String getHintAnswer(String userName) throws Exception{
				// Returns the stored answer from column 1 without decrypting it, unlike
				// checkHintAnswer; empty string when no row exists.
				String passwordHintAnswer ="";
				HashMap hMap = new HashMap();
				hMap.put("userName", userName);
				ArrayList arrList  = QueryManager.executeQuery("getPassHint",hMap);
				if(arrList.size()>0)
				{	
					passwordHintAnswer = (String)((ArrayList)arrList.get(0)).get(1);			
				}
				return passwordHintAnswer;
	}
		
	
/********************************************************************************
 *		Method: getUserDetails
 *       Description:Method gets the user details of giving user name 
********************************************************************************/
  
 
		
	public ArrayList getUserDetails(String userName) throws Exception {
		HashMap hMap = new HashMap();
		hMap.put("userName", userName);
		// Returns the raw rows; callers read only the first, with columns 0 question, 1 encrypted
		// answer, 2 name, 3 encrypted password and 4 email.
		ArrayList userDetails = QueryManager.executeQuery("getPassHint", hMap);
		return  userDetails;

	}
		
/********************************************************************************
*		Method: isValidAnswer
*       Description:Method to send the password to the user 
*       and return the mail result
********************************************************************************/
	

	public String isValidAnswer(ArrayList userDetails) throws Exception {
			String mode = "";
			try {
				MailManager mailManager = MailManager.getInstance();
				// The provisional success is replaced by whatever sendingPassword returns; only an
				// exception from getInstance or sendingPassword yields failure here.
				mode = "success";
				mode = mailManager.sendingPassword(userDetails);
					
			} catch (Exception e) {
				e.printStackTrace();
				mode = "failure";
			}
			return mode;
	}

	
/********************************************************************************
*		Method: checkHintAnswer
*       Description:Method compares existing hint answer with the hint answer 
*       given by the user .
********************************************************************************/
	public boolean checkHintAnswer(String hintAnswer,ArrayList userDetail) {
		boolean isValid = false;
		// Requires at least one row; execute checks the size first, otherwise get(0) throws
		// IndexOutOfBoundsException.
		ArrayList column = (ArrayList)userDetail.get(0);
		String dbHintAnswer = CryptoTools.getInstance().decrypt((String)column.get(1));
		String emailId = (String)column.get(4);
			// Exact, case-sensitive match of the decrypted stored answer against the trimmed
			// input; for example stored Rover against entered rover fails.
			if (dbHintAnswer.equals(hintAnswer)) {
				isValid = true;
			}
		return isValid;
	}
		
}
