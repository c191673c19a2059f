package com.htc.iia.components.db;

public class GreetingMessage implements java.io.Serializable {
}
