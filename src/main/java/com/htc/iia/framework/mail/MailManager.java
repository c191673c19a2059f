package com.htc.iia.framework.mail;

import java.util.HashMap;

/**
 * This class will be used to invoke send, read and delete operations
 * on mail
 *     
 *
 */
public class MailManager
{
    /**
     * Used to send mail
     * 
     * @param hMapMailData
     * @throws Exception
     */
    public static void sendMail(HashMap hMapMailData) throws Exception
    {
        try
        {            
            MailComposer mailComposer = new MailComposer();
            // A missing map key gives null. A null MAIL.RECIPIENT makes sendMessage throw
            // InvalidEmailAddressException.
            mailComposer.setRecipient((Recipient)hMapMailData.get("MAIL.RECIPIENT"));
            // A null MAIL.SUBJECT replaces the configured default subject with null.
            mailComposer.setSubject((String)hMapMailData.get("MAIL.SUBJECT"));        
            mailComposer.setMessageText((MessageText) hMapMailData.get("MAIL.BODY"));        
            mailComposer.setAttachmentURL((String)hMapMailData.get("MAIL.ATTACHMENT"));        
            mailComposer.sendMessage();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            // The thrown Exception carries fixed text and keeps the original failure as its
            // cause.
            throw new Exception(" Exception Occurred while sending Email . Possible reasons  \n" +
                                " 1) Invalid Email address  \n" +
                                " 2) Invalid Mail server configuration  ", exception);
        }        
    }
    
    /**
     * Used to read inbox
     * 
     * @return
     * @throws Exception
     */
    public static Mail[] readMail() throws Exception
    {
        // Null criteria selects every message in the default folder.
        return readMailByCriteria(null);
    }
    
    /**
     * Used to read inbox based on search criteria
     * 
     * @param searchCriteria
     * @return
     * @throws Exception
     */
    public static Mail[] readMailByCriteria(SearchCriteria searchCriteria) throws Exception
    {
        MailReader mailReader = MailReader.getInstance();
        return mailReader.readMail(searchCriteria);
    }
    
    /**
     * Delete the mail from inbox
     * 
     * @throws Exception
     */
    public static void decomposeMail() throws Exception
    {
        MailDecomposer mailDecomposer= MailDecomposer.getInstance();
        // Null criteria flags every message in the default folder for deletion.
        mailDecomposer.decomposeMail(null);
    }
    
    /**
     * Delete the mail from inbox based on search criteria
     * @param searchCriteria
     * @throws Exception
     */
    public static void decomposeMailByCriteria(SearchCriteria searchCriteria) throws Exception
    {
        MailDecomposer mailDecomposer= MailDecomposer.getInstance();
        mailDecomposer.decomposeMail(searchCriteria);
    }
    
    public static void setFlag()
    {
        
    }
}
