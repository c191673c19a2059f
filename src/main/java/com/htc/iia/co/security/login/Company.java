package com.htc.iia.co.security.login;

public class Company implements java.io.Serializable {
}
