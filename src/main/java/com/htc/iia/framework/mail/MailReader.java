package com.htc.iia.framework.mail;

import com.htc.iia.framework.mail.config.ConfigurationReader;

import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.search.SearchTerm;

public class MailReader {

    private static final ConfigurationReader  configuration = ConfigurationReader.getInstance();
    /**
     * A single shared instance, created when the class loads.
     */
    private static MailReader reader = new MailReader();

    /**
     * Returns the shared MailReader instance
     * 
     * @return
     */
    public static MailReader getInstance()
    {
        return reader;
    }
    
    /**
     * Method returns default credentials used for accessing inbox folder<br> 
     * Default credentials read from the MailProperties configuration<br>
     * 
     * @return
     */
    public String[] getDefaultCredentials()
    {
        // The order is user, password, folder. Callers read indexes 0 to 2 by position.
        String credentials[] = new String[3];
        
        credentials[0] = configuration.getProperty("READ_MAILID","","MailProperties");
        credentials[1] = configuration.getProperty("READ_MAIL_PWD","","MailProperties");
        credentials[2] = configuration.getProperty("Default_Folder","","MailProperties");
        
        return credentials;
    }
    
    /**
     * Method downloads messages from mail box and return the same.<br>
     * 
     * Throws any <code>Exception</code> thrown from underlying layers if any
     * 
     * @param searchCriteria criteria to select messages, null for all messages
     * @return Message[] array of <code>Message</code> object
     * @throws Exception
     */
    public Message[] downloadMessages(SearchCriteria searchCriteria) throws Exception {
        Message msg[] = null;
        String credentials[] = getDefaultCredentials();
        // The folder is left open because MessageProcessor reads message content after this
        // returns, and that needs an open folder.
        Folder folder = getFolder(credentials[0], credentials[1], credentials[2]);

        // A null SearchCriteria returns all messages. A criteria object with no term set is still
        // passed to search.
        if(searchCriteria!=null) {
            SearchTerm st = searchCriteria.getSearchTerm();
            msg = folder.search(st);
        }
        else {
            msg = folder.getMessages();
        }
        return msg;
    }
    
    /**
     * Method downloads messages from mail box and return the same.<br>
     * 
     * Throws any <code>Exception</code> thrown from underlying layers if any
     * 
     * @param searchCriteria criteria to select messages, null for all messages
     * @return Mail[] array of <code>Mail</code> object
     * @throws Exception
     */
    public Mail[] readMail(SearchCriteria searchCriteria) throws Exception {
        Message msg[] = null;
        Mail[] mails = null;
        
        msg = downloadMessages(searchCriteria);

        if(msg != null)
            mails = MessageProcessor.getInstance().processMessage(msg);
        
        return mails;
    }

    /**
     * Method returns the folder object instance<br>
     * Opens the folder READ_WRITE, falling back to READ_ONLY
     * 
     * @param userName
     * @param password
     * @param folderName
     * @return
     * @throws Exception
     */
    public Folder getFolder(String userName, String password, String folderName) throws Exception{
        Folder folder=null;
        
        String host = configuration.getProperty("Host","","MailProperties");
        String protocol = configuration.getProperty("mail.protocol","","MailProperties");

        Properties props = System.getProperties();
        // No authenticator is given; the credentials go straight to store.connect below.
        Session session = Session.getInstance(props, null);
        session.setDebug(false);
        Store store = null;
        
        // Without a protocol, the store type comes from the session's own properties.
        if(protocol!=null)
            store = session.getStore(protocol);
        else
            store = session.getStore();

        // The no-argument connect takes host and user from the session properties.
        if(host == null && userName == null && password == null)
            store.connect();
        else
            store.connect(host, userName, password);

        folder = store.getFolder( folderName );

        // READ_WRITE lets MailDecomposer store deletion flags. If that open fails, the folder is
        // opened READ_ONLY so reading still works.
        try{
            folder.open( Folder.READ_WRITE );
        }
        catch (MessagingException ex) {
            folder.open( Folder.READ_ONLY );
        }

        return folder;
    }
}
