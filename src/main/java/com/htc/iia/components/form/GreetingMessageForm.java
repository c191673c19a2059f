package com.htc.iia.components.form;

public class GreetingMessageForm extends org.apache.struts.action.ActionForm {
}
