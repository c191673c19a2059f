/*
 * A Struts action that changes a user's password. execute reads the user name and the old and new
 * passwords from request parameters. checkPassword loads the user's stored row, decrypts the
 * stored password and compares it with the old one. On a match, savePassword passes the user to
 * MaintainUserService.changePassword. The outcome is a message on the request, alongside the user
 * name, and execute returns the "success" forward in every case.
 */
package com.htc.iia.security.changepassword.action;

import com.htc.iia.framework.encryption.CryptoTools;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.security.user.bo.MaintainUserService;
import com.htc.iia.security.user.vo.UserVO;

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

public class ChangePasswordAction extends Action
{
	static final Logger log = Logger.getInstance(ChangePasswordAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException
	{
		UserVO userVO = new UserVO();
		String message = "successful";
		try
		{
			userVO = setValuesTOUserVO(request,userVO);
			boolean isExists = checkPassword(userVO);
			if(!isExists)
			{
				message = "Invalid User";
			}
			else
			{
				boolean isSaved = savePassword(userVO);
				if(!isSaved)
				{
					message = "password not saved";
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Any exception from the lookup or decryption is reported as "password not saved", not
			// as an invalid user.
			message = "password not saved";
		}
		request.setAttribute("UserName",userVO.getName());
		request.setAttribute("message",message);		
		return mapping.findForward("success");
	}
	
	private UserVO setValuesTOUserVO(HttpServletRequest request,UserVO userVO)
	{
		// Missing parameters leave the matching fields of the new UserVO unset.
		if (request.getParameter("userName") != null) 
		{
			userVO.setName(request.getParameter("userName"));
		}
		if (request.getParameter("oldPassword") != null) 
		{
			userVO.setPassword(request.getParameter("oldPassword"));
		}
		if (request.getParameter("newPassword") != null) 
		{
			userVO.setNewPassword(request.getParameter("newPassword"));
		}
		return userVO;
	}
	
	private boolean checkPassword(UserVO userVO) throws Exception
	{
		boolean isUserExists = false;
		HashMap hMap = new HashMap();
		hMap.put("UserName",userVO.getName());
		ArrayList queryList = QueryManager.executeQuery("CheckPassword",hMap);
		// No matching row, or a wrong old password, returns false, which execute reports as
		// "Invalid User".
		if(queryList.size() > 0){
			ArrayList columns = (ArrayList)queryList.get(0);
			String decryptPassword = CryptoTools.getInstance().decrypt((String)columns.get(1));
			if(userVO.getPassword().equals(decryptPassword)){
				// Column 0 holds the party key, parsed to Long, and column 1 holds the encrypted
				// password.
				userVO.setPartySK(new Long((String)columns.get(0)));
				// The old password is overwritten only after the comparison, so this same UserVO
				// carries the new password to changePassword.
				userVO.setPassword(userVO.getNewPassword());
				isUserExists = true;
			}
		}
		return isUserExists;
	}
	
	public boolean savePassword(UserVO userVO) throws Exception
	{
		boolean isUpdated = false;
		try
		{
			isUpdated = MaintainUserService.getInstance().changePassword(userVO);
		}
		catch (Exception e)
		{
			// Exceptions are swallowed here and false is returned, so execute reports "password
			// not saved" through its isSaved check and not through its catch block.
			e.printStackTrace();
		}
		return isUpdated;
	}
}
