<%@ include file="/jsp/efin/fieldStationAccessbility_paymentvoucher.jsp" %>
