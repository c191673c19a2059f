<%@ page contentType="text/html;charset=UTF-8" %>
<html><head><title>ebap</title></head><body></body></html>
