package com.htc.iia.framework.mail;

import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;

public class MailDecomposer
{
	/**
	 * A single shared instance, created when the class loads.
	 */
	private static MailDecomposer decomposer = new MailDecomposer();
	
	public static MailDecomposer getInstance()
	{
		return decomposer;
	}
	
	/**
	 * Marks the matching messages of the default folder as deleted
	 * and expunges them when closing the folder.
	 * 
	 * @param searchCriteria criteria to select messages, null for all messages
	 * @throws Exception
	 */
	public void decomposeMail(SearchCriteria searchCriteria) throws Exception
	{
		Message msg[]=null;
		
		MailReader reader = MailReader.getInstance();
		String credentials[] = reader.getDefaultCredentials();
		
		// The credential array holds user, password and folder, in that order.
		Folder folder = reader.getFolder(credentials[0], credentials[1], credentials[2]);
		try
		{
		   
		if(searchCriteria!=null)
			msg = folder.search(searchCriteria.getSearchTerm());
		else
			msg = folder.getMessages();
	   
	   int n=msg.length;
	   
	   for(int i=0;i<n;i++)
	   {
		   msg[i].setFlag(Flags.Flag.DELETED,true);
	   }
	   
	   // Closing with expunge set removes every message flagged DELETED above. This needs the
	   // folder opened READ_WRITE.
	   folder.close(true);
		}
		finally
		{
			try
			{
				if(folder.isOpen())
					folder.close(false);
			}
			finally
			{
				folder.getStore().close();
			}
		}
	}
}
