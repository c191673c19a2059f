<%@ include file="/jsp/efin/fieldStationAccessbility_receiptvoucher.jsp" %>
