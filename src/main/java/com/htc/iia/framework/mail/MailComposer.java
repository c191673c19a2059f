/*
 * Builds and sends an SMTP message with JavaMail. A constructor reads the SMTP host, default
 * subject and sender credentials from configuration. It then creates a Session whose Authenticator
 * supplies those credentials, and one MimeMessage that every later send reuses. Callers set
 * recipients, subject, body and an optional attachment path through the public setters, then call
 * sendMessage. That writes From and recipients, subject, body and attachment onto the message in
 * that order before handing it to Transport.
 */
package com.htc.iia.framework.mail;

import com.htc.iia.framework.mail.config.ConfigurationReader;
import com.htc.iia.framework.mail.exception.InvalidEmailAddressException;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * This class is used to send message <br>
 * Operation for sending multiple recipients <br>
 *  And it used to send html content type too<br>
 *  
 *
 */
public class MailComposer 
{
    /**
     * This is the JVM-wide system properties object itself, so the SMTP settings the constructors
     * put here are visible to any other code in the same JVM that reads system properties.
     */
    private Properties mailProperties = System.getProperties() ;

    private Session mailSession = null ;

    /**
     * Created once per composer; each sendMessage call rewrites its headers and content, so a
     * second send on the same composer starts from what the first one left.
     */
    private MimeMessage mimeMessage = null ;

    private static final ConfigurationReader  configuration = ConfigurationReader.getInstance();

    private MessageText messageText = new MessageText() ;

    private String subject = "" ;

    /**
     * A null, empty or all-blank path means no attachment is added.
     */
    private String attachmentURL = "" ;

    /**
     * Stays null until setRecipient is called; sendMessage then fails with
     * InvalidEmailAddressException before anything is sent.
     */
    private Recipient recipient = null ;

    /**
     * Used both as the From address and as the SMTP login name.
     */
    private String senderID = "" ;

    private String senderPWD = "" ;

    /**
     * Constructor to reader the mailprooerties value
     * from the MailProperties configuration
     * 
     */
    public MailComposer() 
    {
        mailProperties.put( "mail.smtp.host", configuration.getProperty("Host","","MailProperties") );
        subject = configuration.getProperty("Default_Subject","","MailProperties");
        senderID = configuration.getProperty("Default_Sender","","MailProperties");
        // The SMTP login password is read from the same key that MailReader uses for its inbox
        // password.
        senderPWD = configuration.getProperty("READ_MAIL_PWD","","MailProperties");
        mailProperties.put( "mail.debug", "false" );
        // With auth enabled, the SMTP transport asks the session's Authenticator below for a login
        // when it connects.
        mailProperties.put( "mail.smtp.auth", "true" );

        // Session.getInstance builds a new session for this composer rather than sharing the JVM
        // default session.
        mailSession = Session.getInstance( mailProperties,
                                           new Authenticator() 
				          {
                                              protected PasswordAuthentication getPasswordAuthentication() 
                                              {
                                                  // The anonymous class reads senderID and senderPWD
                                                  // when the transport asks for a login during
                                                  // Transport.send, not when the session is created.
                                                  return new PasswordAuthentication( senderID, senderPWD );
                                              } 
				          } );
        mimeMessage = new MimeMessage ( mailSession ) ;
    }
    
    /**
     * Constructor to reader the mailprooerties value
     * from the MailProperties configuration, using the vendor sender credentials
     * 
     */
    public MailComposer(String vendor) 
    {
        mailProperties.put( "mail.smtp.host", configuration.getProperty("Host","","MailProperties") );
        subject = configuration.getProperty("Default_Subject","","MailProperties");
        // Only the sender and password keys differ from the no-argument constructor; host, subject
        // and the SMTP flags come from the same keys.
        senderID = configuration.getProperty("Sendto_Vendor","","MailProperties");
        senderPWD = configuration.getProperty("READ_VENDOR_MAIL_PWD","","MailProperties");
        mailProperties.put( "mail.debug", "false" );
        mailProperties.put( "mail.smtp.auth", "true" );

        mailSession = Session.getInstance( mailProperties,
                                           new Authenticator() 
				          {
                                              protected PasswordAuthentication getPasswordAuthentication() 
                                              {
                                                  return new PasswordAuthentication( senderID, senderPWD );
                                              } 
				          } );
        mimeMessage = new MimeMessage ( mailSession ) ;
    }
    
    /**
     * Set Recipient Object
     * 
     * @param recipient
     */
    public void setRecipient(Recipient recipient )
    {
        this.recipient = recipient ;
    }

    /**
     * Set subject for mail
     * 
     * @param subject
     */
    public void setSubject(String subject )
    {
        // A null subject reaches MimeMessage.setSubject at send time, which removes the Subject
        // header.
        this.subject = subject ;
    }

    /**
     *  Set Message Text Object
     * 
     * @param messageText
     */
    public void setMessageText(MessageText messageText )
    {
        this.messageText = messageText ;
    }

    /**
     * Set the attachment url
     * 
     * @param attachmentURL
     */
    public void setAttachmentURL( String attachmentURL )
    {
        this.attachmentURL = attachmentURL ;
    }

    /**
     * Set email ID of the sender
     * 
     * @param senderID
     */
    private void setSender( String  senderID )
    {
        this.senderID = senderID ;
    }

    /**
     * Check the recipient list and set the
     * To , CC , BCC recipients
     * 
     * @throws Exception
     */
    private void setEmailID() throws Exception
    {
        if ( recipient != null )
        {
            // From is written first; a malformed sender string makes InternetAddress throw before
            // any recipient is parsed.
            setSender() ;
            setRecipient() ;
            setCCRecipient() ;
            setBCCRecipient() ;
        }
        else
        {
            throw new InvalidEmailAddressException( " No recipients set for sending mail " ) ;
        }
    }

    /**
     * Add sender to the mimemessage 
     * 
     * @throws Exception
     */
    private void setSender() throws Exception
    {
        mimeMessage.setFrom( new InternetAddress( senderID ) ) ;
    }

    /**
     * Add recipients to the mimemessage
     * 
     * @throws Exception
     */
    private void setRecipient() throws Exception
    {
        // Recipient builds a fresh list of email strings on each call, so the String casts below
        // hold.
        ArrayList  <?>arrListRecipients = recipient.getRecipients() ;

        if ( arrListRecipients != null && arrListRecipients.size() > 0 )
        {
            ArrayList<InternetAddress> toAddress = new ArrayList<InternetAddress>() ;
            String receipientEmail; 
            for ( int index=0; index < arrListRecipients.size(); index++ )
            {
            	// Only non-null recipient email ids are converted to addresses
            	receipientEmail = (String)arrListRecipients.get(index);
            	// Prints every To address, including null ones, to standard output.
            	System.out.println(" receipientEmail -->"+receipientEmail);
            	if(!Utilities.isNull(receipientEmail)){
            		toAddress.add( new InternetAddress ( ( String )arrListRecipients.get(index) ) ) ;
            		
            	}
                
            }
            // TO is only replaced when the list is non-empty; an empty list leaves any TO
            // addresses from an earlier send on this message in place.
            mimeMessage.setRecipients( Message.RecipientType.TO, toAddress.toArray( new InternetAddress[ toAddress.size() ] ) ) ;
        }
    }

    /**
     * Add CC recipients to the mimemessage 
     * 
     * @throws Exception
     */
    private void setCCRecipient() throws Exception
    {
        // Every entry must be a parsable address; unlike the To list, null entries are not skipped
        // here.
        ArrayList <?> arrListCCRecipients = recipient.getCCRecipients() ;

        // A null or empty list removes the CC header.
        mimeMessage.setRecipients( Message.RecipientType.CC , ( InternetAddress[] ) null ) ;
        if ( arrListCCRecipients != null && arrListCCRecipients.size() > 0 )
        {
            // The array has exactly one slot per list entry and the loop fills each one.
            InternetAddress[] ccAddress = new InternetAddress [ arrListCCRecipients.size() ] ;

            for ( int index=0; index < arrListCCRecipients.size(); index++ )
            {
                ccAddress[ index ] = new InternetAddress ( ( String )arrListCCRecipients.get(index) ) ;
            }
            mimeMessage.setRecipients( Message.RecipientType.CC , ccAddress ) ;
        }

    }

    /**
     * Add BCC recipients to the mimemessage
     * 
     * @throws Exception
     */
    private void setBCCRecipient() throws Exception
    {
        ArrayList <?> arrListBCCRecipients = recipient.getBCCRecipients() ;
        // Cleared before rebuilding, as with CC, so BCC addresses from an earlier send on this
        // reused message do not carry over.
        mimeMessage.setRecipients( Message.RecipientType.BCC, ( InternetAddress[] ) null ) ;

        if ( arrListBCCRecipients != null && arrListBCCRecipients.size() > 0 )
        {
            InternetAddress[] bccAddress = new InternetAddress [ arrListBCCRecipients.size() ] ;

            for ( int index=0; index < arrListBCCRecipients.size(); index++ )
            {
                bccAddress[ index ] = new InternetAddress ( ( String )arrListBCCRecipients.get(index) ) ;
            }
            mimeMessage.setRecipients( Message.RecipientType.BCC, bccAddress ) ;
        }
    }

    /**
     * Add subject of the mail to the mimemessage 
     * 
     * @throws Exception
     */
    private void setSubject() throws Exception
    {
        mimeMessage.setSubject( subject ) ;
    }

    /**
     * Add content of the mail to the mimemessage
     * 
     * @throws Exception
     */
    private void setMessage() throws Exception
    {
        // Only a type of "html", in any letter case, gets the multipart body; every other type is
        // sent as plain text.
        if ( messageText != null && messageText.getMessageType().equalsIgnoreCase( "html" ) )
        {
            mimeMessage.setContent( buildMultiPart() ) ;
        }
        else
        {            
            mimeMessage.setText ( messageText.getMessage() ) ;            
        }
    }

    /**
     * Add the mail content of html type
     * 
     * @return
     * @throws Exception
     */
    private Multipart buildMultiPart() throws Exception
    {
        BodyPart messageBodyPart = new MimeBodyPart();
        String htmlText = messageText.getMessage();
        messageBodyPart.setContent(htmlText,"text/html");
        // The single HTML part is wrapped in a "related" multipart; the content type is set
        // without an explicit charset.
        MimeMultipart multipart = new MimeMultipart( "related" );
        multipart.addBodyPart(messageBodyPart); 
        return multipart;
    }

    /**
     * Adding the attachments to the mimemessage 
     * 
     * @throws Exception
     */
    private void setAttachment() throws Exception
    {
        try
        {
            // Runs after setMessage and replaces its content, so an attachment always turns the
            // body into a multipart.
            if ( attachmentURL != null && attachmentURL.trim().length() > 0 )
            {
                MimeBodyPart attachmentPart = new MimeBodyPart();                        
                FileDataSource fds = new FileDataSource( attachmentURL );
                attachmentPart.setDataHandler( new DataHandler(fds) );
                // The part's file name is the last path element of the attachment path, for
                // example report.pdf for /tmp/out/report.pdf.
                attachmentPart.setFileName(fds.getName());

                // A plain MimeMultipart is used only when there is no body text, giving a message
                // that holds just the attachment.
                Multipart multipart  = new MimeMultipart();
                if ( messageText != null && messageText.getMessage() != null && messageText.getMessage().length() > 0 )
                {
                    // The body text goes in as a text/html part whatever the message type, inside
                    // a "related" multipart that also takes the attachment.
                    multipart = buildMultiPart();
                }
                multipart.addBodyPart(attachmentPart);  

                mimeMessage.setContent ( multipart ) ;
            }
        }
        catch ( MessagingException me )
        {
            // The rethrown Exception carries only the text of the MessagingException, not the
            // exception itself as its cause.
            throw new Exception ( me.toString() ) ;
        }
    }
    
    /**
     * Sending the message through the mimemessage 
     * 
     * @throws Exception
     */
    public void sendMessage() throws Exception
    {
        try
        {
            // The order matters: setAttachment must follow setMessage because it overwrites the
            // content that setMessage set.
            setEmailID() ;
            setSubject() ;            
            setMessage() ;
            setAttachment() ;
            Transport.send( mimeMessage ) ;
        }        
        catch ( MessagingException me )
        {
      	  me.printStackTrace();
            // Only MessagingException is turned into a plain Exception here; other exceptions
            // propagate unchanged.
            throw new Exception( me.toString() ) ;
        }
    }
}
