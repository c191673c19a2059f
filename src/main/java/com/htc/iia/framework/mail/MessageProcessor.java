package com.htc.iia.framework.mail;

import java.io.IOException;
import java.io.InputStream;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.ContentType;
import javax.mail.internet.ParseException;

public class MessageProcessor {

    
    /**
     * A single shared instance, created when the class loads.
     */
    private static MessageProcessor processor = new MessageProcessor();
    
    public static MessageProcessor getInstance()
    {
        return processor;
    }
    
    /**
     * Converts a message into a <code>Mail</code> with sender, subject and attachment
     * 
     * @param msg
     * @return
     * @throws Exception
     */
    public Mail processMessage(Message msg) throws Exception{
        Mail message = new Mail();

        // The array always has exactly one slot, holding the last stream part found, or null when
        // there is none.
        MessageAttachment attach = handlePart(msg);
        MessageAttachment[] attachment = new MessageAttachment[1];
        attachment[0] = attach;
        message.setSender(getEmailID(msg));
        message.setSubject(msg.getSubject());
        message.setAttachments(attachment);

        return message;
    }
    private String getEmailID(Message msg) throws Exception{

        String emailID = msg.getFrom()[0].toString();
        int start = emailID.indexOf("<");
        int end = emailID.indexOf(">");
        // Addresses without a display name have no angle brackets
        if(start >= 0 && end > start)
            emailID = emailID.substring(start+1, end);

        return emailID;
    }
    
    /**
     * Converts each message into a <code>Mail</code>
     * 
     * @param msg
     * @return
     * @throws Exception
     */
    public Mail[] processMessage(Message[] msg) throws Exception{
        // The result keeps the same length and order as the input messages.
        Mail[] message = new Mail[msg.length];

        for(int index = 0; index < msg.length; index++)
            message[index] = processMessage(msg[index]);

        return message;
    }
    
    
    
    /**
     * Walks the part and returns the last stream content found as attachment
     * 
     * @param part
     * @return
     * @throws MessagingException
     * @throws IOException
     */

	public MessageAttachment handlePart(Part part)
			throws MessagingException, IOException {
		MessageAttachment attachment = null;

		String contentType = part.getContentType();
		
		// A part whose content type does not parse is skipped, together with all its nested parts.
		if(isValidContentType(contentType)){
			Object content = part.getContent();
			
	        if (content instanceof Multipart) {
	            Multipart mp = (Multipart)content;
	            // Each later part with a stream overwrites the result, so only the last one counts. A
	            // later part with no stream leaves it as it is.
	            for (int i = 0; i < mp.getCount(); i++) {
	                MessageAttachment found = handlePart(mp.getBodyPart(i));
	                if (found != null)
	                    attachment = found;
	            }
	        } 
	        else if(content instanceof InputStream) {
	        	attachment = new MessageAttachment();
	        	InputStream in = (InputStream)content;
	        	attachment.setContentType(contentType);
	        	// The stream is handed over unread and depends on the message's folder staying
	        	// open.
	        	attachment.setIn(in);
				
	        }
		}
		return attachment;
	}
	
	
	
	private boolean isValidContentType(String contentType) {
		boolean validContentType = false;
		try
        {
            // The ContentType constructor is used only as a parse check, and the parsed object is
            // dropped.
            new ContentType(contentType);
            validContentType = true;
        }catch(ParseException pex)
        {
            validContentType = false;
        }
		return validContentType;
	}
    
}
