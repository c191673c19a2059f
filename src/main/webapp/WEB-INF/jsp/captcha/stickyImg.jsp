<%@ page contentType="image/png" trimDirectiveWhitespaces="true" import="nl.captcha.Captcha,javax.imageio.ImageIO" %><%
	// The captcha stays in the session (as Captcha.NAME, "simpleCaptcha", what LoginAction checks)
	// until a new one is asked for with ?new=true; each request draws the image of the one held.
	Captcha captcha = (Captcha) session.getAttribute(Captcha.NAME);
	if (captcha == null || request.getParameter("new") != null) {
		captcha = new Captcha.Builder(160, 50).addText().addBackground().addNoise().addBorder().build();
		session.setAttribute(Captcha.NAME, captcha);
	}
	response.setHeader("Cache-Control", "no-store, no-cache");
	response.setDateHeader("Expires", 0);
	out.clear();
	ImageIO.write(captcha.getImage(), "png", response.getOutputStream());
	response.getOutputStream().flush();
%>
