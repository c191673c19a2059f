package com.htc.iia.security.helper;

import com.htc.iia.framework.encryption.CryptoTools;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.user.vo.UserVO;

public class UserProfileHelper {
		
	
	/**
	 * A null party returns userVO unchanged.
	 */
	public static	UserVO	toCommandObject(UserVO userVO, Party party)	{
		
			if	(party	!=	null)	{
				userVO.setActiveDate(party.getActiveDate());
				userVO.setActiveFlag(party.getStatus());
				// The string company ID is set only when present, but companySK below receives the
				// raw value even when it is null.
				if(party.getCompanyID() != null) {
					userVO.setCompanyID(party.getCompanyID().toString());
				}
				userVO.setCompanySK(party.getCompanyID());
				userVO.setDateCreated(party.getDateCreated());
				userVO.setDateModified(party.getDateModified());
				userVO.setEffectiveFrom(party.getEffectiveFrom());
				userVO.setEffectiveTo(party.getEffectiveTo());
				userVO.setEmailID(party.getEmailID());
				userVO.setMode(party.getMode());
				userVO.setName(party.getName());
				userVO.setOsUser(party.getOSUser());
				userVO.setPartyDesc(party.getDescription());
				userVO.setPartySK(party.getPartySK());
				userVO.setPartySKREF(party.getPartySKReference());
				userVO.setPartyType(party.getPartyType());				
				// The password is decrypted without a null check, unlike the hint below.
				userVO.setPassword(CryptoTools.getInstance().decrypt(party.getPassword()));
				
				if(party.isPasswordChanged())	{
					userVO.setPasswordChanged("Y");
				}else	{
					userVO.setPasswordChanged("N");
				}
				if(party.getPasswordHint() !=  null)	{
					userVO.setPasswordHint(((CryptoTools.getInstance().decrypt(party.getPasswordHint()))));
				}
				if(party.getPasswordQuestion() != null)	{
					userVO.setPasswordQuestion(party.getPasswordQuestion());
				}
				
				if(party.getSortOrder()	!= null)	{
					// The value passes through longValue first, so any fractional part is dropped.
					userVO.setSortOrder(new Double(party.getSortOrder().longValue()));
				}
				
				// Status also fed activeFlag above; here it is copied only when non-null.
				if(party.getStatus()	!= null)	{
					userVO.setStatus(party.getStatus());
				}
				
				userVO.setUserCreated(party.getUserCreated());
				userVO.setUserModified(party.getUserModified());
			}			
		
			return	userVO;
		}
		
		
	/**
	 * There is no null check here, so party must not be null.
	 */
	public	static	Party	toDomainObject(UserVO userVO, Party party) throws Exception	{
			
			
			party.setEmailID(userVO.getEmailID());
			party.setDescription(userVO.getPartyDesc());
			party.setPassword(CryptoTools.getInstance().encrypt(userVO.getPassword()));
			party.setPasswordQuestion(userVO.getPasswordQuestion());
			// An empty hint, as judged by Utilities.isNull, is stored as null rather than
			// encrypted.
			party.setPasswordHint(Utilities.isNull(userVO.getPasswordHint()) ? null : CryptoTools.getInstance().encrypt(userVO.getPasswordHint()));
			party.setUserModified(userVO.getUserModified());
					
		return	party;
	}

}
